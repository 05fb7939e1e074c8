/*
 * Checks that JavaScriptByteArray yields the wrapped typed array's bytes in order as signed
 * ByteValue items, and that it throws IndexOutOfBoundsException for an index past either end.
 */
package unnamed;

import static org.junit.Assert.*;

import expo.modules.kotlin.jni.JavaScriptTypedArray;

import org.junit.Test;

public class JavaScriptByteArrayTest {
    @Test
    public void iteratesBytesAndRejectsOutOfRange() {
        JavaScriptByteArray array = new JavaScriptByteArray(new JavaScriptTypedArray(new byte[]{7, -1, 3}));
        StringBuilder seen = new StringBuilder();
        for (Object b : array) seen.append(((ByteValue) b).value).append(' ');
        assertEquals("7 -1 3 ", seen.toString());
        assertThrows(IndexOutOfBoundsException.class, () -> array.get(3));
        assertThrows(IndexOutOfBoundsException.class, () -> array.get(-1));
    }
}
