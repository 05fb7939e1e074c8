/*
 * Release step of createRenderResources for a component on an entity: kind 0 the camera, kind 1
 * the light.
 */
package unnamed;

import com.google.android.filament.Engine;
import com.google.android.filament.LightManager;

import kotlin.Unit;

public final class HandleDisposer implements Invocable {
    public final Engine engine;
    public final int entity;
    public final int kind;

    public HandleDisposer(Engine engine, int entity, int kind) {
        this.engine = engine;
        this.entity = entity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            engine.destroyCameraComponent(entity);
        } else {
            LightManager.destroy(entity);
        }
        return Unit.INSTANCE;
    }
}
