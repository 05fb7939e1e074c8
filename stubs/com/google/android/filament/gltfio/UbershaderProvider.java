/*
 * Stand-in for gltfio's UbershaderProvider: the one material the loader's instances share, which
 * declares baseColorFactor and emissiveFactor.
 */
package com.google.android.filament.gltfio;

import com.google.android.filament.Engine;
import com.google.android.filament.Material;

public class UbershaderProvider {
    final Material material = new Material("baseColorFactor", "emissiveFactor");
    public boolean destroyed, materialsDestroyed;

    public UbershaderProvider(Engine engine) {
        engine.getNativeObject();
    }

    public void destroyMaterials() {
        materialsDestroyed = true;
    }

    public void destroy() {
        destroyed = true;
    }
}
