/* Index failures. */
package unnamed;

public final class Indexes {
    /**
     * Always throws IndexOutOfBoundsException, with no message, and never returns normally.
     */
    public static void fail() {
        throw new IndexOutOfBoundsException();
    }
}
