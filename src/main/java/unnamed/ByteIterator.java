/* Walks a ByteArrayView from index 0 to its length. */
package unnamed;

import java.util.Iterator;

public final class ByteIterator implements Iterator<Object> {
    private final ByteArrayView view;
    /**
     * Next position to read: starts at 0 and only grows, so each iterator makes one pass.
     */
    private int index;

    public ByteIterator(ByteArrayView view) {
        this.view = view;
    }

    @Override
    public boolean hasNext() {
        // Rereads the view's length on every call.
        return index < view.getLength();
    }

    @Override
    public Object next() {
        return view.get(index++);
    }
}
