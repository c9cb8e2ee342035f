/*
 * Covers the settings screen. One test checks the version check, update download, masked phone
 * number and the two pages it opens. Another reaches settings from the main screen's Mine tab gear
 * and checks that logout needs confirmation, and that confirming tells the server, ends the
 * session and returns to login. A third checks that choosing to turn off Wi-Fi updates in the
 * popup is written to shared preferences.
 */
package com.company.lepay.ui.activity.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.AppHost;
import androidx.appcompat.app.AlertDialog;

import com.company.lepay.R;
import com.company.lepay.model.entity.User;
import com.company.lepay.session.UserSession;
import com.company.lepay.stub.ApiServer;
import com.company.lepay.ui.activity.AboutActivity;
import com.company.lepay.ui.activity.LoginActivity;
import com.company.lepay.ui.activity.MainActivity;
import com.company.lepay.ui.activity.ModifyLoginPwdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** Settings, opened from the Mine tab's gear. */
@RunWith(RobolectricTestRunner.class)
public class SetTeacherActTest {

    @Test
    public void settingsShowPhoneAndFetchNewVersionAndOpenTheirPages() throws Exception {
        ApiServer server = AppHost.server();
        Application app = RuntimeEnvironment.getApplication();
        User user = new User();
        user.setUsername("13800138000");
        // The username is what the screen shows, masked, as the phone number.
        UserSession.getInstance(app).login(user);
        Map<String, Object> version = new HashMap<>();
        version.put("hasUpdate", true);
        version.put("versionName", "3.2.9");
        version.put("versionCode", 329);
        // The download URL points at the stub server, so starting the download shows up as a
        // request the stub records.
        version.put("url", server.baseUrl() + "app/lepay-3.2.9.apk");
        server.answer("version/upgrade", version);
        // The storage write permission is granted before the activity starts, so the download is
        // not held up by a permission request.
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        SetTeacherAct activity = Robolectric.buildActivity(SetTeacherAct.class).setup().get();

        TextView versionName = activity.findViewById(R.id.software_version);
        AppHost.until(() -> "3.2.9".equals(versionName.getText().toString()));
        // hasUpdate true turns on the red point next to the version.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.update_red_point).getVisibility());
        activity.findViewById(R.id.layout_check_update).performClick();
        // Tapping check update starts the download, seen as the stub receiving the apk path.
        AppHost.until(() -> server.last("app/lepay-3.2.9.apk") != null);
        // Of the eleven digits, the first three and last four are kept and the middle four become
        // asterisks.
        assertEquals("138****8000", ((TextView) activity.findViewById(R.id.tv_phone_number)).getText().toString());
        activity.findViewById(R.id.tv_about).performClick();
        assertEquals(AboutActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        AppHost.until(() -> true);
        activity.findViewById(R.id.tv_login_pwd).performClick();
        assertEquals(ModifyLoginPwdActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoutFromMineTabGearAsksThenTellsTheServerAndReturnsToLogin() throws Exception {
        ApiServer server = AppHost.server();
        AppHost.parentOf("s1");
        Application app = RuntimeEnvironment.getApplication();
        // The privacy protocol is stored as accepted before MainActivity starts.
        UserSession.getInstance(app).savePrivacyProtocolStatus(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_mine).performClick();
        // Idling the main looper lets the Mine tab's fragment, tagged tab2, be attached before its
        // view is read.
        ShadowLooper.idleMainLooper();
        main.getSupportFragmentManager().findFragmentByTag("tab2").getView().findViewById(R.id.iv_setting).performClick();
        Intent gear = shadowOf(main).getNextStartedActivity();
        SetTeacherAct activity = Robolectric.buildActivity(SetTeacherAct.class, gear).setup().get();

        activity.findViewById(R.id.tv_exit).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // In this dialog the negative button logs out and the positive button stays.
        Button logout = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        Button stay = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(View.VISIBLE, logout.getVisibility());
        assertEquals("退出", logout.getText().toString());
        assertEquals(View.VISIBLE, stay.getVisibility());
        assertEquals("取消", stay.getText().toString());
        stay.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertTrue(UserSession.getInstance(app).isLoggedIn());
        // Cancelling leaves the session logged in and sends no logout call.
        assertNull(server.last("common/common/logout"));

        long later = System.currentTimeMillis() + 300; // a second tap sooner is dropped
        // Waits until real time passes the stored moment, so the second tap is not dropped.
        AppHost.until(() -> System.currentTimeMillis() > later);
        activity.findViewById(R.id.tv_exit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        Intent[] next = new Intent[1];
        // A one-slot array lets the lambda keep the intent that getNextStartedActivity gives up.
        AppHost.until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertNotNull(server.last("common/common/logout"));
        // Logout both calls the server and clears the local session before login opens.
        assertFalse(UserSession.getInstance(app).isLoggedIn());
    }

    @Test
    public void turningOffWifiUpdatesIsKept() throws Exception {
        AppHost.server();
        AppHost.parentOf("s1");
        SetTeacherAct activity = Robolectric.buildActivity(SetTeacherAct.class).setup().get();

        // The update setting opens a popup window whose list is filled afterwards, hence the wait
        // for its two rows.
        activity.findViewById(R.id.layout_update_setting).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        AppHost.until(() -> ((RecyclerView) popup.findViewById(R.id.recyclerView_shared)).getChildCount() == 2);
        ArrayList<View> off = new ArrayList<>();
        popup.findViewsWithText(off, "关闭", View.FIND_VIEWS_WITH_TEXT);
        ((View) off.get(0).getParent()).performClick();

        // The default passed here is true, so reading false shows the setting was really written.
        assertFalse(activity.getSharedPreferences("update_settings", 0).getBoolean("wifi_update", true));
    }
}
