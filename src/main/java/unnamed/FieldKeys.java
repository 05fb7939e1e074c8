/*
 * Keys of a sink's fields: the field at an index is keyed by that index.
 */
package unnamed;

public final class FieldKeys {
    public static Object of(int index) {
        return Integer.valueOf(index);
    }
}
