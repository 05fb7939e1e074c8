/*
 * Pinch of a FilamentView: spreading the fingers zooms in by narrowing the camera's zoomFactor,
 * kept within 0.25 to 2, on the render thread.
 */
package unnamed;

import android.view.ScaleGestureDetector;

import kotlin.Unit;

public final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final FilamentView view;

    public ScaleListener(FilamentView view) {
        this.view = view;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float factor = detector.getScaleFactor();
        view.runOnRenderThread("Zoom camera", obj -> {
            SceneController renderer = (SceneController) obj;
            renderer.zoomFactor = Math.max(0.25, Math.min(2.0, renderer.zoomFactor / factor));
            view.requestRender();
            return Unit.INSTANCE;
        });
        return true;
    }
}
