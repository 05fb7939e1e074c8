/*
 * Stand-in for Filament's LightManager: builders (d) take two no-argument settings (b, c) and
 * build (a) a light of their type on an entity; destroy removes it.
 */
package com.google.android.filament;

import java.util.HashMap;

public class LightManager {
    private static final HashMap<Long, int[]> builders = new HashMap<>();
    private static final HashMap<Integer, Integer> lights = new HashMap<>();

    /** A builder for a light of this type. */
    public static synchronized long d(int type) {
        long builder = Engine.handle();
        builders.put(builder, new int[]{type, 0, 0});
        return builder;
    }

    public static synchronized void b(long builder) {
        builders.get(builder)[1] = 1;
    }

    public static synchronized void c(long builder) {
        builders.get(builder)[2] = 1;
    }

    /** Builds the light on the entity; false without a builder, entity or engine. */
    public static synchronized boolean a(long builder, int entity, long engine) {
        if (!builders.containsKey(builder) || entity == 0 || engine == 0) {
            return false;
        }
        lights.put(entity, builders.get(builder)[0]);
        return true;
    }

    public static synchronized void destroy(int entity) {
        lights.remove(entity);
    }
}
