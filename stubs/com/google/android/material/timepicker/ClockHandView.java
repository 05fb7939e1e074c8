/* Stand-in for Material Components' ClockHandView: takes touches and keeps the point of the last tap (down then up). */
package com.google.android.material.timepicker;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

public final class ClockHandView extends View {
    public PointF down;
    public PointF tap;

    public ClockHandView(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PointF point = new PointF(event.getX(), event.getY());
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            down = point;
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && down != null) {
            tap = point;
        }
        return true;
    }
}
