/*
 * The application lifecycle listeners of all module packages; null until first built.
 */
package unnamed;

import java.util.List;

public final class LifecycleListenerCache {
    public static List<Object> listeners;
}
