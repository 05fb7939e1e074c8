/* Stand-in for React Native's ModuleSpec: a view-manager spec keeping its provider and the name the provider gives. */
package com.facebook.react.bridge;

import kotlin.jvm.functions.Function0;

public final class ModuleSpec {
    public static final Companion Companion = new Companion();
    public final Function0 provider;
    public final String name;

    private ModuleSpec(Function0 provider) {
        this.provider = provider;
        this.name = (String) provider.invoke();
    }

    public static final class Companion {
        public ModuleSpec viewManagerSpec(Function0 provider) {
            return new ModuleSpec(provider);
        }
    }
}
