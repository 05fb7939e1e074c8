/*
 * Runs a captured frame through FrameStatsCallback and checks that the result wraps a step holding
 * both the frame and its controller, with the flag passed as true kept as enabled.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCaptureResult;

@RunWith(RobolectricTestRunner.class)
public class FrameCaptureTest {
    @Test
    public void frameRunsThroughItsControllersProcessor() {
        // The processor returns its step unchanged, so the result holds the step itself.
        CaptureController controller = new CaptureController(step -> step);
        CapturedFrame frame = new CapturedFrame(ShadowCaptureResult.newCaptureResult());
        TaskResults result = (TaskResults) new FrameStatsCallback(controller, true, 2).invoke(frame);
        FrameStep step = (FrameStep) result.value;
        assertSame(frame, step.frame);
        assertSame(controller, step.controller);
        assertTrue(result.enabled);
    }
}
