/*
 * Submits the login-password change twice on one screen. The first try has a confirmation that
 * differs and only shows a toast. The second has a matching one: it sends the old and new
 * passwords, starts the login screen and leaves the session logged out. The stub server answers
 * the change with no data.
 */
package com.company.lepay.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.session.UserSession;
import com.company.lepay.stub.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Changing the login password: the confirmation must match; the change is sent and the user logs in again. */
@RunWith(RobolectricTestRunner.class)
public class ModifyLoginPwdActivityTest {

    @Test
    public void matchingNewPasswordIsSentAndLoginFollows() throws Exception {
        ApiServer server = AppHost.server();
        Application app = RuntimeEnvironment.getApplication();
        AppHost.parentOf("s7");
        server.answer("common/common/modify-password", null);
        ModifyLoginPwdActivity activity = Robolectric.buildActivity(ModifyLoginPwdActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_pwd_old)).setText("old123");
        ((EditText) activity.findViewById(R.id.et_pwd_new)).setText("new456");
        EditText again = activity.findViewById(R.id.et_pwd_new2);
        // new457 differs from new456 only in its last digit, which is enough to fail the match.
        again.setText("new457");
        activity.findViewById(R.id.btn_submit).performClick();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        AppHost.until(() -> true);
        // The mismatch is caught locally, so no change request is in the log.
        assertNull(server.last("common/common/modify-password"));

        // Only the confirmation is corrected; the old and new fields keep what was typed before.
        again.setText("new456");
        activity.findViewById(R.id.btn_submit).performClick();
        Intent[] next = new Intent[1];
        AppHost.until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("old123", server.last("common/common/modify-password").fields().get("oldPassword"));
        assertEquals("new456", server.last("common/common/modify-password").fields().get("newPassword"));
        // The session is logged out after the change, matching the jump to the login screen.
        assertFalse(UserSession.getInstance(app).isLoggedIn());
    }
}
