/*
 * Checks the education news list and opening an article from it. The article-list answer has two
 * entries, and only the second has a url. The test waits for the adapter to hold both entries,
 * builds the second row directly and clicks it. It then checks that the article screen is started
 * with that entry's id and url.
 */
package com.company.lepay.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.stub.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/** Education news: the list and an article opened from it. */
@RunWith(RobolectricTestRunner.class)
public class EducationInformationActivityTest {

    @Test
    public void showsArticlesAndOpensOneWithItsComments() throws Exception {
        ApiServer server = AppHost.server();
        server.answer("common/common/article-list", List.of(Map.of("id", "41", "title", "科学育儿", "createTime", "1700000000"),
                Map.of("id", "42", "title", "安全教育", "url", "a/42.html", "createTime", "1700000000")));
        EducationInformationActivity activity = Robolectric.buildActivity(EducationInformationActivity.class).setup().get();
        // The list view is read from the activity's field, not looked up by id.
        ListView list = activity.listView;

        AppHost.until(() -> list.getAdapter().getCount() >= 2);
        // Asking the adapter for a fresh view at position 1 binds the second entry without laying
        // out the list.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("安全教育", ((TextView) row.findViewById(R.id.tv_notice_title)).getText().toString());

        row.findViewById(R.id.rl_education_notice).performClick();
        // The click starts the article screen at once, so the intent is read without polling.
        Intent article = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewWithCommentActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("42", article.getStringExtra("noticeId"));
        assertEquals("a/42.html", article.getStringExtra("url"));
    }
}
