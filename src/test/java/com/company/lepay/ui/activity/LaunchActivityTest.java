/*
 * Starts LaunchActivity the way the launcher does and follows it through privacy consent, the
 * version check and what comes after. Before each launch, a test sets the saved consent and the
 * answer for "version/upgrade", because the screen reads both as it starts. The cases are:
 * first-run consent leading to the guide; a forced update whose dialog hides the ignore button; a
 * failing check; no network; and "update now". That last case downloads the package from the test
 * server and checks the installer intent that UpdateTask sends.
 */
package com.company.lepay.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import org.robolectric.RuntimeEnvironment;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.session.UserSession;
import com.company.lepay.stub.ApiServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** The start: privacy consent, the update check and where the app goes on. */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    private ApiServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        app = RuntimeEnvironment.getApplication();
        // The write permission is granted before any launch, so the screen finds it already held.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * ACTION_MAIN with CATEGORY_LAUNCHER is the intent a home-screen tap sends; setup() carries
     * the activity through to resumed.
     */
    private LaunchActivity launch() {
        ActivityController<LaunchActivity> controller = Robolectric.buildActivity(LaunchActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        return controller.setup().get();
    }

    /**
     * Builds an update answer; for example, version(329, true) offers a forced 3.2.9 with code
     * 329. It is a HashMap rather than Map.of because one test adds a "url" to it afterwards, and
     * Map.of would reject that put.
     */
    private static Map<String, Object> version(int code, boolean force) {
        Map<String, Object> info = new HashMap<>();
        info.put("hasUpdate", true);
        info.put("versionCode", code);
        info.put("versionName", "3.2.9");
        info.put("size", 12.5);
        info.put("updateContent", "修复问题");
        info.put("isForce", force);
        return info;
    }

    @Test
    public void firstRunAsksConsentThenChecksUpdateAndOpensGuide() throws Exception {
        // No consent is saved in this test, so the launch is a first run and shows the consent
        // dialog first.
        server.answer("version/upgrade", version(328, false));
        LaunchActivity activity = launch();

        TextView agree = ShadowDialog.getLatestDialog().findViewById(R.id.tv_dua_confirm);
        assertEquals("同意", agree.getText().toString());
        agree.performClick();

        Intent[] next = new Intent[1];
        // The move to the guide comes after the asynchronous version check, so the test polls
        // until.
        AppHost.until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(GuideActivity.class.getName(), next[0].getComponent().getClassName());
        ApiServer.Request check = server.last("version/upgrade");
        // String.valueOf lets the comparison hold whether fields() gives the code as a number or
        // as text.
        assertEquals("328", String.valueOf(check.fields().get("code")));
        // Agreeing stores the consent in the app's own session.
        assertTrue(UserSession.getInstance(app).isPrivacyProtocolAgreed());
    }

    @Test
    public void newerVersionIsOfferedAndForcedOneCannotBeIgnored() throws Exception {
        // Consent is saved beforehand, so no consent dialog shows and the next dialog is the
        // update offer.
        UserSession.getInstance(app).savePrivacyProtocolStatus(true);
        server.answer("version/upgrade", version(329, true));
        LaunchActivity activity = launch();

        AppHost.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView content = dialog.findViewById(R.id.tv_content);
        assertTrue(content.getText().toString().startsWith("最新版本：3.2.9"));
        // With isForce true, the ignore button is GONE.
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_ignore).getVisibility());
    }

    @Test
    public void failingCheckOffersToLogInAgain() throws Exception {
        UserSession.getInstance(app).savePrivacyProtocolStatus(true);
        server.fail("version/upgrade", 500, "服务器错误");
        launch();

        AppHost.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        // The message is read from AlertDialog's standard android.R.id.message view.
        assertEquals("版本升级信息异常，建议重新登录", message.getText().toString());
    }

    @Test
    public void withoutNetworkItSaysSoAndCloses() throws Exception {
        UserSession.getInstance(app).savePrivacyProtocolStatus(true);
        // With no active network info, the device looks offline to the app.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        LaunchActivity activity = launch();

        AppHost.until(activity::isFinishing);
        assertEquals("网络不可用，请检查网络设置", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void updateNowDownloadsThePackageAndHandsItToTheInstaller() throws Exception {
        UserSession.getInstance(app).savePrivacyProtocolStatus(true);
        Map<String, Object> info = version(329, false);
        // The package address is on the test server, so UpdateTask downloads it from there.
        info.put("url", server.baseUrl() + "app/lepay-3.2.9.apk");
        server.answer("version/upgrade", info);
        launch();

        AppHost.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // The update button leads to a download that installs once the file is written.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_update).performClick();

        Intent[] install = new Intent[1];
        // UpdateTask keeps the application context and starts the installer from it with
        // FLAG_ACTIVITY_NEW_TASK, so the start is recorded on the application, not on the
        // activity.
        AppHost.until(() -> (install[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The "content" scheme shows the file is reached through the FileProvider, not as a file
        // path.
        assertEquals("content", install[0].getData().getScheme());
        // FileProvider answers OpenableColumns.SIZE, so a size above zero means bytes were written
        // to the cache file; try-with-resources closes the cursor.
        try (Cursor apk = app.getContentResolver().query(install[0].getData(), null, null, null, null)) {
            apk.moveToFirst();
            assertTrue(apk.getLong(apk.getColumnIndex(OpenableColumns.SIZE)) > 0);
        }
        assertEquals("GET", server.last("app/lepay-3.2.9.apk").method);
    }
}
