/*
 * Maps an item to the name of its class; kind 7 serves the module package list.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ItemMapper implements Function1 {
    public final int kind;

    public ItemMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return item.getClass().getName();
    }
}
