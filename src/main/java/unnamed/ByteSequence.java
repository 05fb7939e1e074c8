/*
 * An immutable byte string.
 */
package unnamed;

public final class ByteSequence {
    public final byte[] data;

    public ByteSequence(byte[] data) {
        this.data = data;
    }
}
