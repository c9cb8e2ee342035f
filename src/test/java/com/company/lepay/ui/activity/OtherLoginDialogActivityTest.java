/*
 * Checks what happens when an account is signed in on another device. Once the IM client reports
 * the kick, the app starts OtherLoginDialogActivity. That activity shows an alert the user cannot
 * cancel. Its positive button logs the user out of UserSession and starts LoginActivity.
 */
package com.company.lepay.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.company.lepay.AppHost;
import com.company.lepay.session.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import io.rong.imlib.RongIMClient;

/** The account used on another phone: a dialog that cannot be dismissed asks to log in again, and the session ends. */
@RunWith(RobolectricTestRunner.class)
public class OtherLoginDialogActivityTest {

    @Test
    public void kickedAccountIsLoggedOutAndSentToLogin() throws Exception {
        AppHost.server();
        Application app = RuntimeEnvironment.getApplication();
        AppHost.parentOf("s7");
        // Raises the kicked-by-other-client path on the IM client; the app, not an activity,
        // reacts to it, so the started intent is looked up on the application shadow.
        RongIMClient.getInstance().kickedByOtherClient();

        Intent kicked = shadowOf(app).getNextStartedActivity();
        assertEquals(OtherLoginDialogActivity.class.getName(), kicked.getComponent().getClassName());
        OtherLoginDialogActivity host = Robolectric.buildActivity(OtherLoginDialogActivity.class, kicked).setup().get();
        // Casts to the androidx AlertDialog so getButton can reach its positive button.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog must not be cancelable, so the only way out is the button that logs out.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main-looper tasks posted by the click, so the logout has finished before the
        // session is checked.
        ShadowLooper.idleMainLooper();

        assertFalse(UserSession.getInstance(app).isLoggedIn());
        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
