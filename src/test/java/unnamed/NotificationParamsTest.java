/*
 * Checks how NotificationParams reads notification fields from a bundle of strings, covering plain
 * text, JSON arrays, numbers, flags and links. It also checks that empty or malformed values come
 * back as null.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationParamsTest {
    /**
     * Takes alternating keys and values and stores each value as a string.
     */
    private static NotificationParams params(String... pairs) {
        Bundle b = new Bundle();
        for (int i = 0; i < pairs.length; i += 2) b.putString(pairs[i], pairs[i + 1]);
        return new NotificationParams(new NotificationBundle(b));
    }

    @Test
    public void readsEveryField() {
        NotificationParams p = params("gcm.n.title", "T", "gcm.n.title_loc_key", "tk",
                "gcm.n.title_loc_args", "[\"a\",1,null]", "gcm.n.sound2", "", "gcm.n.sound", "s",
                "gcm.n.link", "https://x/y", "gcm.n.notification_priority", "2", "gcm.n.sticky", "true",
                "gcm.n.local_only", "1", "gcm.n.event_time", "123",
                "gcm.n.light_settings", "[\"#FF0000\",100,200]", "gcm.n.vibrate_timings", "[5,6]");
        assertEquals("T", p.title);
        assertEquals("tk", p.titleLocKey);
        // Numbers and null inside the JSON array become strings.
        assertArrayEquals(new String[]{"a", "1", "null"}, p.titleLocArgs);
        assertNull(p.bodyLocArgs);
        // An empty sound2 does not win over the plain sound key.
        assertEquals("s", p.sound);
        assertEquals(Uri.parse("https://x/y"), p.link);
        assertEquals(Integer.valueOf(2), p.priority);
        assertNull(p.visibility);
        assertTrue(p.sticky && p.localOnly && !p.defaultSound);
        assertEquals(Long.valueOf(123), p.eventTime);
        // The color string is parsed to an int, here Color.RED, and is followed by the two numbers
        // as given.
        assertArrayEquals(new int[]{Color.RED, 100, 200}, p.lightSettings);
        assertArrayEquals(new long[]{5, 6}, p.vibrateTimings);
    }

    @Test
    public void emptyLinkAndMalformedValuesGiveNull() {
        NotificationParams p = params("gcm.n.link_android", "", "gcm.n.link", "",
                "gcm.n.body_loc_args", "[oops", "gcm.n.light_settings", "[1]", "gcm.n.vibrate_timings", "x");
        assertNull(p.link);
        assertNull(p.bodyLocArgs);
        // A light-settings array with a single element and a vibration value that is not an array
        // are both rejected as null.
        assertNull(p.lightSettings);
        assertNull(p.vibrateTimings);
        // When both links are set, the Android-specific one is preferred.
        assertEquals("https://a", params("gcm.n.link_android", "https://a", "gcm.n.link", "https://b").link.toString());
    }
}
