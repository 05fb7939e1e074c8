/* Stand-in for Expo's JavaScriptTypedArray: a typed array over the bytes it is given; g() is its length. */
package expo.modules.kotlin.jni;

public class JavaScriptTypedArray {
    private final byte[] bytes;

    public JavaScriptTypedArray(byte[] bytes) {
        this.bytes = bytes;
    }

    public int g() {
        return bytes.length;
    }

    public byte readByte(int index) {
        return bytes[index];
    }
}
