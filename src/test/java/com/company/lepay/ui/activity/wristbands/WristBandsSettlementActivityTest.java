/*
 * Builds checkout straight from a cart list and a student passed as extras, without going through
 * the shop. The first run leaves the second row unticked and unlimited. It checks the rows, the
 * total and the make-order request. The second run gives both products a limit of 1 and ticks
 * both. That must raise a TipsDialogFragment and send no order.
 */
package com.company.lepay.ui.activity.wristbands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.model.entity.Student;
import com.company.lepay.model.entity.WbProductItem;
import com.company.lepay.stub.ApiServer;
import com.company.lepay.ui.fragment.TipsDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Checkout lists the cart it is given and orders only the ticked rows; two limited products can't share an order. */
@RunWith(RobolectricTestRunner.class)
public class WristBandsSettlementActivityTest {

    /**
     * Two cart rows share the given limit: product 3, "智能手环", at 25.5 with num 2, always ticked;
     * product 4, "表带", at 10 with num 1, ticked only when tickSecond is true.
     */
    private static WristBandsSettlementActivity checkout(int limit, boolean tickSecond) {
        Student child = new Student();
        child.setId("7");
        ArrayList<WbProductItem> carts = new ArrayList<>(List.of(
                new WbProductItem(null, 3, "智能手环", 25.5f, "", List.of(), limit, true, null, 2),
                new WbProductItem(null, 4, "表带", 10f, "", List.of(), limit, tickSecond, null, 1)));
        // The student goes in under "cards" here, while the shop screen took its child as
        // "userCard".
        Intent intent = new Intent().putExtra("carts", carts).putExtra("cards", child);
        return Robolectric.buildActivity(WristBandsSettlementActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheCartRowsAndOrdersTheTickedOnes() throws Exception {
        ApiServer server = AppHost.server();
        server.answer("common/mall/make-order", Map.of("orderNo", "M88", "totalMoney", 51, "surplusTime", 900));
        WristBandsSettlementActivity checkout = checkout(-1, false);
        RecyclerView rows = checkout.findViewById(R.id.base_recyclerView);
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 720, 4000);
        // Both cart rows are shown even though only the first is ticked.
        assertEquals(2, rows.getChildCount());
        assertEquals("智能手环", ((TextView) rows.getChildAt(0).findViewById(R.id.wrist_bands_settlement_item_title)).getText().toString());
        assertEquals("X2", ((TextView) rows.getChildAt(0).findViewById(R.id.wrist_bands_settlement_item_desp)).getText().toString());
        assertEquals("表带", ((TextView) rows.getChildAt(1).findViewById(R.id.wrist_bands_settlement_item_title)).getText().toString());
        // The total counts only ticked rows: 25.5 × 2 = 51, shown as "¥51.0"; the unticked 10 is
        // left out.
        assertEquals("¥51.0", ((TextView) checkout.findViewById(R.id.wrist_bands_shopping_cart_number)).getText().toString());

        checkout.findViewById(R.id.wrist_bands_shopping_cart_make_order).performClick();
        AppHost.until(() -> shadowOf(checkout).peekNextStartedActivity() != null);
        assertEquals(WristBandsOrderChargeActivity.class.getName(), shadowOf(checkout).getNextStartedActivity().getComponent().getClassName());
        Map<String, Object> made = server.last("common/mall/make-order").fields();
        assertEquals("7", made.get("personId"));
        assertEquals(51.0, made.get("totalMoney"));
        // Only the ticked product 3 is sent, with num 2, numbers recorded as doubles.
        assertEquals(List.of(Map.of("id", 3.0, "price", 25.5, "num", 2.0)), made.get("products"));
    }

    @Test
    public void twoLimitedProductsGetTheTipAndNoOrder() throws Exception {
        ApiServer server = AppHost.server();
        WristBandsSettlementActivity checkout = checkout(1, true);
        checkout.findViewById(R.id.wrist_bands_shopping_cart_make_order).performClick();
        // Idling the main looper lets the dialog fragment be added before it is looked up by tag.
        ShadowLooper.idleMainLooper();
        TipsDialogFragment tips = (TipsDialogFragment) checkout.getSupportFragmentManager().findFragmentByTag("Tips");
        // The tip, with four leading tabs, is passed in the fragment's "Tips" argument and names
        // both products.
        assertEquals("\t\t\t\t智能手环和表带每次只能补换其中一种哟~", tips.getArguments().getString("Tips"));
        assertNull(server.last("common/mall/make-order"));
    }
}
