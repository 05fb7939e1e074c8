/*
 * Processes captured frames: process runs one step and gives its outcome.
 */
package unnamed;

public interface CaptureProcessor {
    Object process(FrameStep step);
}
