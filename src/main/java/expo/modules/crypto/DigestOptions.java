/*
 * Value record holding the output encoding for a digest, with a static codec for the records
 * framework. Equality, hash and string form depend only on the encoding.
 */
package expo.modules.crypto;

import io.github.expo.modules.v2.records.Record;
import io.github.expo.modules.v2.records.RecordCodec;

import unnamed.DigestEncoding;

public final class DigestOptions implements Record {
    private static final RecordCodec<DigestOptions> recordCodec$ExpoModulesV2 = new DigestOptions$RecordCodec$ExpoModulesV2();
    public final DigestEncoding encoding;

    public DigestOptions(DigestEncoding encoding) {
        this.encoding = encoding;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DigestOptions)) {
            return false;
        }
        DigestOptions digestOptions = (DigestOptions) obj;
        // Encodings are compared by reference, not through equals.
        return this.encoding == digestOptions.encoding;
    }

    @Override
    public final int hashCode() {
        return this.encoding.hashCode();
    }

    @Override
    public final String toString() {
        // An encoding whose string is HEX prints as DigestOptions(encoding=HEX).
        return "DigestOptions(encoding=" + this.encoding + ')';
    }
}
