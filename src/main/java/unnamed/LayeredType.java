/*
 * The class VersionedTypeRegistration's entry is registered for.
 */
package unnamed;

public final class LayeredType {
}
