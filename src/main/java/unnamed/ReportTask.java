/*
 * Runnables of a FilamentView. Kind 27 runs the Filament setup on the render thread and keeps the
 * controller and that thread's Choreographer. Kinds 25 and 26 report a surface error (an
 * Exception or a LinkageError) to fail. Kind 29 tells onReady on the main thread that a load drew
 * its first frame, with the token's id and the milliseconds since the load began.
 */
package unnamed;

import android.view.Choreographer;

public final class ReportTask implements Runnable {
    public final FilamentView view;
    public final int kind;
    public final Object value;

    public ReportTask(FilamentView view, int kind, Object value) {
        this.view = view;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind == 27) {
            try {
                view.renderer = (SceneController) ((Invocable) value).invoke();
                view.choreographer = Choreographer.getInstance();
            } catch (Exception | LinkageError error) {
                view.fail("Filament setup", error);
            }
        } else if (kind == 29) {
            FrameToken token = (FrameToken) value;
            if (!view.destroyed) {
                view.onReady.invoke(token.id, (System.nanoTime() - token.nanos) / 1000000L);
            }
        } else {
            view.fail("Surface update", (Throwable) value);
        }
    }
}
