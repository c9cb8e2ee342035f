/*
 * Builds the card hub for one child passed as the "info" extra and checks the name and card number
 * it shows. It then taps each function in turn and checks which activity each tap starts. The
 * recharge check is answered before the screen is built, and the test checks that its request
 * names the child. A second test opens the hub with no extra and expects it to finish at once.
 * Each test starts with AppHost.server(), so app singletons and the server begin empty.
 */
package com.company.lepay.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

/** The card hub: one child's card, and each of its functions opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class CardInfoDetailsActivityTest {

    @Test
    public void showsTheCardAndOpensEachFunction() throws Exception {
        ApiServer server = AppHost.server();
        // The answer is registered before the activity exists, so the hub finds it whenever it
        // asks; the request it records is checked at the end.
        server.answer("common/ic/is-allowed-recharge", Map.of("status", true));
        // The card number 20240001 is checked twice: once on screen, and again in the extra the
        // charge screen receives.
        Student child = new Student();
        child.setId("7");
        child.setName("小明");
        child.setSchoolName("实验小学");
        child.setIcCardNo("20240001");
        child.setIcCardStatus(1);
        child.setIcPayOnSchool(1);
        child.setCardSystemType(2);
        child.setMallModule(1);
        CardInfoDetailsActivity activity = Robolectric.buildActivity(CardInfoDetailsActivity.class,
                new Intent().putExtra("info", child)).setup().get();

        assertEquals("小明", ((TextView) activity.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals("20240001", ((TextView) activity.findViewById(R.id.tv_card_number)).getText().toString());
        // Map.of has no fixed iteration order and rejects duplicate keys, so the six layout ids
        // must differ and each tap is checked on its own.
        Map<Integer, String> functions = Map.of(
                R.id.consume_record_layout, "com.company.lepay.ui.activity.card.StudentBillActivity",
                R.id.quota_setting_layout, "com.company.lepay.ui.activity.limit.LimitChargeActivity",
                R.id.wristbands_change_layout, "com.company.lepay.ui.activity.wristbands.WristBandsActivity",
                R.id.bind_relationship_layout, "com.company.lepay.ui.activity.relationShip.BindRelationShipActivity",
                R.id.invoice_layout, InvoiceInfoActivity.class.getName(),
                R.id.charge_layout, "com.company.lepay.ui.activity.card.PrepareChargeNewActivity");
        for (Map.Entry<Integer, String> function : functions.entrySet()) {
            // The 1100 ms pause leaves 100 ms beyond the one-second window.
            Thread.sleep(1100); // the hub ignores a tap within a second of the last
            activity.findViewById(function.getKey()).performClick();
            Intent[] next = new Intent[1];
            // getNextStartedActivity consumes the intent it returns, so each pass sees only the
            // start caused by its own tap; the one-element array lets the lambda hand the intent
            // out.
            AppHost.until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
            assertEquals(function.getValue(), next[0].getComponent().getClassName());
            // Only the charge function is checked for its extra: the Student it carries as
            // "userCard" must be this child's card.
            if (function.getKey() == R.id.charge_layout) {
                assertEquals("20240001", ((Student) next[0].getSerializableExtra("userCard")).getIcCardNo());
            }
        }
        // The recharge check must send the child's id, "7", as personId.
        assertEquals("7", server.last("common/ic/is-allowed-recharge").fields().get("personId"));
    }

    @Test
    public void closesWithoutItsCard() throws Exception {
        AppHost.server();
        // The intent has no "info" extra.
        ActivityController<CardInfoDetailsActivity> card = Robolectric.buildActivity(CardInfoDetailsActivity.class, new Intent()).setup();
        // isFinishing already holds after setup(), so the hub finishes itself during its own
        // lifecycle steps.
        assertTrue(card.get().isFinishing());
        card.destroy();
    }
}
