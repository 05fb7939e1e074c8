/*
 * A reference to a class's companion: the shared object behind its static members.
 */
package unnamed;

public final class CompanionRef {
}
