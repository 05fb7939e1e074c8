/* Stand-in for Material Components' ClockFaceView: its labels B0, a scratch rect y0 and the clock hand x0. */
package com.google.android.material.timepicker;

import android.content.Context;
import android.graphics.Rect;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class ClockFaceView extends FrameLayout {
    public final List<TextView> B0 = new ArrayList<>();
    public final Rect y0 = new Rect();
    public final ClockHandView x0;

    public ClockFaceView(Context context) {
        super(context);
        x0 = new ClockHandView(context);
        addView(x0);
    }
}
