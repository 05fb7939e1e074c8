/*
 * Feature-flag provider of the stable release level; variant is the one it was built with.
 */
package unnamed;

public final class StableFeatureFlags {
    public final int variant;

    public StableFeatureFlags(int variant) {
        this.variant = variant;
    }
}
