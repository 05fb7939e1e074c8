/*
 * Where a sink's fields end up: values by key, in the order first written.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SinkTarget {
    public final Map values = new LinkedHashMap();
}
