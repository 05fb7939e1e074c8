/*
 * Builds ByteSequences: encodeUtf8 holds the text's UTF-8 bytes.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

public final class ByteSequences {
    public static ByteSequence encodeUtf8(String text) {
        return new ByteSequence(text.getBytes(StandardCharsets.UTF_8));
    }
}
