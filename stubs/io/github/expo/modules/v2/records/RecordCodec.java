/* Stand-in for Expo modules v2 RecordCodec: turns a record into a map of its fields and back. */
package io.github.expo.modules.v2.records;

import java.util.Map;

public interface RecordCodec<T extends Record> {
    Map<String, Object> encode(T record);

    T decode(Map<String, Object> map);
}
