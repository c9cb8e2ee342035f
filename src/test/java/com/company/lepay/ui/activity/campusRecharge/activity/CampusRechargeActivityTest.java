/*
 * Loads the campus card home for the parent's first child against stubbed balance, consume-record,
 * recharge-record and permission answers. It waits for the balance, then for both record pages to
 * show two rows, which it reads through the row helper. Finally it taps recharge and waits for the
 * next activity, which is started only after the permission request. Amounts are served in
 * hundredths and shown divided by 100 with two decimals.
 */
package com.company.lepay.ui.activity.campusRecharge.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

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

/** The campus card home: balance and pending amount, consume and recharge records, and recharge when allowed. */
@RunWith(RobolectricTestRunner.class)
public class CampusRechargeActivityTest {

    /**
     * Reads the description and money of the row at a laid-out child index, not an adapter
     * position, joined by a space, so it only works for rows already on screen.
     */
    private static String row(Fragment page, int position) {
        RecyclerView list = page.getView().findViewById(R.id.rv_fcr);
        return ((TextView) list.getChildAt(position).findViewById(R.id.tv_icr_desc)).getText() + " "
                + ((TextView) list.getChildAt(position).findViewById(R.id.tv_icr_money)).getText();
    }

    @Test
    public void showsBalanceRecordsAndOpensRecharge() throws Exception {
        ApiServer server = AppHost.server();
        // The value 1234 is shown as 12.34, and the 500 pending is shown as 5.00.
        server.answer("common/new-ic/balance-v1", Map.of("balance", 1234, "toBeActivatedMoney", 500));
        server.answer("common/new-ic/consume-records-v1", List.of(Map.of("money", 250, "remark", "午餐", "typeName", "消费"),
                Map.of("money", 300, "remark", "文具", "typeName", "消费")));
        server.answer("common/new-ic/charge-records-v1", List.of(Map.of("money", 5000, "typeName", "微信充值"),
                Map.of("money", 2000, "typeName", "支付宝充值")));
        server.answer("common/ic/is-allowed-recharge", Map.of("status", true));
        // The first child of the stubbed parent is renamed and given card status 1 before the
        // activity reads it.
        Student child = AppHost.parentOf("s7").getList().get(0);
        child.setName("小明");
        child.setIcCardStatus(1);
        CampusRechargeActivity activity = Robolectric.buildActivity(CampusRechargeActivity.class,
                new Intent().putExtra("title", "刷卡充值")).setup().get();

        TextView balance = activity.findViewById(R.id.tv_acr_card_balance);
        AppHost.until(() -> "12.34".equals(balance.getText().toString()));
        assertEquals("待激活金额￥5.00", ((TextView) activity.findViewById(R.id.tv_acr_patch_account)).getText().toString());
        // The name line is built from the child's name set above.
        assertEquals("小明的悦享卡余额(元)", ((TextView) activity.findViewById(R.id.tv_acr_name)).getText().toString());
        List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        for (Fragment page : pages) { // the list shows two rows at a time
            AppHost.until(() -> ((RecyclerView) page.getView().findViewById(R.id.rv_fcr)).getChildCount() == 2);
        }
        // Consume rows use the remark as their description, and 250 becomes 2.50.
        assertEquals("午餐 2.50", row(pages.get(0), 0));
        assertEquals("文具 3.00", row(pages.get(0), 1));
        // Recharge rows have no remark, so their description is the typeName, and 2000 becomes
        // 20.00.
        assertEquals("支付宝充值 20.00", row(pages.get(1), 1));
        // The record requests carry the child's id as personId.
        assertEquals("s7", server.last("common/new-ic/consume-records-v1").fields().get("personId"));

        activity.findViewById(R.id.iv_acr_recharge).performClick();
        Intent[] next = new Intent[1];
        // The next activity appears only after the permission answer with status true, so the test
        // waits for it.
        AppHost.until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        // The target class is compared by its name string.
        assertEquals("com.company.lepay.ui.activity.card.PrepareChargeNewActivity", next[0].getComponent().getClassName());
        assertEquals("s7", server.last("common/ic/is-allowed-recharge").fields().get("personId"));
    }
}
