/*
 * Render-thread action that attaches a surface handle: a new swap chain over its Surface replaces
 * the old one, the viewport takes the size, the camera is placed, and three frames are owed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SurfaceAttachAction implements Function1 {
    public final FilamentView view;
    public final SurfaceHandle handle;
    public final int width;
    public final int height;

    public SurfaceAttachAction(FilamentView view, SurfaceHandle handle, int width, int height) {
        this.view = view;
        this.handle = handle;
        this.width = width;
        this.height = height;
    }

    @Override
    public Object invoke(Object controller) {
        SceneController renderer = (SceneController) controller;
        view.destroySwapChain(renderer);
        view.swapChain = renderer.engine.createSwapChain(handle.surface);
        view.attachedHandle = handle;
        renderer.view.setViewport(0, 0, width, height);
        renderer.updateCamera();
        view.pendingFrames = 3;
        view.requestRender();
        return Unit.INSTANCE;
    }
}
