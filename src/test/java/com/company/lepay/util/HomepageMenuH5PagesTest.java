/*
 * For each of five H5 tile codes, the stub server's report answer points at that tile's page. A
 * tile with that code and h5url is clicked on a plain Activity. The activity the click started is
 * then built from its intent, and the URL its WebView last loaded is read. Some pages sit under
 * UrlConfig.defaultHtml5Url, others under the stub server's base URL.
 */
package com.company.lepay.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.company.lepay.AppHost;
import com.company.lepay.api.UrlConfig;
import com.company.lepay.model.entity.MainTitleModel;
import com.company.lepay.stub.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Map;

/** The H5 modules of the grid: each tile's screen loads its own page (quality, reading report, wrong-question book, cookbook, visitors). */
@RunWith(RobolectricTestRunner.class)
public class HomepageMenuH5PagesTest {

    @Test
    public void eachH5TileLoadsItsPage() throws Exception {
        ApiServer server = AppHost.server();
        AppHost.parentOf("s1");
        String[][] tiles = {
                {"a20", UrlConfig.defaultHtml5Url + "quality-evaluation-p/index.html#/index"},
                {"a30", server.baseUrl() + "reading/report.html"},
                {"a27", server.baseUrl() + "wrong-book/index.html"},
                {"a14", server.baseUrl() + "cookbook/week.html"},
                {"a36", UrlConfig.defaultHtml5Url + "visit-system-parent/index.html#/list"}};
        for (String[] tile : tiles) {
            // Every tile gets its own URL both as the report answer and as h5url, so a tile must
            // land on its page whichever of the two it uses.
            server.answer("parent/examination/report", Map.of("redirectUrl", tile[1]));
            Activity home = Robolectric.buildActivity(Activity.class).setup().get();
            MainTitleModel model = new MainTitleModel("模块", 1);
            model.setCode(tile[0]);
            model.setStatus(1);
            model.setH5url(tile[1]);
            new HomepageMenuPresenter(home).onMainTitleClick(model);

            Intent[] next = new Intent[1];
            AppHost.until(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null);
            // Robolectric only records the started intent, so the page activity is built by hand
            // from that intent's class name and the intent itself.
            Activity page = Robolectric.buildActivity(Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0]).setup().get();
            // The tile code is the assertion message, so a failure names its tile.
            assertEquals(tile[0], tile[1], shadowOf(webView(page)).getLastLoadedUrl());
            long later = System.currentTimeMillis() + 300; // a second tap sooner is dropped
            AppHost.until(() -> System.currentTimeMillis() > later);
        }
    }

    private static WebView webView(Activity page) throws IllegalAccessException {
        // The search starts at the page's own class and steps up through its superclasses, because
        // getDeclaredField sees only the fields declared on that exact class.
        for (Class<?> type = page.getClass(); ; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField("webView");
                field.setAccessible(true);
                return (WebView) field.get(page);
            } catch (NoSuchFieldException e) {
                // declared higher up
            }
        }
    }
}
