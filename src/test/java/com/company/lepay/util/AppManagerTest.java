/*
 * Logs in with token t1 and makes the stub server fail the pay-password change with code 100010.
 * It then opens the wristband bind screen, followed by the change-pay-password screen. Submitting
 * a six-digit password typed in both boxes brings up an AlertDialog. Only after the dialog's
 * positive button is pressed is the bind screen finishing, the login screen started from the pay
 * screen, and the session logged out.
 */
package com.company.lepay.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.model.entity.User;
import com.company.lepay.session.UserSession;
import com.company.lepay.stub.ApiServer;
import com.company.lepay.ui.activity.LoginActivity;
import com.company.lepay.ui.activity.ModifyPayPwd2Activity;
import com.company.lepay.ui.activity.movement.bind.MovementBindActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The remembered screens of the wristband flow, closed together when the login runs out. */
@RunWith(RobolectricTestRunner.class)
public class AppManagerTest {

    @Test
    public void expiredLoginClosesTheWristbandFlowAndOpensLogin() throws Exception {
        ApiServer server = AppHost.server();
        Application app = RuntimeEnvironment.getApplication();
        User user = new User();
        user.setToken("t1");
        UserSession.getInstance(app).login(user);
        server.fail("modifyPayPwd", 100010, "登录已过期");
        // The test never finishes this screen itself, so its finishing later can only come from
        // the handling of the expired login.
        Activity bind = Robolectric.buildActivity(MovementBindActivity.class).setup().get();
        ModifyPayPwd2Activity pay = Robolectric.buildActivity(ModifyPayPwd2Activity.class,
                new Intent().putExtra("pay_pwd", "135790")).setup().get();
        for (int id : new int[]{R.id.gpv_pay_pwd1, R.id.gpv_pay_pwd2}) {
            ((EditText) ((ViewGroup) pay.findViewById(id)).getChildAt(1)).setText("246810");
        }

        pay.findViewById(R.id.btn_submit).performClick();
        AppHost.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Checked before the tap, so the flow stays open until the user confirms the dialog and
        // does not close on the failed response alone.
        assertFalse(bind.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.until(() -> true);

        assertTrue(bind.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        assertFalse(UserSession.getInstance(app).isLoggedIn());
    }
}
