/*
 * Read-only list view over the first size entries of an array; writes are refused.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Objects;
import java.util.RandomAccess;

public final class FixedList extends AbstractList implements RandomAccess {
    public final int size;
    public final Object[] elements;

    private FixedList(int size, Object[] elements) {
        this.size = size;
        this.elements = elements;
    }

    public static FixedList fromArray(int size, Object[] elements) {
        return new FixedList(size, elements);
    }

    @Override
    public Object get(int index) {
        return elements[Objects.checkIndex(index, size)];
    }

    @Override
    public int size() {
        return size;
    }
}
