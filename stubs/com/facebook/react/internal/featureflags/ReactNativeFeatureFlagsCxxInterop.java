/*
 * Stand-in for React Native's feature-flag store: override keeps the provider installed.
 */
package com.facebook.react.internal.featureflags;

public final class ReactNativeFeatureFlagsCxxInterop {
    public static Object provider;

    public static void override(Object provider) {
        ReactNativeFeatureFlagsCxxInterop.provider = provider;
    }
}
