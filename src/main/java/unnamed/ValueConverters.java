/*
 * Turns a value bound for JavaScript into its writable form: nested maps become WritableMaps,
 * lists are converted element by element, and everything else passes unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ValueConverters {
    public static final ValueConverters DEFAULT = new ValueConverters();

    public Object convert(Object value) {
        if (value instanceof Map) {
            return MapConversions.toWritable((Map<?, ?>) value, this);
        }
        if (value instanceof List) {
            List<Object> result = new ArrayList<>();
            for (Object item : (List<?>) value) {
                result.add(convert(item));
            }
            return result;
        }
        return value;
    }
}
