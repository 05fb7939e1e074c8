/*
 * Builds property chains: attach binds a chain to a property class, withTag wraps it at a level.
 */
package unnamed;

public final class PropertyChain {
    public static RuleChain attach(Class type, RuleChain chain) {
        return RuleChain.ruleFor(type, chain);
    }

    public static RuleChain withTag(RuleChain chain, int level) {
        return RuleChain.limit(chain, level);
    }
}
