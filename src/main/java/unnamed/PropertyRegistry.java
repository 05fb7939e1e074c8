/*
 * Registry of property chains by the property class they are for.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PropertyRegistry {
    public static final Map<Class, RuleChain> REGISTERED = new ConcurrentHashMap<>();

    public static void register(RuleChain chain) {
        REGISTERED.put(chain.type, chain);
    }
}
