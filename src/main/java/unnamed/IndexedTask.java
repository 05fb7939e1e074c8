/*
 * Unload step of SceneController (kind 19, the only one): cancels the asynchronous resource load
 * still running.
 */
package unnamed;

import kotlin.Unit;

public final class IndexedTask implements Invocable {
    public final SceneController controller;

    public IndexedTask(int kind, SceneController controller) {
        this.controller = controller;
    }

    @Override
    public Object invoke() {
        controller.resourceLoader.asyncCancelLoad();
        return Unit.INSTANCE;
    }
}
