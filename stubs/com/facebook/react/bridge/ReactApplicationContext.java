/* Stand-in for React Native's ReactApplicationContext: hands out the JavaScript modules the host registered. */
package com.facebook.react.bridge;

import java.util.HashMap;
import java.util.Map;

public class ReactApplicationContext {
    public final Map<Class<?>, Object> jsModules = new HashMap<>();

    public <T> T getJSModule(Class<T> type) {
        return type.cast(jsModules.get(type));
    }
}
