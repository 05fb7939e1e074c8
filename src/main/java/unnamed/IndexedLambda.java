/*
 * A no-argument function chosen by kind: 25 builds the React Native host of the application given.
 */
package unnamed;

import android.app.Application;

import com.facebook.react.ReactNativeHost;

import kotlin.jvm.functions.Function0;

public final class IndexedLambda implements Function0<Object> {
    private final int kind;
    private final Object arg;

    public IndexedLambda(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 25:
                return new ReactNativeHost((Application) arg);
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
