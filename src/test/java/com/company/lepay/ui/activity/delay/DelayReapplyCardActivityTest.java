/*
 * Drives the card-reissue screen against the stubbed API. The product-list answer fills the screen
 * with its first product and total. A tap opens the product dialog, where the second product is
 * chosen. The account button then places an order and moves on to the charge screen. Both answers
 * must be registered before the activity is built, and the recorded order request shows what was
 * sent.
 */
package com.company.lepay.ui.activity.delay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.model.entity.delay.DelayCardItem;
import com.company.lepay.stub.ApiServer;
import com.company.lepay.ui.activity.wristbands.WristBandsOrderChargeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.Map;

/** Reissuing a card: the server's first product is offered, another is picked in the product dialog, and the order holds it. */
@RunWith(RobolectricTestRunner.class)
public class DelayReapplyCardActivityTest {

    @Test
    public void picksAProductAndOrdersIt() throws Exception {
        ApiServer server = AppHost.server();
        AppHost.parentOf("s7");
        // Two products are offered, each limited to 1. The first one, at 15, is what the screen
        // must show before any choice is made.
        server.answer("common/mall/delay-service-product-list", List.of(
                Map.of("id", 5, "name", "补办卡", "price", 15, "limitNum", 1), Map.of("id", 6, "name", "新卡", "price", 20.5, "limitNum", 1)));
        server.answer("common/mall/delay-service-make-order", Map.of("orderNo", "D9", "totalMoney", 20.5, "surplusTime", 900));
        DelayCardItem card = new DelayCardItem();
        card.setParentId(21);
        // The card item carries parent id 21, which the order later sends as the string "21".
        DelayReapplyCardActivity reapply = Robolectric.buildActivity(DelayReapplyCardActivity.class, new Intent().putExtra("item", card)).setup().get();
        TextView name = reapply.findViewById(R.id.delay_shopping_name);
        AppHost.until(() -> "补办卡".equals(name.getText().toString()));
        // The total is the single product's price times its count of 1, so 15 shows as 15.0.
        assertEquals("合计\t  ¥15.0", ((TextView) reapply.findViewById(R.id.delay_total_price)).getText().toString());

        reapply.findViewById(R.id.delay_shopping_total_choice).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView products = ((ProductDialogFragment) reapply.getFragmentManager().findFragmentByTag("SUBLIME_PICKER")).getView().findViewById(R.id.product_recyclerView);
        // The dialog's list has no size and so no row views until it is measured and laid out
        // here. Without this, getChildAt(1) would find nothing; row 1 is the second product.
        products.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        products.layout(0, 0, 720, 4000);
        products.getChildAt(1).findViewById(R.id.delay_shopping_total_choice).performClick();
        assertEquals("新卡", name.getText().toString());
        // Picking the second product replaces both the name and the total, so the total becomes
        // 20.5.
        assertEquals("合计\t  ¥20.5", ((TextView) reapply.findViewById(R.id.delay_total_price)).getText().toString());

        reapply.findViewById(R.id.delay_account).performClick();
        AppHost.until(() -> shadowOf(reapply).peekNextStartedActivity() != null);
        assertEquals(WristBandsOrderChargeActivity.class.getName(), shadowOf(reapply).getNextStartedActivity().getComponent().getClassName());
        Map<String, Object> order = server.last("common/mall/delay-service-make-order").fields();
        assertEquals("s7", order.get("personId"));
        // Numbers read back from the sent order come out as doubles, so type, id and count are
        // compared as 2.0, 6.0 and 1.0. parentId was sent as a string.
        assertEquals(2.0, order.get("type"));
        assertEquals("21", order.get("parentId"));
        assertEquals(List.of(Map.of("id", 6.0, "price", 20.5, "num", 1.0)), order.get("products"));
    }
}
