/*
 * addAll appends every item of an iterable to a collection and says whether it changed.
 */
package unnamed;

import java.util.Collection;

public final class CollectionHelpers {
    public static <T> boolean addAll(Collection<? super T> target, Iterable<? extends T> items) {
        boolean changed = false;
        for (T item : items) {
            changed |= target.add(item);
        }
        return changed;
    }
}
