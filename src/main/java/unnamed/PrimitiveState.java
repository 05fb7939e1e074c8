/*
 * The colours and visibility applied to one renderable, compared by value; the no-argument one is
 * untouched: no colours, visible.
 */
package unnamed;

import java.util.Objects;

public final class PrimitiveState {
    public final Integer baseColor;
    public final Integer emissiveColor;
    public final boolean visible;

    public PrimitiveState() {
        this(null, null, true);
    }

    public PrimitiveState(Integer baseColor, Integer emissiveColor, boolean visible) {
        this.baseColor = baseColor;
        this.emissiveColor = emissiveColor;
        this.visible = visible;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PrimitiveState state && Objects.equals(baseColor, state.baseColor)
                && Objects.equals(emissiveColor, state.emissiveColor) && visible == state.visible;
    }

    @Override
    public int hashCode() {
        return Objects.hash(baseColor, emissiveColor, visible);
    }
}
