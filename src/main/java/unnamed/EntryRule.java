/*
 * Seed at the inner end of an ItemEntry rule chain: wraps nothing, at the given level.
 */
package unnamed;

public final class EntryRule extends RuleChain {
    public EntryRule(int level) {
        super(null, level);
    }
}
