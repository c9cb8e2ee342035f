/*
 * Drives PrepareChargeActivity for the child passed as the "userCard" extra. The test answers the
 * balance, the payee type and the order endpoints. It expects the balance to show, a charge with
 * no amount to be refused, and a preset amount to create an order. The order number must then
 * reach ChargeActivity.
 */
package com.company.lepay.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.model.entity.Student;
import com.company.lepay.stub.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The old recharge screen: balance shows, an empty amount is refused, a preset amount makes the order that goes to payment. */
@RunWith(RobolectricTestRunner.class)
public class PrepareChargeActivityTest {

    @Test
    public void presetAmountMakesAnOrder() throws Exception {
        ApiServer server = AppHost.server();
        // The balance answer 12345 must show as "123.45", so the screen divides by 100 and keeps
        // two decimals.
        server.answer("common/new-ic/balance-v1", Map.of("balance", 12345, "toBeActivatedMoney", 500));
        // An isH5 of false is what this flow answers before the order request.
        server.answer("common/common/payee-type", Map.of("isH5", false));
        server.answer("parent/card/make-recharge-order", Map.of("orderNo", "R2024", "money", 200));
        Student child = new Student();
        child.setId("7");
        child.setIcCardNo("20240001");
        // The Student goes in whole as the "userCard" extra.
        PrepareChargeActivity prepare = Robolectric.buildActivity(PrepareChargeActivity.class,
                new Intent().putExtra("userCard", child)).setup().get();

        TextView balance = prepare.findViewById(R.id.tv_balance);
        // The balance arrives asynchronously, so the test waits for the formatted text.
        AppHost.until(() -> "123.45".equals(balance.getText().toString()));
        prepare.findViewById(R.id.btnCharge).performClick();
        // No amount has been chosen yet, so the charge button must toast instead of requesting an
        // order.
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        // Pending main-looper work from the refused attempt is run before the next step.
        ShadowLooper.idleMainLooper();

        // The cb2 preset stands for 200; it shows as "+200.00" and is sent as the plain "200".
        prepare.findViewById(R.id.cb2).performClick();
        assertEquals("+200.00", ((TextView) prepare.findViewById(R.id.tv_append_balance)).getText().toString());
        prepare.findViewById(R.id.btnCharge).performClick();
        Intent[] order = new Intent[1];
        // A one-element array holds the drained intent, because getNextStartedActivity removes it
        // from the queue.
        AppHost.until(() -> (order[0] = shadowOf(prepare).getNextStartedActivity()) != null);
        assertEquals(ChargeActivity.class.getName(), order[0].getComponent().getClassName());
        // The orderNo from the answer is passed on as the "sno" extra.
        assertEquals("R2024", order[0].getStringExtra("sno"));
        // The preset amount is sent unformatted in the "amount" field, so "200" rather than
        // "+200.00".
        assertEquals("200", server.last("parent/card/make-recharge-order").fields().get("amount"));
    }
}
