/*
 * Drives the wristband shop's EmptyLayout through its states by changing the stub server's product
 * answer between taps. An unreadable answer shows the failure text. A tap shows the loading text
 * with the first child visible, and a later tap on an empty list gives the no-data text. Once a
 * product arrives, the layout is hidden.
 */
package com.company.lepay.ui.widget;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.model.entity.Student;
import com.company.lepay.stub.ApiServer;
import com.company.lepay.ui.activity.wristbands.WristBandsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/** The page state over a list (the wristband shop's): failed with retry, loading, empty, and out of the way once items came. */
@RunWith(RobolectricTestRunner.class)
public class EmptyLayoutTest {

    private static final String PRODUCTS = "common/mall/product-list";

    @Test
    public void failedListIsRetriedByATapUntilItemsShow() throws Exception {
        ApiServer server = AppHost.server();
        server.answer(PRODUCTS, "维护中"); // not a list: the answer cannot be read
        server.answer("common/mall/order-list", List.of());
        Student child = new Student();
        child.setId("7");
        WristBandsActivity shop = Robolectric.buildActivity(WristBandsActivity.class, new Intent().putExtra("userCard", child)).setup().get();
        EmptyLayout state = shop.findViewById(R.id.error_layout);
        TextView text = (TextView) state.getChildAt(1);
        AppHost.until(() -> "加载失败，点击重试".equals(text.getText().toString()));

        server.answer(PRODUCTS, List.of());
        state.performClick();
        // This is checked straight after the tap, with no wait, so the click must set the loading
        // text synchronously.
        assertEquals("加载中…", text.getText().toString());
        assertEquals(View.VISIBLE, state.getChildAt(0).getVisibility());
        state.performClick();
        AppHost.until(() -> "暂无数据".equals(text.getText().toString()));
        // Only two product requests are counted, the initial load and one retry, so one of the two
        // taps after the failure must not reach the server.
        assertEquals(2, server.requests().stream().filter(r -> r.path.equals(PRODUCTS)).count());

        server.answer(PRODUCTS, List.of(Map.of("id", 3, "name", "智能手环", "price", 25.5, "limitNum", -1, "imgs", List.of())));
        state.performClick();
        AppHost.until(() -> state.getVisibility() == View.GONE);
    }
}
