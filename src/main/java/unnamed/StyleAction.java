/*
 * Render-thread action (kind 5) that makes a node style map the controller's overrides, applies
 * it against the previous one and requests a render when anything changed.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StyleAction implements Function1 {
    public final Map styles;
    public final FilamentView view;

    public StyleAction(Map styles, int kind, FilamentView view) {
        this.styles = styles;
        this.view = view;
    }

    @Override
    public Object invoke(Object controller) {
        SceneController renderer = (SceneController) controller;
        Map previous = renderer.overrides;
        renderer.overrides = styles;
        if (renderer.applyMaterialOverrides(previous, styles)) {
            view.requestRender();
        }
        return Unit.INSTANCE;
    }
}
