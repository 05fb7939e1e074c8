/*
 * Seed at the inner end of an ItemRecord rule chain: wraps nothing, at the given level.
 */
package unnamed;

public final class RecordRule extends RuleChain {
    public RecordRule(int level) {
        super(null, level);
    }
}
