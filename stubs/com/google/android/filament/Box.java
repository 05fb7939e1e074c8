/*
 * Stand-in for Filament's Box: an axis-aligned box as center (a, b, c) and half extents (d, e, f);
 * a negative half extent is an inverted, invalid box.
 */
package com.google.android.filament;

public class Box {
    private final float[] center, half;

    public Box(float[] center, float[] half) {
        this.center = center;
        this.half = half;
    }

    public float a() {
        return center[0];
    }

    public float b() {
        return center[1];
    }

    public float c() {
        return center[2];
    }

    public float d() {
        return half[0];
    }

    public float e() {
        return half[1];
    }

    public float f() {
        return half[2];
    }

    /** This box under a column-major 4x4 matrix: the center moved, the half extents through |M|. */
    public Box transform(float[] m) {
        float[] c = new float[3], h = new float[3];
        for (int i = 0; i < 3; i++) {
            c[i] = m[12 + i];
            for (int j = 0; j < 3; j++) {
                c[i] += m[j * 4 + i] * center[j];
                h[i] += Math.abs(m[j * 4 + i]) * half[j];
            }
        }
        return new Box(c, h);
    }
}
