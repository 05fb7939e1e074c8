/* One byte read from a typed array. */
package unnamed;

public final class ByteValue {
    public final byte value;

    public ByteValue(byte value) {
        this.value = value;
    }
}
