/*
 * Opens the detail screen with a WbOrderItem extra holding only the id, number and total. The
 * screen fetches order-detail by orderId and must show the server's products and total. The cancel
 * button then sends the order id, and pay-now starts the charge screen with a WbOrderInfo carrying
 * the same order number. Product rows are read after a manual layout.
 */
package com.company.lepay.ui.activity.wristbands;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.model.entity.WbOrderInfo;
import com.company.lepay.model.entity.WbOrderItem;
import com.company.lepay.stub.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/** An unpaid order's detail shows the server's products and total; it cancels that order and pays it. */
@RunWith(RobolectricTestRunner.class)
public class WristBandsOrderDetailsActivityTest {

    @Test
    public void showsTheServersOrderThenCancelsAndPays() throws Exception {
        ApiServer server = AppHost.server();
        server.answer("common/mall/order-detail", Map.of("orderNo", "M11", "status", 0, "surplusTime", 900, "totalMoney", 35.5,
                "products", List.of(Map.of("name", "智能手环", "num", 1, "price", 25.5), Map.of("name", "表带", "num", 2, "price", 5))));
        server.answer("common/mall/cancel-order", "ok");
        WbOrderItem order = new WbOrderItem();
        order.setOrderId(11);
        order.setOrderNo("M11");
        order.setTotalMoney(35.5f);
        WristBandsOrderDetailsActivity detail = Robolectric.buildActivity(WristBandsOrderDetailsActivity.class, new Intent().putExtra("orderInfo", order)).setup().get();
        TextView total = detail.findViewById(R.id.wrist_bands_order_details_will_paid_total);
        // A non-empty total is the sign that the detail answer has been applied.
        AppHost.until(() -> total.getText().length() > 0);
        // The total comes from the server's 35.5 and is shown with a full-width colon and the ¥
        // sign.
        assertEquals("合计： ¥35.5", total.getText().toString());
        assertEquals("11", server.last("common/mall/order-detail").fields().get("orderId"));
        RecyclerView rows = detail.findViewById(R.id.base_recyclerView);
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 720, 4000);
        assertEquals("表带", ((TextView) rows.getChildAt(1).findViewById(R.id.adapter_wristbands_details_item_title)).getText().toString());
        // The row total is price times num: 5 × 2 = 10, shown as "¥10.0" although the server gave
        // the price as an int.
        assertEquals("¥10.0", ((TextView) rows.getChildAt(1).findViewById(R.id.adapter_wristbands_details_item_total)).getText().toString());

        detail.findViewById(R.id.wrist_bands_order_details_will_paid_cancel).performClick();
        AppHost.until(() -> server.last("common/mall/cancel-order") != null);
        assertEquals("11", server.last("common/mall/cancel-order").fields().get("orderId"));
        // The sleep keeps the pay tap apart from the cancel tap.
        Thread.sleep(250);
        detail.findViewById(R.id.wrist_bands_order_details_will_paid_immediate).performClick();
        // The started intent is read with no wait, so the tap starts the charge screen within
        // performClick.
        Intent pay = shadowOf(detail).getNextStartedActivity();
        assertEquals(WristBandsOrderChargeActivity.class.getName(), pay.getComponent().getClassName());
        // The extra changes type on the way, from WbOrderItem in to WbOrderInfo out, and keeps the
        // order number.
        assertEquals("M11", ((WbOrderInfo) pay.getSerializableExtra("orderInfo")).getOrderNo());
    }
}
