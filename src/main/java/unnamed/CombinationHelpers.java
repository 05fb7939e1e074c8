/*
 * Helpers that fill stream combinations: add a config and one built from its parts, or add a
 * finished combination to the list and start the next.
 */
package unnamed;

import java.util.List;

public final class CombinationHelpers {
    public static void addStreams(StreamCombination combination, StreamConfigs config, SurfaceFormat format,
            SurfaceSize size, StreamFormat streamFormat) {
        combination.addStream(config);
        combination.addStream(StreamConfigs.of(format, size, streamFormat));
    }

    public static StreamCombination addAndCreateNext(List list, StreamCombination combination) {
        list.add(combination);
        return new StreamCombination();
    }
}
