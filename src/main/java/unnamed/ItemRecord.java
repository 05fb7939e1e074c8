/*
 * The class ValueValidatorC's rule is registered for.
 */
package unnamed;

public final class ItemRecord {
}
