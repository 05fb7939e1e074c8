/*
 * Global runtime settings: the release level chosen at start.
 */
package unnamed;

public final class RuntimeConfig {
    public static ReleaseChannel releaseLevel;
}
