/* Indexed, iterable view of the bytes of a JavaScript typed array. */
package unnamed;

import expo.modules.kotlin.jni.JavaScriptTypedArray;

public interface ByteArrayView extends Sized, Iterable<Object> {
    JavaScriptTypedArray getBuffer();

    Object get(int index);
}
