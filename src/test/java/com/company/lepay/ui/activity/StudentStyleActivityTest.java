/*
 * Checks that StudentStyleActivity requests the post list for the signed-in parent's child "s7"
 * and shows each post's title and intro. The test checks only the request fields it cares about,
 * so the activity may send extra fields.
 */
package com.company.lepay.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

/** The student style feed: the class's posts as the server gives them. */
@RunWith(RobolectricTestRunner.class)
public class StudentStyleActivityTest {

    @Test
    public void feedShowsThePosts() throws Exception {
        ApiServer server = AppHost.server();
        AppHost.parentOf("s7");
        // A single post is answered; its "intro" is expected in tv_content and its "title" in
        // tv_title.
        server.answer("parent/home/student-style-list", List.of(
                Map.of("id", 5, "title", "运动会", "intro", "接力赛夺冠", "createAt", "2024-05-01 10:00:00", "isRead", 1)));
        StudentStyleActivity activity = Robolectric.buildActivity(StudentStyleActivity.class).setup().get();

        ListView list = activity.findViewById(R.id.list_view);
        // The test waits until the adapter reports more than one item before reading rows.
        AppHost.until(() -> list.getAdapter().getCount() > 1);
        // Position 0 holds the answered post.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("运动会", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("接力赛夺冠", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
        // containsAll tolerates extra fields. The first request must ask for page 1 of 10, type 8
        // and the child set up by parentOf.
        assertTrue(server.last("parent/home/student-style-list").fields().entrySet().containsAll(
                Map.of("page", "1", "pageSize", "10", "type", "8", "personId", "s7").entrySet()));
        AppHost.until(() -> true);
    }
}
