/*
 * Covers a set of small helpers: a hashed set read from a prepared slot table, a list that becomes
 * read-only once marked, list factories, the Base64 alphabet bytes, a sink that files values under
 * field indexes, and a level serializer.
 */
package unnamed;

import static org.junit.Assert.*;

import java.nio.charset.StandardCharsets;
import java.util.*;
import org.junit.Test;

public class CollectionsTest {
    // 3 and 7 both spread to slot 3 of the 4-slot table, so 7 sits past the wrap, in slot 0.
    private final HashedArraySet set = new HashedArraySet(10, 3, 2, new Object[]{3, 7}, new Object[]{7, null, null, 3});

    @Test
    public void setLooksUpAndIterates() {
        assertEquals(set, new HashSet<>(List.of(3, 7)));
        // Iteration follows the element array rather than the slot table, so 3 comes before 7 even
        // though 7 holds slot 0.
        assertEquals(List.of(3, 7), new ArrayList<>(set));
        assertFalse(HashedArraySet.EMPTY.contains(3));
    }

    @Test
    public void probeWrapsAroundAndNullIsNeverAMember() {
        assertTrue(set.contains(7));
        assertFalse(set.contains(11)); // slot 3, then 0, then the empty slot 1
        assertFalse(set.contains(null));
    }

    @Test
    public void listHelpersAndReadOnlyLists() {
        BuildableList list = ListUtils.createDefault();
        for (int i = 0; i < 12; i++) {
            list.add(i);
        }
        // The first mark returns the list itself and freezes it, so the add and the second mark
        // below both throw.
        assertSame(list, ListUtils.markDirtyOrDefault(list));
        assertEquals(11, list.get(11));
        assertThrows(UnsupportedOperationException.class, () -> list.add(12));
        assertThrows(UnsupportedOperationException.class, () -> ListUtils.markDirtyOrDefault(list));
        // A list that was never filled is swapped for the shared EMPTY instance instead of being
        // marked.
        assertSame(BuildableList.EMPTY, ListUtils.markDirtyOrDefault(ListUtils.createDefault()));
        assertEquals(List.of("a", "b"), ListUtils.newArrayList("a", "b"));
        assertEquals(List.of("a"), ListUtils.compactList(new ArrayList<>(List.of("a"))));
        // An empty list compacts to the shared empty instance, while a non-empty one compacts to
        // an equal list.
        assertSame(EmptyListObject.INSTANCE, ListUtils.compactList(new ArrayList<>()));
    }

    @Test
    public void alphabet() {
        assertEquals("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/",
                new String(Base64Alphabet.ALPHABET, StandardCharsets.UTF_8));
    }

    @Test
    public void sinkWritesEachFieldUnderItsIndexKey() {
        SinkTarget target = new SinkTarget();
        ForwardingSink sink = new ForwardingSink(target);
        sink.dispatch(2, () -> "x");
        sink.dispatch(0, () -> 5);
        // The order of dispatch does not matter, because each supplier's value lands under its own
        // index.
        assertEquals(Map.of(2, "x", 0, 5), target.values);
    }

    @Test
    public void serializerMakesLevelsFromIndexes() {
        assertEquals(QualityLevel.HIGH, QualityLevel.SERIALIZER.create(2));
    }
}
