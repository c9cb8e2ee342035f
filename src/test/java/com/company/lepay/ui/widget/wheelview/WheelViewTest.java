/*
 * Opens the wristband set-up screen and its height picker dialog, drags the WheelView by some
 * number of rows, confirms, and reads the height the screen shows. A drag of 2.4 rows up settles
 * two rows on, at 122cm. A later drag of five rows the other way reaches only 120cm, the end of
 * the wheel, and goes no further.
 */
package com.company.lepay.ui.widget.wheelview;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.ui.activity.movement.bind.MovementInitializationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The picker wheel of the wristband set-up (the child's height): a drag settles on the nearest row, never past the ends. */
@RunWith(RobolectricTestRunner.class)
public class WheelViewTest {

    @Test
    public void dragSettlesOnNearestRowAndStopsAtTheEnds() throws Exception {
        AppHost.server();
        Activity activity = Robolectric.buildActivity(MovementInitializationActivity.class,
                new Intent().putExtra("macId", "C4:7F:51:0A:3B:21")).setup().get();
        TextView height = activity.findViewById(R.id.tv_child_height);

        assertEquals("122cm", pick(activity, -2.4f));
        // The screen's own height field must show the confirmed value, and the next pick starts
        // from it because the wheel first turns to the shown value.
        assertEquals("122cm", height.getText().toString());
        assertEquals("120cm", pick(activity, 5f));
    }

    /** Opens the height wheel, drags it by the given number of rows (up is negative) and confirms. */
    private static String pick(Activity activity, float rows) throws Exception {
        Thread.sleep(250); // the screen ignores taps within a moment of the last
        activity.findViewById(R.id.layout_child_height).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        WheelView wheel = dialog.findViewById(R.id.wheelview);
        long start = System.currentTimeMillis() + 500;
        AppHost.until(() -> System.currentTimeMillis() > start); // the wheel turns to the shown value first
        // The drag distance counts one row as a fifth of the wheel's height, so -2.4 rows moves
        // the finger up by 2.4 of those fifths.
        float row = wheel.getHeight() / 5f;
        long down = SystemClock.uptimeMillis();
        // All three events share one down time, and the move and the up share the same end point,
        // so the release adds no movement beyond the drag.
        wheel.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 200, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_MOVE, 10, 200 + rows * row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, 10, 200 + rows * row, 0));
        dialog.findViewById(R.id.txt_ok).performClick();
        return ((TextView) activity.findViewById(R.id.tv_child_height)).getText().toString();
    }
}
