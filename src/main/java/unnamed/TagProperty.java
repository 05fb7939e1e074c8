/*
 * A view property kept by the framework from minApi on and as a view tag below it; set marks the
 * accessibility heading (View.setAccessibilityHeading on API 28+, else the tag with tagId).
 */
package unnamed;

import android.os.Build;
import android.view.View;

public final class TagProperty {
    public final int tagId;
    public final Class type;
    public final int changeType;
    public final int minApi;
    public final int kind;

    public TagProperty(int tagId, Class type, int changeType, int minApi, int kind) {
        this.tagId = tagId;
        this.type = type;
        this.changeType = changeType;
        this.minApi = minApi;
        this.kind = kind;
    }

    public void set(View view, Object value) {
        if (Build.VERSION.SDK_INT >= minApi) {
            view.setAccessibilityHeading((Boolean) value);
        } else {
            view.setTag(tagId, value);
        }
    }
}
