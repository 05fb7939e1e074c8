/* Logs a failure that the caller recovers from. */
package unnamed;

import android.util.Log;

public final class Reporter {
    public static void report(Throwable error) {
        Log.e("Reporter", String.valueOf(error), error);
    }
}
