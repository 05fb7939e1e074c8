/* Per-view state kept while the views live. */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewState {
    public static final WeakHashMap<View, Object> viewRegistry = new WeakHashMap<>();
}
