/* Stand-in for React Native's WritableMap: a plain ordered map of the values put into it. */
package com.facebook.react.bridge;

import java.util.LinkedHashMap;

public class WritableMap extends LinkedHashMap<String, Object> {
    public void putInt(String key, int value) {
        put(key, value);
    }
}
