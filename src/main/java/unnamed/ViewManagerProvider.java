/*
 * Provides a view manager of a given index, named by the view it manages: 19 is the debugging
 * overlay.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ViewManagerProvider implements Function0 {
    public final int kind;

    public ViewManagerProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 19 ? "DebuggingOverlay" : null;
    }
}
