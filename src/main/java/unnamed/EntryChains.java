/*
 * Builds type entry chains: link binds a chain to a class, withLevel wraps it at a level.
 */
package unnamed;

public final class EntryChains {
    public static RuleChain link(Class type, RuleChain chain) {
        return RuleChain.ruleFor(type, chain);
    }

    public static RuleChain withLevel(RuleChain chain, int level) {
        return RuleChain.limit(chain, level);
    }
}
