/*
 * An empty marker value that ServiceFactory kind 6 hands out; it holds and builds nothing.
 */
package unnamed;

public final class LazyDefault {
}
