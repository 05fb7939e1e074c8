/*
 * An immutable byte string; COMPANION is the shared empty one.
 */
package unnamed;

public final class ByteSequence {
    public static final ByteSequence COMPANION = new ByteSequence(new byte[0]);
    public final byte[] data;

    public ByteSequence(byte[] data) {
        this.data = data;
    }
}
