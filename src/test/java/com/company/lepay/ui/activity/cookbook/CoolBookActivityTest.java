/*
 * Checks that the cookbook activity, opened with a tile whose H5 address points at the test
 * server, hands a token through its app bridge only to that address. The tile goes in the intent
 * extra "model", and parentOf("s1") runs before the activity is built, so a session exists when
 * the activity starts.
 */
package com.company.lepay.ui.activity.cookbook;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.company.lepay.AppHost;
import com.company.lepay.model.entity.MainTitleModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The cookbook tile's page gets the parent's id and token through the app bridge; pages of other sites do not. */
@RunWith(RobolectricTestRunner.class)
public class CoolBookActivityTest {

    @Test
    public void bridgeGivesTokenOnlyToTheTilesSite() throws Exception {
        String home = AppHost.server().baseUrl() + "cookbook/week.html";
        AppHost.parentOf("s1");
        MainTitleModel tile = new MainTitleModel("食谱", 1);
        tile.setH5url(home);
        CoolBookActivity activity = Robolectric.buildActivity(CoolBookActivity.class, new Intent().putExtra("model", tile)).setup().get();

        assertTrue(AppHost.pageParameters(activity.webView, "app", home).has("token"));
        // This is the same web view asked from another host, and the answer has no token.
        assertFalse(AppHost.pageParameters(activity.webView, "app", "http://other.example/week.html").has("token"));
    }
}
