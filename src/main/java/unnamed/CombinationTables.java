/*
 * Two-stream camera combinations for a pair of sizes: a PRIV stream of the first size with a PRIV,
 * then a YUV, stream of the second.
 */
package unnamed;

import java.util.List;

public final class CombinationTables {
    public static final CompanionRef REF = new CompanionRef();

    public static List<StreamCombination> combine(SurfaceSize first, SurfaceSize second) {
        StreamCombination priv = new StreamCombination();
        StreamCombination yuv = new StreamCombination();
        CombinationHelpers.addStreams(priv, StreamConfigs.of(SurfaceFormat.PRIV, first, StreamFormats.DEFAULT),
                SurfaceFormat.PRIV, second, StreamFormats.DEFAULT);
        CombinationHelpers.addStreams(yuv, StreamConfigs.of(SurfaceFormat.PRIV, first, StreamFormats.DEFAULT),
                SurfaceFormat.YUV, second, StreamFormats.DEFAULT);
        return List.of(priv, yuv);
    }
}
