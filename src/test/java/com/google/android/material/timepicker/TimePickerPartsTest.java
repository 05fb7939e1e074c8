/*
 * Robolectric tests of two time picker parts: a text watcher that copies typed text into a combo
 * view, and the accessibility delegate of clock face labels. A number is shown zero-padded to two
 * digits, while text that is not a number, or no text at all, shows 00. Each label reports its
 * value index as its collection column, is clickable, follows the previous label in traversal, and
 * turns an accessibility click into a tap on the face.
 */
package com.google.android.material.timepicker;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;
import android.widget.TextView;
import com.soldefen.app.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TimePickerPartsTest {
    Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void inputMirrorsFormattedOr00() {
        ChipTextInputComboView combo = new ChipTextInputComboView(ctx);
        EditText input = new EditText(ctx);
        input.addTextChangedListener(new a(combo));
        input.setText("7");
        assertEquals("07", combo.x.getText().toString());
        input.setText("x");
        assertEquals("00", combo.x.getText().toString());
        input.setText("");
        assertEquals("00", combo.x.getText().toString());
    }

    @Test
    public void labelsReportIndexOrderAndClick() {
        ClockFaceView face = new ClockFaceView(ctx);
        for (int i = 0; i < 3; i++) {
            TextView label = new TextView(ctx);
            label.setTag(R.id.material_value_index, i);
            // The value index kept in the tag is what the node info reports as the label's column.
            label.setAccessibilityDelegate(new c(face));
            face.B0.add(label);
        }
        TextView label = face.B0.get(1);
        AccessibilityNodeInfo info = label.createAccessibilityNodeInfo();
        assertEquals(1, info.getCollectionItemInfo().getColumnIndex());
        assertTrue(info.isClickable());
        assertTrue(info.getActionList().contains(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK));
        assertNotNull(info.getTraversalAfter());
        // Label 0 is first in the traversal order, so it has no label to come after.
        assertNull(face.B0.get(0).createAccessibilityNodeInfo().getTraversalAfter());
        // Laid out at (10,20)-(30,40), the click taps the label's centre: (10+30)/2 = 20 and
        // (20+40)/2 = 30.
        label.layout(10, 20, 30, 40);
        assertTrue(label.performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, null));
        assertEquals(20f, face.x0.tap.x, 0);
        assertEquals(30f, face.x0.tap.y, 0);
    }
}
