/*
 * Registry of rule chains by the class they are for; ruleFor/limit and entryRuleFor/entryLimit
 * build chains as RuleChain does.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Rules {
    public static final Map<Class, RuleChain> REGISTERED = new ConcurrentHashMap<>();

    public static void register(RuleChain chain) {
        REGISTERED.put(chain.type, chain);
    }

    public static RuleChain ruleFor(Class type, RuleChain chain) {
        return RuleChain.ruleFor(type, chain);
    }

    public static RuleChain limit(RuleChain chain, int level) {
        return RuleChain.limit(chain, level);
    }

    public static RuleChain entryRuleFor(Class type, RuleChain chain) {
        return RuleChain.ruleFor(type, chain);
    }

    public static RuleChain entryLimit(RuleChain chain, int level) {
        return RuleChain.limit(chain, level);
    }
}
