/*
 * Types into the hidden EditText of the grid on the set-pay-password screen and reads the cells
 * the grid draws. Five characters put a dot in the first five cells, leave the sixth empty and
 * send no payment request. Appending two more characters completes the password, which is sent as
 * pay_pwd.
 */
package com.company.lepay.ui.widget.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.stub.ApiServer;
import com.company.lepay.ui.activity.PayPwdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The six-cell pay-password box of the set-pay-password screen: a dot per typed character, done at the sixth, no seventh. */
@RunWith(RobolectricTestRunner.class)
public class GridPasswordViewTest {

    @Test
    public void gridFinishesAtTheSixthCharacterAndTakesNoMore() throws Exception {
        ApiServer server = AppHost.server();
        server.answer("payment", "0.00");
        PayPwdActivity activity = Robolectric.buildActivity(PayPwdActivity.class).setup().get();
        ViewGroup grid = activity.findViewById(R.id.gpv_pay_pwd);
        ViewGroup cells = (ViewGroup) grid.getChildAt(0);
        EditText input = (EditText) grid.getChildAt(1);

        input.setText("13579");
        assertEquals("●", ((TextView) cells.getChildAt(4)).getText().toString());
        assertEquals("", ((TextView) cells.getChildAt(5)).getText().toString());
        AppHost.until(() -> true);
        assertNull(server.last("payment"));

        // Appending two characters makes seven, yet pay_pwd arrives as 135790, so the grid keeps
        // six characters and drops the trailing 2.
        input.append("02");
        AppHost.until(() -> server.last("payment") != null);
        assertEquals("135790", server.last("payment").fields().get("pay_pwd"));
    }
}
