/*
 * Immutable set over an array: subclasses give the array, its live range and a copy into a
 * target; the list view over the elements is cached in asList once built. The int argument is
 * the creator's and is not kept.
 */
package unnamed;

import java.util.AbstractSet;

public abstract class FixedSet extends AbstractSet {
    public transient FixedList asList;

    public FixedSet(int unused) {
    }

    public abstract int copyIntoArray(Object[] target);

    public abstract Object[] internalArray();

    public abstract int internalArrayOffset();

    public abstract int internalArrayLength();
}
