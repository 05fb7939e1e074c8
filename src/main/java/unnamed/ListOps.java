/*
 * List helpers: map each item through a function, sort a copy, and read an index that may be out
 * of range.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListOps {
    public static List mapItems(List items, Function1 mapper) {
        ArrayList result = new ArrayList(items.size());
        for (Object item : items) {
            result.add(mapper.invoke(item));
        }
        return result;
    }

    public static List sorted(List items) {
        ArrayList result = new ArrayList(items);
        Collections.sort(result);
        return result;
    }

    public static Object getOrNull(List items, int index) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }
}
