/*
 * Receives the progress of a camera session's captures.
 */
package unnamed;

public interface CaptureListener {
}
