/*
 * Seed at the inner end of an Item rule chain: wraps nothing, at the given level.
 */
package unnamed;

public final class ItemRule extends RuleChain {
    public ItemRule(int level) {
        super(null, level);
    }
}
