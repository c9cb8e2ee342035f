/*
 * Builds the recharge screen for a fixed child, with the balance and payee type answered in setUp,
 * and checks two paths of the charge button. When an order is served, the screen starts the charge
 * activity with the order number. An empty amount is refused with a toast, and a zero amount ends
 * in the order-failure toast without any order request. Each test builds its own activity from the
 * same child.
 */
package com.company.lepay.ui.activity.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.model.entity.Student;
import com.company.lepay.stub.ApiServer;
import com.company.lepay.ui.activity.ChargeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Recharging a card: the amount entered makes an order, which goes to payment (ChargeActivityTest pays it). */
@RunWith(RobolectricTestRunner.class)
public class PrepareChargeNewActivityTest {

    private ApiServer server;
    private Student child;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        server.answer("common/new-ic/balance-v1", Map.of("balance", 12345, "toBeActivatedMoney", 500));
        // Every test gets isH5 false from the payee-type path, and the first test expects the
        // charge activity to follow.
        server.answer("common/common/payee-type", Map.of("isH5", false));
        // The child goes into the intent as userCard, and its id is what the order request must
        // send as personId.
        child = new Student();
        child.setId("7");
        child.setName("小明");
        child.setSchoolId("9");
        child.setIcCardNo("20240001");
    }

    @Test
    public void enteredAmountMakesAnOrderThatGoesToPayment() throws Exception {
        // The orderNo in this answer is what the next intent must carry as sno.
        server.answer("parent/card/make-recharge-order", Map.of("orderNo", "R2024", "money", 150));
        PrepareChargeNewActivity prepare = Robolectric.buildActivity(PrepareChargeNewActivity.class,
                new Intent().putExtra("userCard", child)).setup().get();

        ((EditText) prepare.findViewById(R.id.et_count)).setText("150");
        // The typed 150 must be sent unchanged as the amount string.
        prepare.findViewById(R.id.btnCharge).performClick();
        Intent[] order = new Intent[1];
        AppHost.until(() -> (order[0] = shadowOf(prepare).getNextStartedActivity()) != null);
        assertEquals(ChargeActivity.class.getName(), order[0].getComponent().getClassName());
        assertEquals("R2024", order[0].getStringExtra("sno"));
        assertEquals("150", server.last("parent/card/make-recharge-order").fields().get("amount"));
        assertEquals("7", server.last("parent/card/make-recharge-order").fields().get("personId"));
    }

    @Test
    public void emptyOrZeroAmountGetsTheCodesOwnAnswer() throws Exception {
        PrepareChargeNewActivity prepare = Robolectric.buildActivity(PrepareChargeNewActivity.class,
                new Intent().putExtra("userCard", child)).setup().get();

        prepare.findViewById(R.id.btnCharge).performClick();
        // With the field empty, the refusal toast is shown at once, with no wait needed.
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        // Idling the main looper clears the first toast's queued work before the second tap.
        ShadowLooper.idleMainLooper();

        ((EditText) prepare.findViewById(R.id.et_count)).setText("0");
        // A zero amount gets past the empty check but still gets the order-failure toast, and the
        // order path is never requested.
        prepare.findViewById(R.id.btnCharge).performClick();
        // showedToast matches any toast shown so far, not just the latest one.
        AppHost.until(() -> ShadowToast.showedToast("创建充值订单失败"));
        assertNull(server.last("parent/card/make-recharge-order"));
    }
}
