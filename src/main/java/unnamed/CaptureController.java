/*
 * Controls frame capture: its processor runs each captured frame's step.
 */
package unnamed;

public final class CaptureController {
    public final CaptureProcessor processor;

    public CaptureController(CaptureProcessor processor) {
        this.processor = processor;
    }
}
