/*
 * Unload steps of SceneController: kind 1 takes the asset's entities out of the scene, kind 0
 * destroys the asset.
 */
package unnamed;

import com.google.android.filament.gltfio.FilamentAsset;

import kotlin.Unit;

public final class AssetCleanupTask implements Invocable {
    public final SceneController controller;
    public final FilamentAsset asset;
    public final int kind;

    public AssetCleanupTask(SceneController controller, FilamentAsset asset, int kind) {
        this.controller = controller;
        this.asset = asset;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            controller.scene.removeEntities(asset.b());
        } else {
            controller.assetLoader.destroyAsset(asset);
        }
        return Unit.INSTANCE;
    }
}
