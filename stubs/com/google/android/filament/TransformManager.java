/*
 * Stand-in for Filament's TransformManager: transform components with a parent, children and a
 * local column-major matrix. Instances are counted from 1 apart from entity ids; 0 is none.
 */
package com.google.android.filament;

import android.opengl.Matrix;

import java.util.ArrayList;
import java.util.HashMap;

public class TransformManager {
    private final ArrayList<Component> components = new ArrayList<>();
    private final HashMap<Integer, Integer> instances = new HashMap<>();

    private static final class Component {
        final int entity, parent;
        final float[] local;
        final ArrayList<Integer> children = new ArrayList<>();

        Component(int entity, int parent, float[] local) {
            this.entity = entity;
            this.parent = parent;
            this.local = local.clone();
        }
    }

    /** Gives the entity a transform under parent (an entity, 0 = none) and returns its instance. */
    public int create(int entity, int parent, float[] local) {
        components.add(new Component(entity, parent, local));
        instances.put(entity, components.size());
        if (d(parent) != 0) {
            get(d(parent)).children.add(entity);
        }
        return components.size();
    }

    public void destroy(int entity) {
        Integer instance = instances.remove(entity);
        if (instance != null && d(get(instance).parent) != 0) {
            get(d(get(instance).parent)).children.remove((Integer) entity);
        }
    }

    private Component get(int instance) {
        return components.get(instance - 1);
    }

    /** Child count. */
    public int a(int instance) {
        return get(instance).children.size();
    }

    /** Child entities. */
    public void b(int instance, int[] children) {
        for (int i = 0; i < children.length; i++) {
            children[i] = get(instance).children.get(i);
        }
    }

    /** Entity of an instance. */
    public int c(int instance) {
        return get(instance).entity;
    }

    /** Instance of an entity, 0 when it has none. */
    public int d(int entity) {
        return instances.getOrDefault(entity, 0);
    }

    /** Parent entity, 0 when none. */
    public int f(int instance) {
        return get(instance).parent;
    }

    /** Gets the local transform. */
    public void g(int instance, float[] matrix) {
        System.arraycopy(get(instance).local, 0, matrix, 0, 16);
    }

    /** Sets the local transform. */
    public void h(int instance, float[] matrix) {
        System.arraycopy(matrix, 0, get(instance).local, 0, 16);
    }

    /** The local transforms multiplied from the top parent down. */
    public void getWorldTransform(int instance, float[] world) {
        int parent = d(f(instance));
        if (parent == 0) {
            g(instance, world);
            return;
        }
        float[] parentWorld = new float[16];
        getWorldTransform(parent, parentWorld);
        Matrix.multiplyMM(world, 0, parentWorld, 0, get(instance).local, 0);
    }
}
