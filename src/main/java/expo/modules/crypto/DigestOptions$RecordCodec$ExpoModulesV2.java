/* Record codec of DigestOptions: the encoding under the key "encoding", by its JavaScript name. */
package expo.modules.crypto;

import io.github.expo.modules.v2.records.RecordCodec;

import java.util.Map;

import unnamed.DigestEncoding;

public final class DigestOptions$RecordCodec$ExpoModulesV2 implements RecordCodec<DigestOptions> {
    @Override
    public Map<String, Object> encode(DigestOptions record) {
        // Writes the JavaScript name (e.g. "hex" for HEX), not the constant name, so decode can
        // match it again.
        return Map.of("encoding", record.encoding.value);
    }

    @Override
    public DigestOptions decode(Map<String, Object> map) {
        Object name = map.get("encoding");
        // Scans both constants in turn; a missing key makes name null, which matches none, so the
        // loop ends in the throw below.
        for (DigestEncoding encoding : DigestEncoding.values()) {
            if (encoding.value.equals(name)) {
                return new DigestOptions(encoding);
            }
        }
        throw new IllegalArgumentException("Unknown digest encoding: " + name);
    }
}
