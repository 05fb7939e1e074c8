/*
 * Stand-in for Filament's IndirectLight: builders (d) take irradiance (c) and one no-argument
 * setting (b), and build (a) a native object whose handle the caller puts in field a.
 */
package com.google.android.filament;

import java.util.HashMap;

public class IndirectLight {
    private static final HashMap<Long, Object[]> builders = new HashMap<>();
    public long a;

    public static synchronized long d() {
        long builder = Engine.handle();
        builders.put(builder, new Object[]{null, false});
        return builder;
    }

    public static synchronized void c(long builder, float[] irradiance) {
        builders.get(builder)[0] = irradiance.clone();
    }

    public static synchronized void b(long builder) {
        builders.get(builder)[1] = true;
    }

    /** Builds the light: its handle, or 0 without a builder or engine. */
    public static synchronized long a(long builder, long engine) {
        return builders.containsKey(builder) && engine != 0 ? Engine.handle() : 0;
    }
}
