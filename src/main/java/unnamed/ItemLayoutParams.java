/* Layout params of an ItemAdapter's item view. */
package unnamed;

import android.view.ViewGroup;

public final class ItemLayoutParams extends ViewGroup.MarginLayoutParams {
    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }
}
