/*
 * Logging helpers. As a pick callback (kind 27) it logs the renderable hit by the pick issued on
 * the first frame of a load; warn logs a message followed by a value.
 */
package unnamed;

import android.util.Log;

import com.google.android.filament.View;

public final class Diagnostics implements View.PickCallback {
    public Diagnostics(int kind) {
    }

    @Override
    public void onPick(int renderable) {
        Log.d("IotFilamentSample", "first frame pick " + renderable);
    }

    public static void warn(String message, Object value) {
        Log.w("Diagnostics", message + value);
    }
}
