/*
 * Logs in parent s7 and answers the financial index request with a name, a balance and two
 * records. The header must show the name and balance exactly as given, and the first two rows the
 * records' texts. The request must name the child. Values are compared as the server's strings, so
 * no number formatting is expected.
 */
package com.company.lepay.ui.activity.yicoins;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.stub.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/** Yi-coins: the child's balance and records as the server gives them. */
@RunWith(RobolectricTestRunner.class)
public class YiCoinsActivityTest {

    @Test
    public void showsBalanceAndRecords() throws Exception {
        ApiServer server = AppHost.server();
        server.answer("parent/financial/index", Map.of("name", "小明", "totalMoney", "36.50", "list", List.of(
                Map.of("description", "阅读打卡", "moneyRecord", "+5.00", "recordTime", 1700000000, "remark", "周一", "type", 1),
                Map.of("description", "兑换文具", "moneyRecord", "-3.00", "recordTime", 1700100000, "remark", "铅笔", "type", 2))));
        // The parent is set before the activity is built because the request must carry personId
        // "s7".
        AppHost.parentOf("s7");
        YiCoinsActivity activity = Robolectric.buildActivity(YiCoinsActivity.class).setup().get();

        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // More than one child means both records are bound; this list has rows without a manual
        // layout.
        AppHost.until(() -> list.getChildCount() > 1);
        assertEquals("小明", ((TextView) activity.findViewById(R.id.iv_name)).getText().toString());
        assertEquals("36.50", ((TextView) activity.findViewById(R.id.iv_total_coins)).getText().toString());
        // Row text and amount are joined with a space, and the amount keeps its sign, as in
        // "+5.00".
        assertEquals("阅读打卡 +5.00", ((TextView) list.getChildAt(0).findViewById(R.id.iv_item_name)).getText() + " "
                + ((TextView) list.getChildAt(0).findViewById(R.id.tv_money)).getText());
        assertEquals("兑换文具", ((TextView) list.getChildAt(1).findViewById(R.id.iv_item_name)).getText().toString());
        assertEquals("s7", server.last("parent/financial/index").fields().get("personId"));
    }
}
