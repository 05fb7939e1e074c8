/*
 * Writes one value into a sink target under its key, replacing what was there.
 */
package unnamed;

public final class SinkWriter {
    public static void write(SinkTarget target, Object key, Object value) {
        target.values.put(key, value);
    }
}
