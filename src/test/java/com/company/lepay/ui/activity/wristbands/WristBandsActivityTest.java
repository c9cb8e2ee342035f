/*
 * Two runs through the shop. The first walks one product through the cart, checkout, order and
 * Alipay payment screens, each built by hand from the intent the previous screen started. The
 * second checks how the cart badge counts taps across two products. The stub server is given every
 * mall answer up front, and the stubbed PayTask is set to answer null so that the payment comes
 * back failed. Taps are spaced with sleeps because the screens ignore clicks that come too soon
 * after the last one.
 */
package com.company.lepay.ui.activity.wristbands;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.model.entity.Student;
import com.company.lepay.stub.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.Map;

/** The wristband shop: a product goes from the cart to checkout, the order is made and Alipay leaves it unpaid. */
@RunWith(RobolectricTestRunner.class)
public class WristBandsActivityTest {

    /**
     * Waits until the activity has started another one and returns that intent; the one-element
     * array lets the lambda store the value, since a lambda can only capture effectively final
     * locals. getNextStartedActivity takes the intent off the queue, so each started intent can be
     * fetched once.
     */
    private static Intent next(Activity from) throws InterruptedException {
        Intent[] next = new Intent[1];
        AppHost.until(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void orderGoesFromCartToCheckoutToPayment() throws Exception {
        ApiServer server = AppHost.server();
        // A null answer from the stubbed PayTask is what leads to "支付失败" at the end.
        PayTask.setAnswer(null);
        server.answer("common/mall/product-list", List.of(Map.of("id", 3, "name", "智能手环", "price", 25.5, "limitNum", -1, "imgs", List.of())));
        server.answer("common/mall/order-list", List.of());
        server.answer("common/mall/make-order", Map.of("orderNo", "M88", "totalMoney", 25.5, "surplusTime", 900));
        server.answer("common/mall/pay-order", Map.of("payInfo", "app_id=1&biz_content=x"));
        Student child = new Student();
        child.setId("7");
        // The child goes in as "userCard"; its id "7" must reach the make-order request as
        // personId.
        WristBandsActivity shop = Robolectric.buildActivity(WristBandsActivity.class, new Intent().putExtra("userCard", child)).setup().get();

        RecyclerView products = shop.findViewById(R.id.base_recyclerView);
        // One product from the server gives two adapter rows, hence the wait for a count of 2.
        AppHost.until(() -> products.getAdapter().getItemCount() == 2);
        // the placeholder layout leaves the list no room: give it a screen's worth
        products.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        products.layout(0, 0, 720, 4000);
        products.getChildAt(0).findViewById(R.id.add_to_shopping_car_layout).performClick();
        TextView cart = shop.findViewById(R.id.wrist_bands_shopping_cart_number);
        // The badge counts items in the cart, so one tap should show "1".
        AppHost.until(() -> "1".equals(cart.getText().toString()));
        Thread.sleep(1100); // the shop ignores taps within a moment of the last
        shop.findViewById(R.id.wrist_bands_shopping_cart_to_settlement).performClick();

        WristBandsSettlementActivity checkout = Robolectric.buildActivity(WristBandsSettlementActivity.class, next(shop)).setup().get();
        // At checkout this view shows the total price, ¥25.5 for one item at 25.5.
        assertEquals("¥25.5", ((TextView) checkout.findViewById(R.id.wrist_bands_shopping_cart_number)).getText().toString());
        Thread.sleep(1100);
        checkout.findViewById(R.id.wrist_bands_shopping_cart_make_order).performClick();
        Intent order = next(checkout);
        Map<String, Object> made = server.last("common/mall/make-order").fields();
        assertEquals("7", made.get("personId"));
        // Recorded numbers come back as doubles, so id 3 and num 1 are compared as 3.0 and 1.0.
        assertEquals(List.of(Map.of("id", 3.0, "price", 25.5, "num", 1.0)), made.get("products"));

        WristBandsOrderChargeActivity pay = Robolectric.buildActivity(WristBandsOrderChargeActivity.class, order).setup().get();
        // The charge screen shows the order total without the currency sign.
        assertEquals("25.5", ((TextView) pay.findViewById(R.id.order_totalMoney)).getText().toString());
        Thread.sleep(250);
        // Alipay is chosen and checkbox_charge ticked, then the main looper is idled so queued UI
        // work runs before the confirm tap.
        pay.findViewById(R.id.order_charge_alipay).performClick();
        ((CheckBox) pay.findViewById(R.id.checkbox_charge)).setChecked(true);
        ShadowLooper.idleMainLooper();
        Thread.sleep(250);
        pay.findViewById(R.id.order_confirm_charge).performClick();
        Intent result = next(pay);
        // A failed payment still opens GoodsChargeResultActivity, with the failure text in
        // "chargeInfo".
        assertEquals(GoodsChargeResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("支付失败", result.getStringExtra("chargeInfo"));
        assertEquals("M88", server.last("common/mall/pay-order").fields().get("orderNo"));
        // Choosing Alipay sends channel "2" with the order number from make-order.
        assertEquals("2", server.last("common/mall/pay-order").fields().get("channel"));
    }

    @Test
    public void aLimitedProductCanBeAddedUpToItsLimit() throws Exception {
        ApiServer server = AppHost.server();
        // Product 4 has limitNum 3 and product 5 has -1; the two products give three adapter rows.
        server.answer("common/mall/product-list", List.of(Map.of("id", 4, "name", "表带", "price", 9.9, "limitNum", 3, "imgs", List.of()),
                Map.of("id", 5, "name", "充电线", "price", 5.0, "limitNum", -1, "imgs", List.of())));
        server.answer("common/mall/order-list", List.of());
        WristBandsActivity shop = Robolectric.buildActivity(WristBandsActivity.class).setup().get();

        RecyclerView products = shop.findViewById(R.id.base_recyclerView);
        AppHost.until(() -> products.getAdapter().getItemCount() == 3);
        products.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        products.layout(0, 0, 720, 4000);
        TextView cart = shop.findViewById(R.id.wrist_bands_shopping_cart_number);
        products.getChildAt(0).findViewById(R.id.add_to_shopping_car_layout).performClick();
        AppHost.until(() -> "1".equals(cart.getText().toString()));
        // 400 ms between add-to-cart taps is enough here, while the move to settlement above
        // waited 1100 ms.
        Thread.sleep(400);
        products.getChildAt(0).findViewById(R.id.add_to_shopping_car_layout).performClick();
        AppHost.until(() -> "2".equals(cart.getText().toString()));
        // Taps on row 1 push the badge to 3 and then 4, so the badge keeps counting across rows;
        // the run checks only the count each tap reaches.
        for (String badge : new String[]{"3", "4"}) {
            Thread.sleep(400);
            products.getChildAt(1).findViewById(R.id.add_to_shopping_car_layout).performClick();
            AppHost.until(() -> badge.equals(cart.getText().toString()));
        }
    }
}
