/*
 * The bitmap decoding options of a decode request.
 */
package unnamed;

import android.graphics.BitmapFactory;

public final class DecodeSettings {
    public final BitmapFactory.Options options;

    public DecodeSettings(BitmapFactory.Options options) {
        this.options = options;
    }
}
