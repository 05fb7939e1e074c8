/*
 * Stand-in for gltfio's ResourceLoader: an asynchronous load takes one step (d) per renderable
 * plus one to finish; c() is the share of steps done. External resources cannot be fetched.
 */
package com.google.android.filament.gltfio;

import com.google.android.filament.Engine;

public class ResourceLoader {
    private final Engine engine;
    private FilamentAsset loading;
    private int done, steps;
    public boolean destroyed;

    public ResourceLoader(Engine engine) {
        this.engine = engine;
    }

    /** Starts loading; false when the asset needs external resources or the loader is destroyed. */
    public boolean asyncBeginLoad(FilamentAsset asset) {
        if (destroyed || asset.f().length > 0) {
            return false;
        }
        loading = asset;
        done = 0;
        steps = 1;
        for (int entity : asset.entities) {
            steps += engine.getRenderableManager().f(entity) ? 1 : 0;
        }
        return true;
    }

    /** One step of the asynchronous load. */
    public void d() {
        if (loading != null && done < steps) {
            done++;
        }
    }

    /** Progress from 0 to 1. */
    public float c() {
        return loading == null ? 0 : (float) done / steps;
    }

    public void asyncCancelLoad() {
        loading = null;
    }

    public void destroy() {
        destroyed = true;
        loading = null;
    }
}
