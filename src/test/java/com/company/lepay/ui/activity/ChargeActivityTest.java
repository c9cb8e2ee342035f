/*
 * Runs a card recharge through the Alipay channel when no payment takes place, and checks that the
 * result screen reports a failure. The charge-channel answer lists two channels, WeChat with id 1
 * and Alipay with id 2, and the channel endpoint returns order info for the payment call. The test
 * waits for the default WeChat selection, switches to Alipay, charges, follows the started intent
 * and builds the result screen from it. The channel helper builds one channel entry as a map of
 * its id and name.
 */
package com.company.lepay.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.model.entity.Student;
import com.company.lepay.stub.ApiServer;
import com.company.lepay.ui.activity.wristbands.GoodsChargeResultActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Recharging a card through Alipay: with no payment made, the result screen says it failed. */
@RunWith(RobolectricTestRunner.class)
public class ChargeActivityTest {

    @Test
    public void unpaidAlipayChargeShowsFailedResult() throws Exception {
        ApiServer server = AppHost.server();
        server.answer("parent/card/charge-channel", Arrays.asList(channel(1, "微信"), channel(2, "支付宝")));
        server.answer("parent/card/channel", Collections.singletonMap("orderInfo", "app_id=1&biz_content=charge"));
        // The screen needs the amount, the card number and the current student, whose id and
        // school id come from the JSON.
        Intent intent = new Intent().putExtra("chargeCount", 100).putExtra("sno", "IC001")
                .putExtra("currentStudent", new Gson().fromJson("{\"id\":\"s1\",\"schoolId\":\"9\"}", Student.class));
        ChargeActivity charge = Robolectric.buildActivity(ChargeActivity.class, intent).setup().get();

        // The channels load asynchronously and WeChat ends up checked once they arrive, so the
        // switch to Alipay has to wait for that.
        AppHost.until(() -> ((CheckBox) charge.findViewById(R.id.cbWeixin)).isChecked());
        charge.findViewById(R.id.llAlipay).performClick();
        AppHost.until(() -> ((CheckBox) charge.findViewById(R.id.cbAlipay)).isChecked());
        charge.findViewById(R.id.btnCharge).performClick();
        Intent[] next = new Intent[1];
        AppHost.until(() -> (next[0] = shadowOf(charge).getNextStartedActivity()) != null);
        // The charge request sends the id of the Alipay channel from the list, 2, as a string
        // field.
        assertEquals("2", server.last("parent/card/channel").fields().get("channel"));
        GoodsChargeResultActivity result = Robolectric.buildActivity(GoodsChargeResultActivity.class, next[0]).setup().get();
        assertEquals("支付失败", ((TextView) result.findViewById(R.id.tv_info)).getText().toString());
        assertEquals(View.VISIBLE, result.findViewById(R.id.iv_fail).getVisibility());
    }

    /**
     * A HashMap is used so that the stub serializes exactly the two keys, channel and name, that
     * the screen reads.
     */
    private static Map<String, Object> channel(int id, String name) {
        Map<String, Object> channel = new HashMap<>();
        channel.put("channel", id);
        channel.put("name", name);
        return channel;
    }
}
