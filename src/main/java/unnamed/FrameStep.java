/*
 * One processing step: a captured frame and the controller it was captured under.
 */
package unnamed;

public final class FrameStep {
    public final CapturedFrame frame;
    public final CaptureController controller;

    public FrameStep(CapturedFrame frame, CaptureController controller) {
        this.frame = frame;
        this.controller = controller;
    }
}
