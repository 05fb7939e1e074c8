/*
 * Checks the generated DigestOptions codec in both directions, where the map holds the encoding by
 * its lowercase name and the record holds the enum constant. It also checks that StyleRecord marks
 * each of its six style fields with Field, and that a new record starts visible, at scale 1 and
 * without a color.
 */
package expo.modules.crypto;

import static org.junit.Assert.*;

import com.soldefen.filament.StyleRecord;

import expo.modules.kotlin.records.Field;

import java.util.Map;

import org.junit.Test;

import unnamed.DigestEncoding;

public class DigestOptionsTest {
    @Test
    public void codecRoundTripsEncoding() {
        DigestOptions$RecordCodec$ExpoModulesV2 codec = new DigestOptions$RecordCodec$ExpoModulesV2();
        DigestOptions options = codec.decode(Map.of("encoding", "base64"));
        assertEquals(new DigestOptions(DigestEncoding.BASE64), options);
        assertEquals("DigestOptions(encoding=BASE64)", options.toString());
        assertEquals(Map.of("encoding", "hex"), codec.encode(new DigestOptions(DigestEncoding.HEX)));
    }

    @Test
    public void styleRecordFieldsAreMarkedWithDefaults() throws Exception {
        for (String name : new String[]{"node", "color", "emissive", "visible", "scale", "rotation"}) {
            assertNotNull(name, StyleRecord.class.getDeclaredField(name).getAnnotation(Field.class));
        }
        StyleRecord record = new StyleRecord();
        assertTrue(record.getVisible() && record.getScale() == 1f && record.getColor() == null);
    }
}
