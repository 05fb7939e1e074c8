/*
 * Gestures of a FilamentView (kind 1). A drag orbits the camera: yaw follows x, pitch follows y
 * and stays short of the poles. A tap picks at that point; the names from the hit node up its
 * parents go to onNodePicked on the main thread. Camera changes run on the render thread.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import kotlin.Unit;

public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    public final FilamentView view;

    public GestureListener(int kind, FilamentView view) {
        this.view = view;
    }

    @Override
    public boolean onScroll(MotionEvent first, MotionEvent event, float dx, float dy) {
        view.runOnRenderThread("Orbit camera", obj -> {
            SceneController renderer = (SceneController) obj;
            renderer.yaw += dx * 0.01;
            renderer.pitch = Math.max(-1.5, Math.min(1.5, renderer.pitch - dy * 0.01));
            view.requestRender();
            return Unit.INSTANCE;
        });
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        int x = (int) event.getX();
        int y = view.getHeight() - (int) event.getY();
        view.runOnRenderThread("Pick node", obj -> {
            SceneController renderer = (SceneController) obj;
            renderer.view.b(x, y, view.renderHandler, entity -> {
                Object names = renderer.listChildNames(entity);
                view.mainHandler.post(() -> view.onNodePicked.invoke(names, entity));
            });
            return Unit.INSTANCE;
        });
        return true;
    }
}
