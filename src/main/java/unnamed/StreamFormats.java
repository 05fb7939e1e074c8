/*
 * The shared stream formats.
 */
package unnamed;

public final class StreamFormats {
    public static final StreamFormat DEFAULT = StreamFormat.DEFAULT;
}
