/*
 * nextElementError takes the iterator's next element, which is not of the expected type, and gives
 * the ClassCastException to throw.
 */
package unnamed;

import java.util.Iterator;

public final class CastErrors {
    public static ClassCastException nextElementError(Iterator<?> iterator) {
        Object element = iterator.next();
        String type = element == null ? "null" : element.getClass().getName();
        return new ClassCastException(type + " is not an application lifecycle listener");
    }
}
