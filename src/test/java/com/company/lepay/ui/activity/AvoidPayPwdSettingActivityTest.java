/*
 * Walks from the pay code to the password-free setting, using a PaymentTerminal socket stub
 * together with the API stub. Opening the toolbar's more item shows a bottom sheet, and its
 * setting entry starts AvoidPayPwdSettingActivity with isCheck true, which follows from the "1"
 * answer to isAvoidClosePay. The setting screen sends modPayStatus with is_need_pwd "1" when it
 * opens, and a tap on the switch sends "0". The terminal is closed by try-with-resources.
 */
package com.company.lepay.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Switch;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.stub.ApiServer;
import com.company.lepay.stub.PaymentTerminal;
import com.company.lepay.util.SocketClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** Password-free small payments: the pay code's options sheet reads the state, and the switch sends each change. */
@RunWith(RobolectricTestRunner.class)
public class AvoidPayPwdSettingActivityTest {

    @Test
    public void sheetOpensTheSettingWhoseSwitchSendsEachChange() throws Exception {
        ApiServer server = AppHost.server();
        try (PaymentTerminal terminal = new PaymentTerminal()) {
            // Static fields, so host and port point the app's socket client at the local terminal
            // for the whole process; they are set before the pay screen is built.
            SocketClient.serverHost = terminal.getHost();
            SocketClient.serverPort = terminal.getPort();
            AppHost.parentOf("s7");
            server.answer("isAvoidClosePay", "1");
            server.answer("modPayStatus", "");
            PaymentActivity pay = Robolectric.buildActivity(PaymentActivity.class).setup().get();
            ((Toolbar) pay.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_more, 0);
            // The sheet is added under this tag but not at once, so the test waits until the tag
            // finds it.
            AppHost.until(() -> pay.getSupportFragmentManager().findFragmentByTag("PaymentBottomDialogFragment") != null);
            ((DialogFragment) pay.getSupportFragmentManager().findFragmentByTag("PaymentBottomDialogFragment"))
                    .getDialog().findViewById(R.id.tv_setting).performClick();
            Intent[] next = new Intent[1];
            // Intents are pulled until one for the setting screen appears, so any screen started
            // earlier is passed over.
            AppHost.until(() -> (next[0] = shadowOf(pay).getNextStartedActivity()) != null
                    && next[0].getComponent().getClassName().equals(AvoidPayPwdSettingActivity.class.getName()));
            assertTrue(next[0].getBooleanExtra("isCheck", false));

            AvoidPayPwdSettingActivity setting = Robolectric.buildActivity(AvoidPayPwdSettingActivity.class, next[0]).setup().get();
            Switch free = setting.findViewById(R.id.s_pay_pwd);
            assertTrue(free.isChecked());
            // The screen sends its state once when it opens, before any tap.
            AppHost.until(() -> server.last("modPayStatus") != null);
            assertEquals("1", server.last("modPayStatus").fields().get("is_need_pwd"));
            free.performClick();
            // Waits on the latest request's value, because the first request already carried "1".
            AppHost.until(() -> "0".equals(server.last("modPayStatus").fields().get("is_need_pwd")));
        }
    }
}
