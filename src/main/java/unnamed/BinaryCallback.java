/*
 * Placeholder two-argument callback of a FilamentView: does nothing until a setter replaces it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BinaryCallback implements Function2 {
    public BinaryCallback(int kind) {
    }

    @Override
    public Object invoke(Object first, Object second) {
        return Unit.INSTANCE;
    }
}
