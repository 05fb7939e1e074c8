/*
 * One link of a registered chain: the class it is for, the link it wraps and its nesting level.
 * The seed at the inner end has level 1 and wraps nothing; ruleFor binds a link to a class, limit
 * wraps a chain at the next level.
 */
package unnamed;

public class RuleChain {
    public Class type;
    public final RuleChain inner;
    public final int level;

    public RuleChain(RuleChain inner, int level) {
        this.inner = inner;
        this.level = level;
    }

    public static RuleChain ruleFor(Class type, RuleChain chain) {
        chain.type = type;
        return chain;
    }

    public static RuleChain limit(RuleChain chain, int level) {
        return new RuleChain(chain, level);
    }
}
