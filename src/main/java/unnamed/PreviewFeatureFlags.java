/*
 * Feature-flag provider of a preview release level: level 0 for the first, 1 for the second.
 */
package unnamed;

public final class PreviewFeatureFlags {
    public final int level;

    public PreviewFeatureFlags(int level) {
        this.level = level;
    }
}
