/*
 * First step of FilamentView.releaseRenderer (kind 13): destroys the swap chain with the
 * controller being released, before the controller closes.
 */
package unnamed;

import kotlin.Unit;

public final class RendererCleanup implements Invocable {
    public final FilamentView view;
    public final SceneController renderer;

    public RendererCleanup(FilamentView view, int kind, SceneController renderer) {
        this.view = view;
        this.renderer = renderer;
    }

    @Override
    public Object invoke() {
        view.destroySwapChain(renderer);
        return Unit.INSTANCE;
    }
}
