/*
 * An entry for the backported-fix camera quirk.
 */
package unnamed;

public final class QuirkEntry {
}
