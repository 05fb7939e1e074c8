/* Accessibility node actions. */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class NodeAction {
    /**
     * The platform's predefined click action, ready to pass to NodeInfoWrapper.addAction on a
     * clickable node.
     */
    public static final AccessibilityNodeInfo.AccessibilityAction ACTION_CLICK = AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK;
}
