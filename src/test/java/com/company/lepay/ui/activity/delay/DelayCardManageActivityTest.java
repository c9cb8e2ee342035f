/*
 * Tests pickup-card management. The screen asks for the child's cards by personId and lists valid
 * cards with their issue date and expired ones with their expiry. When the order list holds an
 * unfinished order, an Alert dialog offers it, and its cancel action cancels it by orderId. A
 * tapped card row starts DelayCardManageDetailsActivity for result with the card as the item
 * extra. Rows are read after a manual layout or through AppHost.row.
 */
package com.company.lepay.ui.activity.delay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.model.entity.delay.DelayCardItem;
import com.company.lepay.stub.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/** Pickup-card management lists the child's cards, offers the unfinished order for cancelling, and opens a card's details. */
@RunWith(RobolectricTestRunner.class)
public class DelayCardManageActivityTest {

    @Test
    public void listsCardsCancelsThePendingOrderAndOpensACard() throws Exception {
        ApiServer server = AppHost.server();
        AppHost.parentOf("s7");
        // Two valid cards and no expired ones; the second, parentId 22 with relation 妈妈, is
        // checked and tapped below.
        server.answer("parent/delay-service/card-manage", Map.of("invalid", List.of(), "list", List.of(
                Map.of("parentId", 21, "relationName", "爸爸", "time", "2020-09-01", "status", 1),
                Map.of("parentId", 22, "relationName", "妈妈", "time", "2021-03-02", "status", 0))));
        // One order with status 0; cancelling it from the Alert must send its orderId 31.
        server.answer("common/mall/order-list", List.of(Map.of("orderId", 31, "orderNo", "M31", "totalMoney", 10, "status", 0)));
        server.answer("common/mall/cancel-order", "ok");
        DelayCardManageActivity cards = Robolectric.buildActivity(DelayCardManageActivity.class).setup().get();
        RecyclerView rows = cards.findViewById(R.id.base_recyclerView);
        AppHost.until(() -> rows.getAdapter().getItemCount() >= 2);
        // parentOf s7 above makes s7 the personId of the card request.
        assertEquals("s7", server.last("parent/delay-service/card-manage").fields().get("personId"));
        // Lays the list out at 720 by 4000 so getChildAt reaches bound rows.
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 720, 4000);
        // Only the ending 的妈妈 is checked, not the text before it.
        assertTrue(((TextView) rows.getChildAt(1).findViewById(R.id.card_relative_name)).getText().toString().endsWith("的妈妈"));
        assertEquals("办卡时间：2021-03-02", ((TextView) rows.getChildAt(1).findViewById(R.id.card_relative_time)).getText().toString());

        // The Alert is a DialogFragment added under the tag Alert after the order list arrives.
        AppHost.until(() -> cards.getSupportFragmentManager().findFragmentByTag("Alert") != null);
        ((DialogFragment) cards.getSupportFragmentManager().findFragmentByTag("Alert")).getView().findViewById(R.id.dialog_fragment_alert_cancel_tx).performClick();
        AppHost.until(() -> server.last("common/mall/cancel-order") != null);
        assertEquals("31", server.last("common/mall/cancel-order").fields().get("orderId"));

        rows.getChildAt(1).performClick();
        // The card screen is opened for result, so its Intent comes from the for-result queue.
        Intent detail = shadowOf(cards).getNextStartedActivityForResult().intent;
        assertEquals(DelayCardManageDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // The extra is the tapped row's DelayCardItem, parentId 22.
        assertEquals(22, ((DelayCardItem) detail.getParcelableExtra("item")).getParentId());
    }

    @Test
    public void expiredCardsAreListedAsExpired() throws Exception {
        ApiServer server = AppHost.server();
        AppHost.parentOf("s7");
        server.answer("parent/delay-service/card-manage", Map.of(
                "list", List.of(Map.of("parentId", 21, "relationName", "爸爸", "time", "2020-09-01", "status", 1)),
                "invalid", List.of(Map.of("parentId", 23, "relationName", "奶奶", "time", "2019-06-30", "status", 1))));
        DelayCardManageActivity cards = Robolectric.buildActivity(DelayCardManageActivity.class).setup().get();
        RecyclerView rows = cards.findViewById(R.id.base_recyclerView);
        AppHost.until(() -> rows.getAdapter().getItemCount() > 0);
        // One valid and one expired card give two rows, the valid card first.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("办卡时间：2020-09-01", ((TextView) AppHost.row(rows, 0).findViewById(R.id.card_relative_time)).getText().toString());
        View expired = AppHost.row(rows, 1);
        assertTrue(((TextView) expired.findViewById(R.id.card_relative_name)).getText().toString().endsWith("的奶奶"));
        // The expired row shows its date as 已于…失效 instead of an issue time, and hides its manage
        // action.
        assertEquals("已于2019-06-30失效", ((TextView) expired.findViewById(R.id.card_relative_time)).getText().toString());
        assertEquals(View.GONE, expired.findViewById(R.id.card_relative_manage).getVisibility());
    }
}
