/* Receiver of named events whose data is a Bundle. */
package unnamed;

import android.os.Bundle;

public interface BundleEventEmitter {
    void onEvent(String eventName, Bundle params);
}
