/*
 * Pays an order quickly from its order number and amount. The amount shows with a "¥" prefix.
 * Submitting with no channel selected only shows a toast. After Alipay is chosen, the pay request
 * carries the order number and channel "2". The screen then starts the result screen, whose
 * chargeInfo is "支付失败", because the reply contains no paid result.
 */
package com.company.lepay.ui.activity.speedypayment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.stub.ApiServer;
import com.company.lepay.ui.activity.wristbands.GoodsChargeResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Quick pay of an order: the amount shows, the chosen channel's pay order is made, and Alipay's unpaid answer shows as failed. */
@RunWith(RobolectricTestRunner.class)
public class SpeedypaymentActivityTest {

    @Test
    public void unpaidAlipayOrderShowsFailedResult() throws Exception {
        ApiServer server = AppHost.server();
        // The reply carries only orderInfo, and the test expects that answer to be reported as a
        // failed payment.
        server.answer("parent/trust/pay", Map.of("orderInfo", "app_id=1&biz_content=trust"));
        SpeedypaymentActivity activity = Robolectric.buildActivity(SpeedypaymentActivity.class,
                new Intent().putExtra("orderNo", "T20240001").putExtra("money", "12.50")).setup().get();

        assertEquals("¥12.50", ((TextView) activity.findViewById(R.id.speedypayment_money)).getText().toString());
        activity.findViewById(R.id.speedypayment_submit).performClick();
        // The first submit has no channel selected, so the screen only shows this toast and makes
        // no request.
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.speedypayment_alipay_radiobutton).performClick();
        Thread.sleep(250); // taps within 200 ms of the last, or in the same frame, are dropped
        // Runs the pending main-thread work so that the second tap lands in a new frame.
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.speedypayment_submit).performClick();
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda store the intent it finds; a lambda can only
        // capture effectively final locals, so a plain variable would not work.
        AppHost.until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals("T20240001", server.last("parent/trust/pay").fields().get("orderNo"));
        // "2" is the channel value this screen sends for the Alipay radio button.
        assertEquals("2", server.last("parent/trust/pay").fields().get("channel"));
        assertEquals(GoodsChargeResultActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("支付失败", next[0].getStringExtra("chargeInfo"));
    }
}
