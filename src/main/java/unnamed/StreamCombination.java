/*
 * A combination of camera streams that can run at once, in the order they were added.
 */
package unnamed;

import java.util.ArrayList;

public final class StreamCombination {
    public final ArrayList<StreamConfigs> streams = new ArrayList<>();

    public void addStream(StreamConfigs config) {
        streams.add(config);
    }
}
