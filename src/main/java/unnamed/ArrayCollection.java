/*
 * Read-only collection over an array; toArray hands out a copy when copy is set, else the array.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ArrayCollection extends AbstractCollection {
    public final Object[] elements;
    public final boolean copy;

    public ArrayCollection(Object[] elements, boolean copy) {
        this.elements = elements;
        this.copy = copy;
    }

    @Override
    public Iterator iterator() {
        return FixedList.fromArray(elements.length, elements).iterator();
    }

    @Override
    public int size() {
        return elements.length;
    }

    @Override
    public Object[] toArray() {
        return copy ? elements.clone() : elements;
    }
}
