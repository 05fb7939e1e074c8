/*
 * A field handed to a sink: getValue gives its current value.
 */
package unnamed;

public interface FieldHolder {
    Object getValue();
}
