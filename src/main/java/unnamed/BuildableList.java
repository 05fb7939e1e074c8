/*
 * Growable list that a builder fills and then marks read-only; length counts the elements in
 * use. add, its only write, first calls checkMutable, which refuses once readOnly is set. EMPTY
 * is the shared read-only empty list.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Objects;
import java.util.RandomAccess;

public final class BuildableList extends AbstractList implements RandomAccess {
    public static final BuildableList EMPTY = new BuildableList(0);
    public Object[] array;
    public int length;
    public boolean readOnly;

    static {
        EMPTY.readOnly = true;
    }

    public BuildableList(int capacity) {
        array = new Object[capacity];
    }

    public void checkMutable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public Object get(int index) {
        return array[Objects.checkIndex(index, length)];
    }

    @Override
    public int size() {
        return length;
    }

    @Override
    public void add(int index, Object element) {
        checkMutable();
        Objects.checkIndex(index, length + 1);
        if (length == array.length) {
            array = Arrays.copyOf(array, length * 2 + 1);
        }
        System.arraycopy(array, index, array, index + 1, length - index);
        array[index] = element;
        length++;
        modCount++;
    }
}
