/*
 * Unload step of SceneController (kind 9, the only one): destroys a copied material instance.
 */
package unnamed;

import com.google.android.filament.MaterialInstance;

import kotlin.Unit;

public final class BoundTask implements Invocable {
    public final SceneController controller;
    public final MaterialInstance copy;

    public BoundTask(SceneController controller, int kind, MaterialInstance copy) {
        this.controller = controller;
        this.copy = copy;
    }

    @Override
    public Object invoke() {
        controller.engine.destroyMaterialInstance(copy);
        return Unit.INSTANCE;
    }
}
