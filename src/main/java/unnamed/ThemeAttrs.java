/* Theme attributes: resolveBoolean is true when the theme sets the attribute to true. */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

public final class ThemeAttrs {
    public static boolean resolveBoolean(Context context, int attr) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) && value.type == TypedValue.TYPE_INT_BOOLEAN && value.data != 0;
    }
}
