/*
 * A default value built on demand.
 */
package unnamed;

public final class LazyDefault {
}
