/*
 * A codec format table: for each group (0 primary, 1 VPX), the map from mime type to its profiles.
 */
package unnamed;

import java.util.Map;

public final class FormatTable {
    public final Map formats;

    public FormatTable(Map formats) {
        this.formats = formats;
    }
}
