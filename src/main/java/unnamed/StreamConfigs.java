/*
 * One camera stream's configuration: surface format, size and stream format.
 */
package unnamed;

public record StreamConfigs(SurfaceFormat format, SurfaceSize size, StreamFormat streamFormat) {
    public static StreamConfigs of(SurfaceFormat format, SurfaceSize size, StreamFormat streamFormat) {
        return new StreamConfigs(format, size, streamFormat);
    }
}
