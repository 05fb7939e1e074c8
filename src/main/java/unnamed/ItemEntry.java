/*
 * The class ValueValidatorB's rule is registered for.
 */
package unnamed;

public final class ItemEntry {
}
