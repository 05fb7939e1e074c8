/*
 * Render-thread action (kind 2) that loads a model: the buffer is read through the source
 * function here, loaded by the controller, and the load's token waits for its first frame.
 */
package unnamed;

import java.nio.ByteBuffer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RendererTask implements Function1 {
    public final FilamentView view;
    public final FrameToken token;
    public final Function0 source;

    public RendererTask(FilamentView view, FrameToken token, Function0 source, int kind) {
        this.view = view;
        this.token = token;
        this.source = source;
    }

    @Override
    public Object invoke(Object controller) {
        ((SceneController) controller).loadGlb((ByteBuffer) source.invoke());
        view.pendingToken = token;
        view.requestRender();
        return Unit.INSTANCE;
    }
}
