/*
 * Opens course selection with a "notice" extra and checks that the list page loads. It then calls
 * the "app" bridge's goWebPage with a course address, as the list page's script would. The start
 * that follows is H5DetailActivity, which must load that same address.
 */
package com.company.lepay.ui.activity.chooseCourse;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.company.lepay.AppHost;
import com.company.lepay.api.UrlConfig;
import com.company.lepay.base.BaseH5Activity;
import com.company.lepay.model.entity.MainTitleModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Course selection opens the course list page, and a course the page opens shows in its own page. */
@RunWith(RobolectricTestRunner.class)
public class ChooseCourseH5ActivityTest {

    @Test
    public void listPageOpensACoursesDetailPage() throws Exception {
        // server() runs first so the session is reset before parentOf logs in; the course address
        // is on the test server.
        String course = AppHost.server().baseUrl() + "elective/course/7.html";
        AppHost.parentOf("s1");
        ChooseCourseH5Activity list = Robolectric.buildActivity(ChooseCourseH5Activity.class,
                new Intent().putExtra("notice", new MainTitleModel("选课", 1))).setup().get();
        assertEquals(UrlConfig.defaultHtml5Url + "elective/index.html#/list", shadowOf(list.webView).getLastLoadedUrl());

        // Reporting the list page as started makes it both the home page and the current page, so
        // the bridge acts.
        shadowOf(list.webView).getWebViewClient().onPageStarted(list.webView, shadowOf(list.webView).getLastLoadedUrl(), null);
        ((BaseH5Activity<?>.JsBridge) shadowOf(list.webView).getJavascriptInterface("app")).goWebPage(course, "篮球");
        // goWebPage starts the detail screen before returning, so no wait is needed.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(H5DetailActivity.class.getName(), next.getComponent().getClassName());
        H5DetailActivity detail = Robolectric.buildActivity(H5DetailActivity.class, next).setup().get();
        assertEquals(course, shadowOf(detail.webView).getLastLoadedUrl());
    }
}
