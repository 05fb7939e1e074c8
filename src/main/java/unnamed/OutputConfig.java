/*
 * An output to add to a camera session.
 */
package unnamed;

public interface OutputConfig {
}
