/*
 * Last teardown step of a FilamentView (kind 15), posted to its render thread after the work
 * already queued there: the renderer is released, then the render thread quits.
 */
package unnamed;

import android.util.Log;

public final class RendererAction implements Runnable {
    public final FilamentView view;

    public RendererAction(int kind, FilamentView view) {
        this.view = view;
    }

    @Override
    public void run() {
        try {
            view.releaseRenderer();
        } catch (Exception | LinkageError error) {
            Log.e("IotFilamentSample", "Release renderer", error);
        } finally {
            view.renderThread.quitSafely();
        }
    }
}
