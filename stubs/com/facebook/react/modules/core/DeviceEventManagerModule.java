/* Stand-in for React Native's DeviceEventManagerModule: its event emitter records each event emitted. */
package com.facebook.react.modules.core;

import java.util.ArrayList;
import java.util.List;

public class DeviceEventManagerModule {
    public static class RCTDeviceEventEmitter {
        public final List<Object[]> emitted = new ArrayList<>();

        public void emit(String eventName, Object data) {
            emitted.add(new Object[]{eventName, data});
        }
    }
}
