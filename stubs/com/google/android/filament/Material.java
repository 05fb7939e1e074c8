/* Stand-in for Filament's Material: the names of the parameters it declares. */
package com.google.android.filament;

import java.util.Set;

public class Material {
    private final Set<String> parameters;

    public Material(String... parameters) {
        this.parameters = Set.of(parameters);
    }

    public boolean hasParameter(String name) {
        return parameters.contains(name);
    }
}
