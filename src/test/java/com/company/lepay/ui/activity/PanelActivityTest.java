/*
 * Checks that picking a server in PanelActivity's spiIp spinner persists it through ServerIpStore.
 * It also checks that a dialog is shown afterwards. The stored value is read back from a fresh
 * ServerIpStore instance rather than the cached one.
 */
package com.company.lepay.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.Spinner;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.session.ServerIpStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

/** The developer server switcher keeps the chosen server in the app's server setting. */
@RunWith(RobolectricTestRunner.class)
public class PanelActivityTest {

    @Test
    public void choosingAServerStoresItAndOffersAReset() throws Exception {
        AppHost.server();
        Application app = RuntimeEnvironment.getApplication();
        PanelActivity activity = Robolectric.buildActivity(PanelActivity.class).setup().get();

        ((Spinner) activity.findViewById(R.id.spiIp)).setSelection(1);
        // The selection listener runs through the main looper, so it is idled before the stored
        // value is read.
        ShadowLooper.idleMainLooper();

        // instance is a private static field of ServerIpStore, so reflection is needed to clear
        // it.
        Field instance = ServerIpStore.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null); // read back as the next start would
        // Entry 1 of the spinner must be stored both as the test API base URL of the chosen server
        // and as the store's base URL.
        assertEquals("https://api.campus.example/index.php/", ServerIpStore.getInstance(app).getServerIp().getApiBaseUrlTest());
        assertEquals("https://api.campus.example/index.php/", ServerIpStore.getInstance(app).getBaseUrl());
        // After the choice, the latest dialog is expected to still be on screen.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
