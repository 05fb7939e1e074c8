/*
 * The class ValueValidator's rule is registered for.
 */
package unnamed;

public final class Item {
}
