/* Stand-in for React Native's AppearanceModule: a(scheme) keeps the colour scheme it is given. */
package com.facebook.react.modules.appearance;

public class AppearanceModule {
    public static volatile String colorScheme;

    public static void a(String scheme) {
        colorScheme = scheme;
    }
}
