/* Stand-in for React Native's Arguments: makes the writable maps handed to JavaScript. */
package com.facebook.react.bridge;

public final class Arguments {
    public static WritableMap createMap() {
        return new WritableMap();
    }
}
