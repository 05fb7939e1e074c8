/* Wraps an AccessibilityNodeInfo: clickability and actions. */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class NodeInfoWrapper {
    /**
     * The node is held by reference, so each setter below changes the caller's node directly.
     */
    public final AccessibilityNodeInfo info;

    public NodeInfoWrapper(AccessibilityNodeInfo info) {
        this.info = info;
    }

    public void setClickable(boolean clickable) {
        info.setClickable(clickable);
    }

    /**
     * Adds to the node's action list, for example NodeAction.ACTION_CLICK alongside
     * setClickable(true).
     */
    public void addAction(AccessibilityNodeInfo.AccessibilityAction action) {
        info.addAction(action);
    }
}
