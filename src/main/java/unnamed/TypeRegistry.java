/*
 * Registry of type entry chains by the class they are for; entry binds a chain to a class.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class TypeRegistry {
    public static final Map<Class, RuleChain> REGISTERED = new ConcurrentHashMap<>();

    public static void register(RuleChain chain) {
        REGISTERED.put(chain.type, chain);
    }

    public static RuleChain entry(Class type, RuleChain chain) {
        return RuleChain.ruleFor(type, chain);
    }
}
