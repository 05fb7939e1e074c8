/*
 * How the renderer clears each frame: whether it clears, and the colour as red, green, blue, alpha.
 */
package unnamed;

public final class ClearOptions {
    public boolean clear;
    public double[] clearColor = new double[4];

    public void setClearColor(double[] color) {
        clearColor = color.clone();
    }
}
