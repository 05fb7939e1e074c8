/*
 * A captured frame with its camera capture result.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;

public final class CapturedFrame {
    public final CaptureResult result;

    public CapturedFrame(CaptureResult result) {
        this.result = result;
    }
}
