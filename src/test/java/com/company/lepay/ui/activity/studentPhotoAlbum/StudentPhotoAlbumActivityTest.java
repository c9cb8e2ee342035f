/*
 * Checks that the album screen lists the child's posts from the server and asks for the first
 * page. One post is served, rows are laid out, and the first row's name and description are
 * checked before the list request's paging fields.
 */
package com.company.lepay.ui.activity.studentPhotoAlbum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.stub.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/** The student's album: the child's posts as the server gives them. */
@RunWith(RobolectricTestRunner.class)
public class StudentPhotoAlbumActivityTest {

    @Test
    public void albumShowsThePosts() throws Exception {
        ApiServer server = AppHost.server();
        AppHost.parentOf("s7");
        // createTime is given as a number of seconds, and photos holds two names for the single
        // post.
        server.answer("parent/student-albums/list", List.of(
                Map.of("id", 1, "publisherName", "王老师", "description", "春游", "createTime", 1700000000, "photos", List.of("a.jpg", "b.jpg"))));
        StudentPhotoAlbumActivity activity = Robolectric.buildActivity(StudentPhotoAlbumActivity.class).setup().get();

        RecyclerView list = activity.findViewById(R.id.rv_aspa);
        // The adapter reaches 2 items from this one post, so 2 is the count that means the answer
        // has been bound.
        AppHost.until(() -> list.getAdapter().getItemCount() == 2);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        assertEquals("王老师", ((TextView) list.getChildAt(0).findViewById(R.id.tv_ispa_name)).getText().toString());
        assertEquals("春游", ((TextView) list.getChildAt(0).findViewById(R.id.tv_ispa_style_content)).getText().toString());
        Map<String, Object> sent = server.last("parent/student-albums/list").fields();
        // containsAll on the entry sets allows other fields in the request. It checks that
        // personId comes from parentOf and that paging starts at page 1 with 20 per page, all as
        // strings.
        assertTrue(sent.entrySet().containsAll(Map.of("personId", "s7", "page", "1", "pageSize", "20").entrySet()));
        AppHost.until(() -> true);
    }
}
