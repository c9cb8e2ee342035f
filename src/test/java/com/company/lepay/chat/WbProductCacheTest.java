/*
 * Walks the wristband shop from product list to placed order and checks the cart as WbProductCache
 * stores it. Two products are added one at a time, waiting for the badge to show each count, and
 * then a fresh WbProductCache reads back ids 3 and 4. Pressing settlement starts checkout, which
 * is built from the shop's intent; making the order starts another screen, and by then the stored
 * cart must be empty and the shop's badge blank. The DbManager and EventBus singletons are reset
 * first, so stores and screens left by earlier tests take no part.
 */
package com.company.lepay.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.model.entity.Student;
import com.company.lepay.model.entity.WbProductItem;
import com.company.lepay.stub.ApiServer;
import com.company.lepay.ui.activity.wristbands.WristBandsActivity;
import com.company.lepay.ui.activity.wristbands.WristBandsSettlementActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** The wristband shop's cart as it is stored on the phone: kept while shopping, the ordered items taken out. */
@RunWith(RobolectricTestRunner.class)
public class WbProductCacheTest {

    @Test
    public void cartIsStoredAndOrderedItemsLeaveIt() throws Exception {
        ApiServer server = AppHost.server();
        forget(DbManager.class, "instance");
        forget(EventBus.class, "defaultInstance");
        server.answer("common/mall/product-list", List.of(
                Map.of("id", 3, "name", "智能手环", "price", 25.5, "limitNum", -1, "imgs", List.of()),
                Map.of("id", 4, "name", "表带", "price", 9.9, "limitNum", -1, "imgs", List.of())));
        server.answer("common/mall/order-list", List.of());
        server.answer("common/mall/make-order", Map.of("orderNo", "M88", "totalMoney", 25.5, "surplusTime", 900));
        Student child = new Student();
        child.setId("7");
        // The shop is started for child id 7, passed as the "userCard" extra.
        WristBandsActivity shop = Robolectric.buildActivity(WristBandsActivity.class, new Intent().putExtra("userCard", child)).setup().get();
        RecyclerView products = shop.findViewById(R.id.base_recyclerView);
        // Waits for more than one row, so both product rows exist and can be tapped by index.
        AppHost.until(() -> products.getChildCount() > 1);
        TextView badge = shop.findViewById(R.id.wrist_bands_shopping_cart_number);
        // One tap per row, i=0 then i=1; after each tap the badge must read "1", then "2", before
        // the next tap.
        for (int i = 0; i < 2; i++) {
            Thread.sleep(400); // the shop ignores taps within a moment of the last
            products.getChildAt(i).findViewById(R.id.add_to_shopping_car_layout).performClick();
            // Kept in a local that never changes, so the lambda below may use it.
            String count = String.valueOf(i + 1);
            AppHost.until(() -> count.equals(badge.getText().toString()));
        }
        // A new cache over the same application reads what the shop wrote, not an in-memory copy
        // held by the screen.
        WbProductCache store = new WbProductCache(RuntimeEnvironment.getApplication());
        // Expected in the order the products were added.
        assertEquals(List.of(3, 4), ids(store.loadAll()));

        Thread.sleep(400);
        shop.findViewById(R.id.wrist_bands_shopping_cart_to_settlement).performClick();
        // Built from the intent the shop started, because Robolectric records that intent but does
        // not start the activity itself.
        WristBandsSettlementActivity checkout = Robolectric.buildActivity(WristBandsSettlementActivity.class, next(shop)).setup().get();
        Thread.sleep(400);
        checkout.findViewById(R.id.wrist_bands_shopping_cart_make_order).performClick();

        // Waiting for the next started screen shows the order call has returned; the store is read
        // only after that.
        next(checkout);
        assertEquals(List.of(), ids(store.loadAll()));
        // The shop, still alive behind checkout, must have cleared its badge once the order was
        // made.
        assertEquals("", badge.getText().toString());
    }

    /** Drops a singleton, as a new process would start without it: the store, and the bus that screens of earlier tests still hear. */
    private static void forget(Class<?> type, String name) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    private static Intent next(Activity from) throws InterruptedException {
        Intent[] next = new Intent[1];
        // The array holds the intent assigned inside the lambda, which cannot assign a local
        // variable.
        AppHost.until(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    private static List<Integer> ids(List<WbProductItem> items) {
        // Ids are compared as Integers, matching List.of(3, 4).
        return items.stream().map(WbProductItem::getId).collect(Collectors.toList());
    }
}
