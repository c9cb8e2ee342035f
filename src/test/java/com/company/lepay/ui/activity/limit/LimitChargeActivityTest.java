/*
 * Drives the card spending-limit screen for one child's card. The first test loads stored limits,
 * sets a per-payment limit and then cancels all limits. The second shows that an amount above the
 * allowed range hides the confirm button. The stub primes show, set and cancel. The fields show
 * loaded values, the request must carry each field as text with the card number, and cancelling
 * empties the fields.
 */
package com.company.lepay.ui.activity.limit;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.model.entity.Student;
import com.company.lepay.stub.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** Card spending limits: the stored ones show, new ones are set, and then cancelled. */
@RunWith(RobolectricTestRunner.class)
public class LimitChargeActivityTest {

    @Test
    public void limitsShowAreSetAndCancelled() throws Exception {
        ApiServer server = AppHost.server();
        // A limit of -1 means none is stored, so the per-payment field stays empty while 50 and 3
        // fill the other fields.
        server.answer("common/ic/card-limit-show", Map.of("maxMoneyPerDay", 50, "maxMoneyPerTime", -1, "maxTimesPerDay", 3));
        server.answer("common/ic/card-limit", Map.of());
        server.answer("common/ic/cancel-limit", Map.of());
        Student child = new Student();
        child.setId("7");
        child.setName("小明");
        child.setIcCardNo("20240001");
        // The card number and system type travel in the Student passed as the userCard extra.
        child.setCardSystemType(2);
        LimitChargeActivity activity = Robolectric.buildActivity(LimitChargeActivity.class,
                new Intent().putExtra("userCard", child)).setup().get();

        EditText day = activity.findViewById(R.id.et_day_limit);
        EditText once = activity.findViewById(R.id.et_once_limit);
        // The limits load asynchronously, so the test waits for the daily field to fill.
        AppHost.until(() -> "50".equals(day.getText().toString()));
        assertEquals("", once.getText().toString());
        assertEquals("3", ((EditText) activity.findViewById(R.id.et_once_in_day)).getText().toString());

        ((CheckBox) activity.findViewById(R.id.checkbox)).setChecked(true);
        once.setText("20");
        activity.findViewById(R.id.btn_confirm_limit).performClick();
        AppHost.until(() -> ShadowToast.showedToast("小明的限额设置成功"));
        Map<String, Object> sent = server.last("common/ic/card-limit").fields();
        // The unchanged 50 and 3 are re-sent with the new 20, all as strings, in the order person,
        // day, once, times, card.
        assertEquals(List.of("7", "50", "20", "3", "20240001"), List.of(sent.get("personId"), sent.get("maxMoneyPerDay"),
                sent.get("maxMoneyPerTime"), sent.get("maxTimesPerDay"), sent.get("cardNo")));

        Thread.sleep(1100); // the screen ignores a tap within a second of the last
        activity.findViewById(R.id.btn_cancel_limit).performClick();
        // Once cancel succeeds the daily field is cleared, which is what the test waits on.
        AppHost.until(() -> day.getText().length() == 0);
        assertEquals("7", server.last("common/ic/cancel-limit").fields().get("personId"));
    }

    @Test
    public void outOfRangeAmountHidesConfirm() throws Exception {
        AppHost.server();
        LimitChargeActivity activity = Robolectric.buildActivity(LimitChargeActivity.class).setup().get();

        ((CheckBox) activity.findViewById(R.id.checkbox)).setChecked(true);
        ((EditText) activity.findViewById(R.id.et_once_limit)).setText("101");

        // Typing 101 shows the per-payment range notice and hides confirm at the same time,
        // without any request.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_once_limit).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_confirm_limit).getVisibility());
    }
}
