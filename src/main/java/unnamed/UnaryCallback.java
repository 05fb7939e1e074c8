/*
 * Placeholder one-argument callback of a FilamentView: does nothing until a setter replaces it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnaryCallback implements Function1 {
    public UnaryCallback(int kind) {
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
