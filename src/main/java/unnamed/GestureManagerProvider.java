/*
 * Provides the gesture handler view manager of index 8 (root view), 9 (button) or 10 (detector),
 * named by the view it manages.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class GestureManagerProvider implements Function0 {
    public final int kind;

    public GestureManagerProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return "RNGestureHandler" + new String[]{"RootView", "Button", "Detector"}[kind - 8];
    }
}
