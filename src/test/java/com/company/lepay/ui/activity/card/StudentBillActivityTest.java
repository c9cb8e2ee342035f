/*
 * Opens a child's bill screen with the card passed in the intent and stubbed balance,
 * billing-record and permission answers. It waits for the balance, then for each record page's
 * list to show its two rows and footer. It checks the first page's rows and that one billing
 * request was made for each of types 1 and 2. Finally it taps recharge and waits for the recharge
 * screen. Both pages share one served record list and are told apart only by the type field.
 */
package com.company.lepay.ui.activity.card;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.model.entity.Student;
import com.company.lepay.stub.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** A child's card bill: balance and pending amount, consume and recharge records asked by type, and recharge when allowed. */
@RunWith(RobolectricTestRunner.class)
public class StudentBillActivityTest {

    @Test
    public void showsBalanceRecordsByTypeAndOpensRecharge() throws Exception {
        ApiServer server = AppHost.server();
        // OffMoney is shown as the balance 88.50 and OnMoney as the pending 6.00; both are served
        // as decimal strings, not as hundredths.
        server.answer("common/new-ic/balance", Map.of("OffMoney", "88.5", "OnMoney", "6"));
        server.answer("common/new-ic/billing-record", List.of(Map.of("date", 1700000000, "price", 12.5, "way", "食堂"),
                Map.of("date", 1700100000, "price", 3, "way", "超市")));
        server.answer("common/ic/is-allowed-recharge", Map.of("status", true));
        // No parent is set up here, because the child travels in the intent.
        Student child = new Student();
        child.setId("7");
        child.setName("小明");
        child.setIcCardNo("20240001");
        child.setIcCardStatus(1);
        child.setIcPayOnSchool(1);
        StudentBillActivity activity = Robolectric.buildActivity(StudentBillActivity.class,
                new Intent().putExtra("userCard", child)).setup().get();

        TextView balance = activity.findViewById(R.id.tv_card_balance);
        AppHost.until(() -> "88.50".equals(balance.getText().toString()));
        assertEquals("待激活金额6.00", ((TextView) activity.findViewById(R.id.tv_patch_account)).getText().toString());
        // The balance request is keyed by card number, not by the child's id.
        assertEquals("20240001", server.last("common/new-ic/balance").fields().get("cardNo"));
        List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        for (Fragment page : pages) { // two rows and the load-more footer
            // A child count of 3 is the two rows plus the footer.
            AppHost.until(() -> ((ListView) page.getView().findViewById(R.id.list_view)).getChildCount() == 3);
        }
        ListView consumed = pages.get(0).getView().findViewById(R.id.list_view);
        // The price 12.5 is shown as 12.50.
        assertEquals("食堂 12.50", ((TextView) consumed.getChildAt(0).findViewById(R.id.tv_way)).getText() + " "
                + ((TextView) consumed.getChildAt(0).findViewById(R.id.tv_price)).getText());
        assertEquals("超市", ((TextView) consumed.getChildAt(1).findViewById(R.id.tv_way)).getText().toString());
        // Sorting makes the check ignore the order in which the two pages asked.
        assertEquals(List.of("1", "2"), server.requests().stream().filter(r -> r.path.equals("common/new-ic/billing-record"))
                .map(r -> r.fields().get("type")).sorted().collect(Collectors.toList()));

        activity.findViewById(R.id.iv_recharge).performClick();
        Intent[] next = new Intent[1];
        // Recharge starts only after the permission answer, so the next intent is polled for.
        AppHost.until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(PrepareChargeNewActivity.class.getName(), next[0].getComponent().getClassName());
        // The permission request must use the child's id, 7, as personId.
        assertEquals("7", server.last("common/ic/is-allowed-recharge").fields().get("personId"));
    }
}
