/*
 * Checks the wallet activity against a stub that answers the balance and the record list. It waits
 * for the balance text and for each record page to fill, then checks the first page's rows, the
 * record types asked for, and the pay code link. Every page asks the same record path, so the test
 * tells the pages apart only by the type field of the recorded requests.
 */
package com.company.lepay.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.stub.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** The wallet: its balance, spending and top-up records asked by type, and the way to the pay code. */
@RunWith(RobolectricTestRunner.class)
public class WalletManagerActivityTest {

    @Test
    public void showsBalanceAndRecordsByType() throws Exception {
        ApiServer server = AppHost.server();
        // The balance arrives as the string 88.5 and must be shown with two decimals, as 88.50.
        server.answer("wallet", "88.5");
        // One answer is set for this path, so both record pages get this same two-row list.
        server.answer("walletRecord", List.of(Map.of("date", 1700000000, "price", 12.5, "way", "食堂"),
                Map.of("date", 1700100000, "price", 3, "way", "超市")));
        AppHost.parentOf("s7");
        WalletManagerActivity activity = Robolectric.buildActivity(WalletManagerActivity.class).setup().get();

        TextView balance = activity.findViewById(R.id.tv_wallet_balance);
        AppHost.until(() -> "88.50".equals(balance.getText().toString()));
        List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        for (Fragment page : pages) { // two rows and the load-more footer, the rows laid out
            ListView list = page.getView().findViewById(R.id.list_view);
            // getCount includes the footer, so a count of 3 means both served rows are in the
            // adapter, and a child count above 1 means they have been laid out as views.
            AppHost.until(() -> list.getCount() == 3 && list.getChildCount() > 1);
        }
        ListView spent = pages.get(0).getView().findViewById(R.id.list_view);
        // The price 12.5 is shown as 12.50; the way and the price are joined with a space only for
        // this assertion.
        assertEquals("食堂 12.50", ((TextView) spent.getChildAt(0).findViewById(R.id.tv_way)).getText() + " "
                + ((TextView) spent.getChildAt(0).findViewById(R.id.tv_price)).getText());
        assertEquals("超市", ((TextView) spent.getChildAt(1).findViewById(R.id.tv_way)).getText().toString());
        // Sorting makes the check ignore which page asked first: there must be exactly one request
        // with type 1 and one with type 2.
        assertEquals(List.of("1", "2"), server.requests().stream().filter(r -> r.path.equals("walletRecord"))
                .map(r -> r.fields().get("type")).sorted().collect(Collectors.toList()));

        activity.findViewById(R.id.tv_pay_code).performClick();
        // The pay code tap starts the payment activity straight away, with no server answer waited
        // on.
        assertEquals(PaymentActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
