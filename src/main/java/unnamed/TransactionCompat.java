/*
 * SurfaceControl transactions, which exist from API 29: checkAvailable throws below that, create
 * opens a new transaction.
 */
package unnamed;

import android.os.Build;
import android.view.SurfaceControl;

public final class TransactionCompat {
    public static void checkAvailable() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            throw new UnsupportedOperationException("SurfaceControl.Transaction needs API 29");
        }
    }

    public static SurfaceControl.Transaction create() {
        return new SurfaceControl.Transaction();
    }
}
