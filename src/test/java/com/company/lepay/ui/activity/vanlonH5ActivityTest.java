/*
 * Starts vanlonH5Activity with a MainTitleModel tile whose H5 URL points at the local test server.
 * The first test calls the JsBridge registered as vanlonApp directly, as the page's script would.
 * It checks that credentials are handed out only while the page is on the tile's own site, that a
 * foreign page cannot open a client URL, and that a phone request starts a dial. The second test
 * checks key handling in landscape.
 */
package com.company.lepay.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.KeyEvent;

import com.company.lepay.AppHost;
import com.company.lepay.model.entity.MainTitleModel;
import com.company.lepay.model.entity.User;
import com.company.lepay.session.UserSession;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The vanlon H5 tile: its page gets the parent's id and token through the vanlonApp bridge, pages of other sites do not. */
@RunWith(RobolectricTestRunner.class)
public class vanlonH5ActivityTest {

    @Test
    public void bridgeGivesUidAndTokenOnlyToTheTilesOwnSite() throws Exception {
        String home = AppHost.server().baseUrl() + "vanlon/index.html";
        Application app = RuntimeEnvironment.getApplication();
        // The id and token are overwritten so the bridge's answer can be checked against known
        // values.
        User user = AppHost.parentOf("s1");
        user.setId("u1");
        user.setToken("tk1");
        // Logging in before the activity is built means the session already holds this user when
        // the bridge reads it.
        UserSession.getInstance(app).login(user);
        MainTitleModel tile = new MainTitleModel("智慧校园", 1);
        tile.setH5url(home);
        vanlonH5Activity activity = Robolectric.buildActivity(vanlonH5Activity.class, new Intent().putExtra("notice", tile)).setup().get();
        // The page loaded is exactly the tile's h5url passed under the notice extra.
        assertEquals(home, shadowOf(activity.webView).getLastLoadedUrl());
        vanlonH5Activity.JsBridge bridge = (vanlonH5Activity.JsBridge) shadowOf(activity.webView).getJavascriptInterface("vanlonApp");

        // onPageStarted is called by hand to report navigation, and a hash route on the same page
        // still counts as the tile's own site.
        shadowOf(activity.webView).getWebViewClient().onPageStarted(activity.webView, home + "#/list", null);
        JsonObject own = JsonParser.parseString(bridge.publicParameters()).getAsJsonObject();
        assertEquals("u1", own.get("uid").getAsString());
        assertEquals("tk1", own.get("token").getAsString());

        // From this navigation on, the page is on another host and the bridge must leave out uid
        // and token.
        shadowOf(activity.webView).getWebViewClient().onPageStarted(activity.webView, "http://other.example/page.html", null);
        JsonObject other = JsonParser.parseString(bridge.publicParameters()).getAsJsonObject();
        assertFalse(other.has("uid") || other.has("token"));
        // appIdentify is still present for a foreign page.
        assertEquals("10002", other.get("appIdentify").getAsString());
        bridge.openClientUrl("weixin://dl/business");
        // A null result means the foreign page's request started no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        // The permission was granted first, and the request still ends in ACTION_DIAL rather than
        // a direct call.
        bridge.callLocalPhone("13800000009");
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000009", dial.getDataString());
    }

    @Test
    @Config(qualifiers = "land")
    public void inLandscapeBackTurnsThePageUprightAndVolumeKeysStayVolumeKeys() throws Exception {
        MainTitleModel tile = new MainTitleModel("智慧校园", 1);
        tile.setH5url(AppHost.server().baseUrl() + "vanlon/index.html");
        vanlonH5Activity activity = Robolectric.buildActivity(vanlonH5Activity.class, new Intent().putExtra("notice", tile)).setup().get();

        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        // UNSPECIFIED shows that the volume key requested no orientation change.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.getRequestedOrientation());
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // In landscape, back asks for portrait, and the test checks only the requested
        // orientation.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    }
}
