/*
 * Sends raw touch sequences to an activity's decor view to check the swipe-to-close gesture. drag
 * builds a down event, ten moves and an up, then redraws the view for about 1.5 seconds so a
 * settle animation can run to its end. The first test shows that only a drag that starts at the
 * left edge and goes far enough closes the screen. The second shows that a screen with swiping
 * turned off stays open even after a full-width drag from the edge.
 */
package com.company.lepay.base.swipe;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.company.lepay.AppHost;
import com.company.lepay.ui.activity.ModifyPayPwd2Activity;
import com.company.lepay.ui.activity.movement.bind.MovementBindActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Closing a screen by dragging it off from its left edge. */
@RunWith(RobolectricTestRunner.class)
public class SwipeBackLayoutTest {

    @Test
    public void dragFromLeftEdgePastAThirdClosesTheScreen() throws Exception {
        AppHost.server();
        Activity activity = Robolectric.buildActivity(ModifyPayPwd2Activity.class,
                new Intent().putExtra("pay_pwd", "135790")).setup().get();
        AppHost.until(() -> true);
        // Read after setup() so the decor has been laid out; every drag end below is a fraction of
        // this width.
        int width = activity.getWindow().getDecorView().getWidth();

        // Starts at the edge but stops at a quarter of the width, short of a third, so the screen
        // must stay open.
        drag(activity, 2, width / 4);
        assertFalse(activity.isFinishing());
        // Covers half the screen but starts mid-screen, away from the edge, so it must not count
        // as a swipe back.
        drag(activity, width / 2, width);
        assertFalse(activity.isFinishing());

        // From the edge to half the width, past a third; with a width of 480 this runs from x=2 to
        // x=240.
        drag(activity, 2, width / 2);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void screensThatTurnSwipeOffStayOpen() throws Exception {
        AppHost.server();
        Activity activity = Robolectric.buildActivity(MovementBindActivity.class).setup().get();
        AppHost.until(() -> true);

        // A full-width drag from the edge, which would close any screen that allows swiping.
        drag(activity, 2, activity.getWindow().getDecorView().getWidth());
        assertFalse(activity.isFinishing());
    }

    /** A finger put down at fromX, moved across in steps to toX and lifted, at mid height; then the frames of a second. */
    private static void drag(Activity activity, int fromX, int toX) throws Exception {
        View decor = activity.getWindow().getDecorView();
        float y = decor.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, y, 0));
        // Ten moves stamped 20 ms apart; at i=10 x equals toX, and for a drag from 2 to 240 the
        // first move lands at 2 + 238/10 = 25.8.
        for (int i = 1; i <= 10; i++) {
            decor.dispatchTouchEvent(MotionEvent.obtain(down, down + 20 * i, MotionEvent.ACTION_MOVE,
                    fromX + (toX - fromX) * i / 10f, y, 0));
        }
        // Stamped 400 ms after the down, which is 200 ms after the last move.
        decor.dispatchTouchEvent(MotionEvent.obtain(down, down + 400, MotionEvent.ACTION_UP, toX, y, 0));
        // An off-screen bitmap lets draw() run the view's per-frame drawing without a real window.
        Canvas frame = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        // A wall-clock deadline, so frames are drawn for 1.5 s whatever the view does.
        long end = System.currentTimeMillis() + 1500;
        AppHost.until(() -> {
            decor.draw(frame);
            return System.currentTimeMillis() > end;
        });
    }
}
