/*
 * Static helpers that build lists, returning shared empty or singleton lists where the element
 * count allows.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class ListUtils {
    public static BuildableList markDirtyOrDefault(BuildableList builder) {
        // checkMutable runs first, then the builder is made read-only and returned, unless it is
        // empty, in which case the shared BuildableList.EMPTY comes back instead.
        builder.checkMutable();
        builder.readOnly = true;
        return builder.length > 0 ? builder : BuildableList.EMPTY;
    }

    public static BuildableList createDefault() {
        return new BuildableList(10);
    }

    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }

    public static List listOfAll(Object... elements) {
        // Arrays.asList wraps the varargs array without copying, so writes through the list reach
        // the array; an empty call gets the shared EmptyListObject.
        return elements.length > 0 ? Arrays.asList(elements) : EmptyListObject.INSTANCE;
    }

    public static List listOfNullable(Object element) {
        return element != null ? listOf(element) : EmptyListObject.INSTANCE;
    }

    public static ArrayList newArrayList(Object... elements) {
        return elements.length == 0 ? new ArrayList() : new ArrayList(new ArrayCollection(elements, true));
    }

    public static final List compactList(List list) {
        int size = list.size();
        if (size != 0) {
            // One element becomes a singleton of that element, larger lists are returned as is,
            // and an empty list becomes EmptyListObject; for example [a] turns into
            // singletonList(a).
            return size != 1 ? list : listOf(list.get(0));
        }
        return EmptyListObject.INSTANCE;
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
