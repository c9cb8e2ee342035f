/*
 * Opens the wristband shop for child 7, with one product limited to two per order. The test adds
 * that product to the cart, opens the cart popup and taps the quantity stepper of its row. Two
 * taps on add, starting from one, must stop at the limit of two, and two taps on subtract must
 * stop at one. The cart badge on the shop screen must follow the stepper each time.
 */
package com.company.lepay.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.model.entity.Student;
import com.company.lepay.stub.ApiServer;
import com.company.lepay.ui.activity.wristbands.WristBandsActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

/** The quantity stepper of the shop's cart: it stays between one and the product's purchase limit. */
@RunWith(RobolectricTestRunner.class)
public class AddSubViewTest {

    @Test
    public void cartQuantityStaysBetweenOneAndTheLimit() throws Exception {
        ApiServer server = AppHost.server();
        // Clearing the EventBus default instance by reflection makes the next
        // EventBus.getDefault() call build a fresh bus with no subscribers.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null); // as in a new process: screens of earlier tests hear no cart events
        server.answer("common/mall/product-list", List.of(
                Map.of("id", 5, "name", "手环芯片", "price", 30, "limitNum", 2, "imgs", List.of())));
        server.answer("common/mall/order-list", List.of());
        Student child = new Student();
        child.setId("7");
        WristBandsActivity shop = Robolectric.buildActivity(WristBandsActivity.class, new Intent().putExtra("userCard", child)).setup().get();
        RecyclerView products = shop.findViewById(R.id.base_recyclerView);
        // The product row is the first child, at index 0, which is the row the next line taps.
        AppHost.until(() -> products.getChildCount() > 1); // the product and the list footer
        products.getChildAt(0).findViewById(R.id.add_to_shopping_car_layout).performClick();
        TextView badge = shop.findViewById(R.id.wrist_bands_shopping_cart_number);
        AppHost.until(() -> "1".equals(badge.getText().toString()));
        Thread.sleep(400); // the shop ignores taps within a moment of the last
        shop.findViewById(R.id.wrist_bands_shopping_cart_layout).performClick();
        // The cart opens in a PopupWindow rather than an activity, so it is reached through
        // Robolectric's latest popup.
        RecyclerView cart = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.select);
        AppHost.until(() -> cart.getChildCount() > 0);
        AddSubView stepper = cart.getChildAt(0).findViewById(R.id.shopping_cart_item_add_sub_view);
        // The stepper's children are, in order, the subtract button, the value text and the add
        // button.
        View sub = stepper.getChildAt(0);
        TextView value = (TextView) stepper.getChildAt(1);
        View add = stepper.getChildAt(2);

        // Starting from 1, the first add gives 2 and the second meets limitNum 2, so the value
        // stays at 2. Likewise, two subtracts from 2 give 1 and then stay at 1.
        add.performClick();
        add.performClick();
        AppHost.until(() -> true);
        assertEquals("2", value.getText().toString());
        assertEquals("2", badge.getText().toString());

        sub.performClick();
        sub.performClick();
        AppHost.until(() -> true);
        assertEquals("1", value.getText().toString());
        assertEquals("1", badge.getText().toString());
    }
}
