/*
 * Presents a JavaScriptTypedArray as an indexed, iterable collection of bytes. get reads one byte
 * and boxes it in a ByteValue, and iteration is delegated to a ByteIterator over this wrapper.
 */
package unnamed;

import expo.modules.kotlin.jni.JavaScriptTypedArray;

import java.util.Iterator;

public final class JavaScriptByteArray implements ByteArrayView, Sized, CollectionMarker {

    public final JavaScriptTypedArray typedArray;

    public JavaScriptByteArray(JavaScriptTypedArray typedArray) {
        this.typedArray = typedArray;
    }

    @Override
    public final JavaScriptTypedArray getBuffer() { return this.typedArray; }

    @Override
    public final int getLength() { return this.typedArray.g(); }

    @Override
    public final Object get(int index) {
        // The index must satisfy 0 <= index < length; length 4 accepts 0 to 3, and 4 goes to
        // Indexes.fail.
        boolean inBounds = index >= 0 && index < getLength();
        if (!inBounds) {
            Indexes.fail();
            return null;
        }
        byte value = this.typedArray.readByte(index);
        return new ByteValue(value);
    }

    @Override
    public final Iterator iterator() { return new ByteIterator(this); }
}
