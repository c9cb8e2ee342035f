/*
 * The purchases screen keeps its list inside its first fragment. Three orders with statuses 0, 1
 * and 2 come back, and each row's action is tapped in turn. Cancel and refund send their request
 * straight away. Delete first shows a DialogFragment tagged "Alert", and its delete text must be
 * tapped. Every check reads the last request the stub recorded for that path, where the order id
 * appears as a string.
 */
package com.company.lepay.ui.activity.wristbands;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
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

/** My purchases: each order's row cancels, refunds or (after the confirm dialog) deletes that order. */
@RunWith(RobolectricTestRunner.class)
public class WristBandsMyPurchaseRecyclerActivityTest {

    /**
     * Measures and lays out the list at 720 by 4000 on every call before returning child i, so
     * rows bound again after a tap are read fresh; here child positions match the orders' places
     * in the answer.
     */
    private static View row(RecyclerView rows, int i) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 720, 4000);
        return rows.getChildAt(i);
    }

    @Test
    public void rowsCancelRefundAndDeleteTheirOrder() throws Exception {
        ApiServer server = AppHost.server();
        server.answer("common/mall/order-list", List.of(
                Map.of("orderId", 11, "orderNo", "M11", "mark", "智能手环", "num", 1, "totalMoney", 25.5, "status", 0, "surplusTime", 900),
                Map.of("orderId", 12, "orderNo", "M12", "mark", "表带", "num", 2, "totalMoney", 20, "status", 1, "applyRefundSurplusTime", 600),
                Map.of("orderId", 13, "orderNo", "M13", "mark", "表盘", "num", 1, "totalMoney", 9, "status", 2)));
        server.answer("common/mall/cancel-order", "ok");
        server.answer("common/mall/refund", "ok");
        server.answer("common/mall/del-order", "ok");
        WristBandsMyPurchaseRecyclerActivity purchases = Robolectric.buildActivity(WristBandsMyPurchaseRecyclerActivity.class).setup().get();
        // The RecyclerView sits in the fragment's view, not the activity's, so it is found through
        // the fragment manager, and it must be the first fragment.
        RecyclerView rows = purchases.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.base_recyclerView);
        // At least three rows are waited for, so extra rows beyond the orders do not stall the
        // wait.
        AppHost.until(() -> rows.getAdapter().getItemCount() >= 3);
        assertEquals("表带", ((TextView) row(rows, 1).findViewById(R.id.adapter_wristbands_details_item_title)).getText().toString());

        // Order 11, status 0, is the one with a cancel button; its request must carry orderId
        // "11".
        row(rows, 0).findViewById(R.id.wrist_bands_order_cancel).performClick();
        AppHost.until(() -> server.last("common/mall/cancel-order") != null);
        assertEquals("11", server.last("common/mall/cancel-order").fields().get("orderId"));
        // Short sleeps keep each row's tap apart from the last.
        Thread.sleep(200);
        row(rows, 1).findViewById(R.id.wrist_bands_order_refund).performClick();
        AppHost.until(() -> server.last("common/mall/refund") != null);
        assertEquals("12", server.last("common/mall/refund").fields().get("orderId"));
        Thread.sleep(200);
        row(rows, 2).findViewById(R.id.wrist_bands_order_delete).performClick();
        // The confirm dialog shows asynchronously, so this waits for it by tag before reaching
        // into its view.
        AppHost.until(() -> purchases.getSupportFragmentManager().findFragmentByTag("Alert") != null);
        DialogFragment alert = (DialogFragment) purchases.getSupportFragmentManager().findFragmentByTag("Alert");
        // del-order goes out only after this tap, not after the delete button itself.
        alert.getView().findViewById(R.id.dialog_fragment_alert_delete_tx).performClick();
        AppHost.until(() -> server.last("common/mall/del-order") != null);
        assertEquals("13", server.last("common/mall/del-order").fields().get("orderId"));
    }
}
