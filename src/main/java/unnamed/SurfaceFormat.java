/*
 * Formats of a camera output surface.
 */
package unnamed;

public enum SurfaceFormat {
    PRIV, YUV, JPEG, JPEG_R
}
