/*
 * Checks the older card manager's recharge and bill actions for child s7. The recharge button
 * first gets a refusal, with a desc field that appears as a toast. The same endpoint is then
 * answered again with permission, and the button opens the recharge screen. The toolbar's detail
 * menu item opens the student bill.
 */
package com.company.lepay.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.widget.Toolbar;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.stub.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The old card manager: recharge asks whether the child's card may be recharged, and the detail item opens the bill. */
@RunWith(RobolectricTestRunner.class)
public class CardManagerActivityTest {

    @Test
    public void rechargeIsCheckedAndDetailOpensTheBill() throws Exception {
        ApiServer server = AppHost.server();
        // Asks for a refusal with a desc, which the screen is expected to show as the toast text.
        server.answer("common/ic/is-allowed-recharge", Map.of("status", false, "desc", "本校暂未开通充值"));
        AppHost.parentOf("s7");
        CardManagerActivity activity = Robolectric.buildActivity(CardManagerActivity.class).setup().get();

        activity.findViewById(R.id.btnRecharge).performClick();
        AppHost.until(() -> ShadowToast.showedToast("本校暂未开通充值"));
        assertEquals("s7", server.last("common/ic/is-allowed-recharge").fields().get("personId"));

        // Answering the same path again replaces the refusal, so the second click gets permission.
        server.answer("common/ic/is-allowed-recharge", Map.of("status", true));
        activity.findViewById(R.id.btnRecharge).performClick();
        Intent[] next = new Intent[1];
        AppHost.until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals("com.company.lepay.ui.activity.card.PrepareChargeNewActivity", next[0].getComponent().getClassName());

        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_detail, 0);
        assertEquals("com.company.lepay.ui.activity.card.StudentBillActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
