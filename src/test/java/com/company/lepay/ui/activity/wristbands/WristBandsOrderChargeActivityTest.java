/*
 * Builds the charge screen straight from a WbOrderInfo extra. Confirming with no channel chosen
 * must show a toast and send nothing. Choosing Alipay with PayTask answering resultStatus "9000"
 * must then open the result screen showing success. The stubbed answer is set through a static
 * call, so it is cleared in finally so that later runs see the null default even if a step fails.
 */
package com.company.lepay.ui.activity.wristbands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.model.entity.WbOrderInfo;
import com.company.lepay.stub.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Paying an order: no channel chosen gets the code's own answer; Alipay answering paid opens the success result. */
@RunWith(RobolectricTestRunner.class)
public class WristBandsOrderChargeActivityTest {

    @Test
    public void asksForAChannelThenShowsAlipaysPaidAnswer() throws Exception {
        ApiServer server = AppHost.server();
        server.answer("common/mall/pay-order", Map.of("payInfo", "app_id=1&biz_content=x"));
        WbOrderInfo order = new WbOrderInfo();
        order.setOrderNo("M5");
        order.setTotalMoney(30f);
        order.setSurplusTime(600);
        WristBandsOrderChargeActivity pay = Robolectric.buildActivity(WristBandsOrderChargeActivity.class, new Intent().putExtra("orderInfo", order)).setup().get();
        ((CheckBox) pay.findViewById(R.id.checkbox_charge)).setChecked(true);
        pay.findViewById(R.id.order_confirm_charge).performClick();
        // The toast is read straight after the tap, with no wait, and pay-order must not have been
        // sent.
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("common/mall/pay-order"));

        PayTask.setAnswer(Map.of("resultStatus", "9000"));
        try {
            // Idling the main looper and sleeping 250 ms before each tap lets queued work finish
            // and keeps taps apart.
            ShadowLooper.idleMainLooper();
            Thread.sleep(250);
            pay.findViewById(R.id.order_charge_alipay).performClick();
            ShadowLooper.idleMainLooper();
            Thread.sleep(250);
            pay.findViewById(R.id.order_confirm_charge).performClick();
            // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below
            // can still take it.
            AppHost.until(() -> shadowOf(pay).peekNextStartedActivity() != null);
        } finally {
            PayTask.setAnswer(null);
        }
        Intent result = shadowOf(pay).getNextStartedActivity();
        assertEquals("M5", server.last("common/mall/pay-order").fields().get("orderNo"));
        // The result screen is built from that intent to check that it shows "支付成功" and a visible
        // success icon.
        GoodsChargeResultActivity shown = Robolectric.buildActivity(GoodsChargeResultActivity.class, result).setup().get();
        assertEquals("支付成功", ((TextView) shown.findViewById(R.id.tv_info)).getText().toString());
        assertEquals(View.VISIBLE, shown.findViewById(R.id.iv_succeed).getVisibility());
    }
}
