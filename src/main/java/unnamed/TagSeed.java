/*
 * Seed at the inner end of a TagProperty chain: wraps nothing, at the given level.
 */
package unnamed;

public final class TagSeed extends RuleChain {
    public TagSeed(int level) {
        super(null, level);
    }
}
