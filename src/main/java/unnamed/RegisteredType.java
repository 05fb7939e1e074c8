/*
 * The class SimpleTypeRegistration's entry is registered for.
 */
package unnamed;

public final class RegisteredType {
}
