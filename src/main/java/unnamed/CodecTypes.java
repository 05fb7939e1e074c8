/*
 * Named codec mime types, the profile lists of the primary and VPX groups (built on first use)
 * and the default format table: the common video type with the primary profiles.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CodecTypes {
    public static final String COMMON_VIDEO = "video/hevc";
    public static final String LEGACY_VIDEO = "video/mpeg2";
    public static final String WIDE_VIDEO = "video/av01";
    public static final String MID_VIDEO = "video/dolby-vision";
    public static final String VPX_VIDEO = "video/x-vnd.on2.vp9";
    public static final String OPEN_AUDIO = "audio/opus";
    public static final Lazy primaryProfiles = LazyKt.lazy(() -> List.of("baseline", "main", "high"));
    public static final Lazy vpxProfiles = LazyKt.lazy(() -> List.of("profile0", "profile2"));

    public static FormatTable defaultFormats() {
        LinkedHashMap formats = new LinkedHashMap();
        formats.put(0, new LinkedHashMap(Map.of(COMMON_VIDEO, primaryProfiles.getValue())));
        return new FormatTable(formats);
    }
}
