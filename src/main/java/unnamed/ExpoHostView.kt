/*
 * Base of views hosted by Expo: a LinearLayout that keeps the host's context. A view that sets
 * shouldUseAndroidLayout measures and lays itself out after a layout request, since the host does
 * not lay out children that native code adds.
 */
package unnamed

import android.content.Context
import android.widget.LinearLayout

open class ExpoHostView(context: Context, val appContext: ModuleAppContext) : LinearLayout(context) {
    open val shouldUseAndroidLayout = false

    override fun requestLayout() {
        super.requestLayout()
        if (shouldUseAndroidLayout) post {
            measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
            layout(left, top, right, bottom)
        }
    }
}
