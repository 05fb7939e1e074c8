/*
 * Read-only view of a notification's data Bundle keyed by gcm.n. names. Localization entries sit
 * under the key plus _loc_key and _loc_args; arguments, event time, light settings and vibrate
 * timings are JSON or numeric text, and a malformed value reads as null.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;

public final class NotificationBundle {
    public final Bundle bundle;

    public NotificationBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getString(String key) {
        return bundle.getString(key);
    }

    /**
     * Appends the suffix to the key, so gcm.n.title is read as gcm.n.title_loc_key; null when
     * absent.
     */
    public String getLocalizationKey(String key) {
        return getString(key + "_loc_key");
    }

    public Object[] getLocalizationArgs(String key) {
        // Null when the entry is missing or is not a JSON array; elements keep their JSON types,
        // so ["Ann", 3] gives a String and an Integer.
        JSONArray array = getArray(key + "_loc_args");
        if (array == null) {
            return null;
        }
        Object[] args = new Object[array.length()];
        for (int i = 0; i < args.length; i++) {
            args[i] = array.opt(i);
        }
        return args;
    }

    public Integer getInteger(String key) {
        try {
            // A missing key makes Integer.valueOf throw NumberFormatException too, so absent and
            // malformed text both read as null.
            return Integer.valueOf(getString(key));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public boolean getBoolean(String key) {
        String value = getString(key);
        // Accepts "1" or "true" in any case; null, "0" and any other text read as false.
        return "1".equals(value) || Boolean.parseBoolean(value);
    }

    public Long getEventTime() {
        try {
            return Long.valueOf(getString("gcm.n.event_time"));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // [colour text, on ms, off ms], as Notification.Builder.setLights takes them.
    public int[] getLightSettings() {
        JSONArray array = getArray("gcm.n.light_settings");
        try {
            // Exactly three elements are needed, as in ["#FF0000", 500, 1000]; a wrong element
            // type throws JSONException and unknown colour text throws IllegalArgumentException,
            // each giving null.
            if (array == null || array.length() != 3) {
                return null;
            }
            return new int[]{Color.parseColor(array.getString(0)), array.getInt(1), array.getInt(2)};
        } catch (JSONException | IllegalArgumentException e) {
            return null;
        }
    }

    public long[] getVibrateTimings() {
        JSONArray array = getArray("gcm.n.vibrate_timings");
        try {
            if (array == null) {
                return null;
            }
            // Every element must be a number; one bad element makes the whole result null rather
            // than a partial array, and an empty array gives an empty one.
            long[] timings = new long[array.length()];
            for (int i = 0; i < timings.length; i++) {
                timings[i] = array.getLong(i);
            }
            return timings;
        } catch (JSONException e) {
            return null;
        }
    }

    private JSONArray getArray(String key) {
        String value = getString(key);
        try {
            // Null for a missing key or for text that is not a JSON array, so callers only check
            // for null.
            return value == null ? null : new JSONArray(value);
        } catch (JSONException e) {
            return null;
        }
    }
}
