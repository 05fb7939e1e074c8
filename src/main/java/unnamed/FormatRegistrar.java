/*
 * Writes mime types with their profile list into one group's map of a format table.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class FormatRegistrar {
    public final int group;
    public final Map formats;

    public FormatRegistrar(int group, Map formats) {
        this.group = group;
        this.formats = formats;
    }

    public void register(List mimeTypes, List profiles) {
        for (Object mimeType : mimeTypes) {
            formats.put(mimeType, profiles);
        }
    }
}
