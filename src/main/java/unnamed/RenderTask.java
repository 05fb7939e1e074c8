/*
 * Runnables of a FilamentView. Kind 23 runs a named action with the current controller on the
 * render thread (skipped while there is none); a failure goes to fail under that name. Kind 22
 * finishes a surface detach on the render thread: the swap chain is destroyed, the old handle's
 * surface and control are released, each step running even after another failed, and the first
 * error (the transaction's first) goes to fail with the later ones suppressed into it. The
 * message and error constructor reports a failure to onFailure on the main thread unless the view
 * was destroyed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class RenderTask implements Runnable {
    public final FilamentView view;
    public final Object first;
    public final Object second;
    public final int kind;

    public RenderTask(FilamentView view, Object first, Object second, int kind) {
        this.view = view;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public RenderTask(FilamentView view, String message, Throwable error) {
        this(view, message, error, 0);
    }

    @Override
    public void run() {
        if (kind == 23) {
            SceneController renderer = view.renderer;
            if (renderer == null) {
                return;
            }
            try {
                ((Function1) second).invoke(renderer);
            } catch (Exception | LinkageError error) {
                view.fail((String) first, error);
            }
        } else if (kind == 22) {
            SurfaceHandle handle = (SurfaceHandle) first;
            Throwable failure = ((ErrorHolder) second).error;
            Runnable[] steps = {() -> view.destroySwapChain(view.renderer), handle.surface::release, handle.control::release};
            for (Runnable step : steps) {
                try {
                    step.run();
                } catch (Exception | LinkageError error) {
                    if (failure == null) {
                        failure = error;
                    } else {
                        failure.addSuppressed(error);
                    }
                }
            }
            if (failure != null) {
                view.fail("Detach surface", failure);
            }
        } else if (!view.destroyed) {
            view.onFailure.invoke(first);
        }
    }
}
