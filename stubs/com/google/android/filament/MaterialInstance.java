/*
 * Stand-in for Filament's MaterialInstance: the base colour (d) and emissive (c) values set on it;
 * setting a parameter its material does not declare throws.
 */
package com.google.android.filament;

public class MaterialInstance {
    private final Material material;
    public final float[] baseColor, emissive;
    public boolean destroyed;

    public MaterialInstance(Material material, float[] baseColor, float[] emissive) {
        this.material = material;
        this.baseColor = baseColor.clone();
        this.emissive = emissive.clone();
    }

    /** Duplicates the instance with its values. */
    public static MaterialInstance a(MaterialInstance other) {
        return new MaterialInstance(other.material, other.baseColor, other.emissive);
    }

    public Material getMaterial() {
        return material;
    }

    /** Sets baseColorFactor. */
    public void d(float r, float g, float b) {
        set("baseColorFactor", baseColor, r, g, b);
    }

    /** Sets emissiveFactor. */
    public void c(float r, float g, float b) {
        set("emissiveFactor", emissive, r, g, b);
    }

    private void set(String name, float[] value, float r, float g, float b) {
        if (!material.hasParameter(name)) {
            throw new IllegalArgumentException("No parameter " + name);
        }
        value[0] = r;
        value[1] = g;
        value[2] = b;
    }
}
