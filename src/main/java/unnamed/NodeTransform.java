/*
 * One node's style: base and emissive colours (ARGB ints, null = unchanged), visibility, uniform
 * scale and rotation in degrees about Y.
 */
package unnamed;

public final class NodeTransform {
    public final Integer baseColor;
    public final Integer emissiveColor;
    public final boolean visible;
    public final float scale;
    public final float rotation;

    public NodeTransform(Integer baseColor, Integer emissiveColor, boolean visible, float scale, float rotation) {
        this.baseColor = baseColor;
        this.emissiveColor = emissiveColor;
        this.visible = visible;
        this.scale = scale;
        this.rotation = rotation;
    }
}
