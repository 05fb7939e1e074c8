/* Copies a plain map into a WritableMap, each value passed through the given converters. */
package unnamed;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

import java.util.Map;

public final class MapConversions {
    public static WritableMap toWritable(Map<?, ?> map, ValueConverters converters) {
        WritableMap result = Arguments.createMap();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            result.put(String.valueOf(entry.getKey()), converters.convert(entry.getValue()));
        }
        return result;
    }
}
