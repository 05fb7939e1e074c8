/*
 * Accessibility delegate for clock-face labels. Each label reports its index as a collection item
 * in a single row and is read after the previous label. It exposes a click action that is replayed
 * as a touch on the clock hand.
 */
package com.google.android.material.timepicker;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.soldefen.app.R;

import unnamed.AccessibilityDelegateBase;
import unnamed.NodeAction;
import unnamed.NodeInfoWrapper;

public final class c extends AccessibilityDelegateBase {
    public final ClockFaceView clockFaceView;

    public c(ClockFaceView clockFaceView) {
        this.clockFaceView = clockFaceView;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper nodeInfo) {
        AccessibilityNodeInfo info = nodeInfo.info;
        this.delegate.onInitializeAccessibilityNodeInfo(view, info);
        // The index comes from the material_value_index tag, which must be set or unboxing fails
        // with a NullPointerException; label 0 has no predecessor.
        int intValue = ((Integer) view.getTag(R.id.material_value_index)).intValue();
        if (intValue > 0) {
            info.setTraversalAfter(this.clockFaceView.B0.get(intValue - 1));
        }
        // The arguments are row 0, row span 1, column intValue, column span 1, not a heading, and
        // the view's selection state.
        info.setCollectionItemInfo(AccessibilityNodeInfo.CollectionItemInfo.obtain(0, 1, intValue, 1, false, view.isSelected()));
        nodeInfo.setClickable(true);
        nodeInfo.addAction(NodeAction.ACTION_CLICK);
    }

    @Override
    public final boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        ClockHandView clockHandView = clockFaceView.x0;
        Rect rect = clockFaceView.y0;
        if (i != AccessibilityNodeInfo.ACTION_CLICK) {
            return super.performAccessibilityAction(view, i, bundle);
        }
        // Click action: simulate a tap at the centre of the selected label.
        long uptimeMillis = SystemClock.uptimeMillis();
        // A down event, then an up event, both at the label's hit-rect
        // centre, reach the hand as one tap there. The shared rect y0 is overwritten on each call.
        view.getHitRect(rect);
        float centerX = (float) rect.centerX();
        float centerY = (float) rect.centerY();
        clockHandView.onTouchEvent(MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_DOWN, centerX, centerY, 0));
        clockHandView.onTouchEvent(MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_UP, centerX, centerY, 0));
        return true;
    }
}
