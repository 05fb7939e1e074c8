/*
 * Stand-in for gltfio's FilamentAsset: one entity per glTF node (named or not) under a root, the
 * material instances made for them, the external resource uris and the bounds.
 */
package com.google.android.filament.gltfio;

import com.google.android.filament.Box;
import com.google.android.filament.MaterialInstance;

import java.util.Arrays;
import java.util.stream.IntStream;

public class FilamentAsset {
    final int root;
    final int[] entities;
    private final String[] names;
    final MaterialInstance[] materials;
    private final String[] uris;
    private final Box bounds;
    public boolean sourceReleased;

    FilamentAsset(int root, int[] entities, String[] names, MaterialInstance[] materials, String[] uris, Box bounds) {
        this.root = root;
        this.entities = entities;
        this.names = names;
        this.materials = materials;
        this.uris = uris;
        this.bounds = bounds;
    }

    /** Bounds of all renderables in world space. */
    public Box a() {
        return bounds;
    }

    /** Entities of all nodes. */
    public int[] b() {
        return entities.clone();
    }

    /** Entities with this name. */
    public int[] c(String name) {
        return IntStream.range(0, names.length).filter(i -> name.equals(names[i])).map(i -> entities[i]).toArray();
    }

    /** First entity with this name, 0 when none. */
    public int d(String name) {
        int[] found = c(name);
        return found.length == 0 ? 0 : found[0];
    }

    /** Name of an entity, null when it has none. */
    public String e(int entity) {
        int index = Arrays.stream(entities).boxed().toList().indexOf(entity);
        return index < 0 ? null : names[index];
    }

    /** External resource uris. */
    public String[] f() {
        return uris.clone();
    }

    /** Releases the source data. */
    public void g() {
        sourceReleased = true;
    }
}
