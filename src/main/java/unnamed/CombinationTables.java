/*
 * Two-stream camera combinations for a pair of sizes: a PRIV stream of the first size with a JPEG,
 * then a JPEG_R, stream of the second.
 */
package unnamed;

import java.util.List;

public final class CombinationTables {
    public static final CompanionRef REF = new CompanionRef();

    public static List<StreamCombination> combine(SurfaceSize first, SurfaceSize second) {
        StreamCombination jpeg = new StreamCombination();
        StreamCombination jpegR = new StreamCombination();
        CombinationHelpers.addStreams(jpeg, StreamConfigs.of(SurfaceFormat.PRIV, first, StreamFormats.DEFAULT),
                SurfaceFormat.JPEG, second, StreamFormats.DEFAULT);
        CombinationHelpers.addStreams(jpegR, StreamConfigs.of(SurfaceFormat.PRIV, first, StreamFormats.DEFAULT),
                SurfaceFormat.JPEG_R, second, StreamFormats.DEFAULT);
        return List.of(jpeg, jpegR);
    }
}
