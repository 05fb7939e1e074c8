/*
 * channel reads the 8-bit channel of a colour int at a bit offset (16 red, 8 green, 0 blue) as
 * 0..1.
 */
package unnamed;

public final class ColorChannels {
    public static float channel(int color, int offset) {
        return ((color >> offset) & 0xFF) / 255.0f;
    }
}
