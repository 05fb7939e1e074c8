/*
 * Seed at the inner end of a LayeredType entry chain: wraps nothing, at the given level.
 */
package unnamed;

public final class LayeredTypeFactory extends RuleChain {
    public LayeredTypeFactory(int level) {
        super(null, level);
    }
}
