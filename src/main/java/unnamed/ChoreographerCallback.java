/*
 * Frame callback of a FilamentView (kind 2): renders one frame with its current controller;
 * a failure goes to fail.
 */
package unnamed;

import android.view.Choreographer;

public final class ChoreographerCallback implements Choreographer.FrameCallback {
    public final FilamentView view;

    public ChoreographerCallback(int kind, FilamentView view) {
        this.view = view;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        try {
            view.renderFrame(view.renderer, frameTimeNanos);
        } catch (Exception | LinkageError error) {
            view.fail("Filament frame failed", error);
        }
    }
}
