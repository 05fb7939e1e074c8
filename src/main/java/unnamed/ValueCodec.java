/*
 * A value codec of the given kind; SharedHolder keeps the one of kind 0.
 */
package unnamed;

public final class ValueCodec {
    public final int kind;

    public ValueCodec(int kind) {
        this.kind = kind;
    }
}
