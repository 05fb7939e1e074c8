/*
 * Stand-in for Filament's RenderableManager: renderable components with one material instance per
 * primitive, a layer mask (0xFF by default) and local bounds. Instances count from 1; 0 is none.
 */
package com.google.android.filament;

import java.util.ArrayList;
import java.util.HashMap;

public class RenderableManager {
    private final ArrayList<Component> components = new ArrayList<>();
    private final HashMap<Integer, Integer> instances = new HashMap<>();

    private static final class Component {
        final MaterialInstance[] materials;
        final Box bounds;
        int layer = 0xFF;

        Component(MaterialInstance[] materials, Box bounds) {
            this.materials = materials.clone();
            this.bounds = bounds;
        }
    }

    /** Gives the entity a renderable with these primitives' materials and local bounds. */
    public int create(int entity, MaterialInstance[] materials, Box bounds) {
        components.add(new Component(materials, bounds));
        instances.put(entity, components.size());
        return components.size();
    }

    public void destroy(int entity) {
        instances.remove(entity);
    }

    /** Instance of an entity, 0 when it has none. */
    public int a(int entity) {
        return instances.getOrDefault(entity, 0);
    }

    /** Whether the entity has a renderable. */
    public boolean f(int entity) {
        return instances.containsKey(entity);
    }

    /** Primitive count. */
    public int e(int instance) {
        return components.get(instance - 1).materials.length;
    }

    /** Layer mask. */
    public int b(int instance) {
        return components.get(instance - 1).layer;
    }

    /** Sets the layer mask. */
    public void g(int instance, int mask) {
        components.get(instance - 1).layer = mask;
    }

    public MaterialInstance getMaterialInstanceAt(int instance, int primitive) {
        return components.get(instance - 1).materials[primitive];
    }

    public void setMaterialInstanceAt(int instance, int primitive, MaterialInstance material) {
        components.get(instance - 1).materials[primitive] = material;
    }

    public Box getAxisAlignedBoundingBox(int instance) {
        return components.get(instance - 1).bounds;
    }
}
