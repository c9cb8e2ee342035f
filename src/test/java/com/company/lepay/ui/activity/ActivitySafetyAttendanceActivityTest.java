/*
 * Checks that the door-access and class-card attendance pages show the newest record first. They
 * are checked as the two fragments inside ActivitySafetyAttendanceActivity and also on their own
 * screens. The stub answers each list with two records, oldest first. place finds the fragment of
 * the given class, waits for its adapter and reads the place text of row 0. The test also checks
 * that the door list was requested with the child's person id and the class-card list for page 1.
 */
package com.company.lepay.ui.activity;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.stub.ApiServer;
import com.company.lepay.ui.activity.attendance.AccessControlActivity;
import com.company.lepay.ui.activity.attendance.ClassCardActivity;
import com.company.lepay.ui.fragment.EntranceAttendanceFragment;
import com.company.lepay.ui.fragment.SafetySmsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/** The old paged door-access and class-card attendance: on their own screens and as the two tabs of 通行管理. */
@RunWith(RobolectricTestRunner.class)
public class ActivitySafetyAttendanceActivityTest {

    @Test
    public void doorAndClassCardRecordsShowNewestFirst() throws Exception {
        ApiServer server = AppHost.server();
        AppHost.parentOf("s7");
        // Served oldest first, so finding the second record's place at the top shows the list was
        // reordered.
        server.answer("parent/entry/list", List.of(Map.of("time", "2026-12-01 07:50:00", "address", "东门", "status", "1"),
                Map.of("time", "2026-12-02 16:30:00", "address", "西门", "status", "0")));
        server.answer("parent/entry/attend", List.of(Map.of("timestamp", 1764550000L, "time", "2026-12-01 08:00:00", "place", "一年级1班", "status", "1"),
                Map.of("timestamp", 1764640000L, "time", "2026-12-02 08:10:00", "place", "一年级2班", "status", "0")));

        // Both tab fragments are expected to exist right after setup, so each can be found without
        // switching tabs.
        FragmentActivity tabs = Robolectric.buildActivity(ActivitySafetyAttendanceActivity.class).setup().get();
        assertEquals("西门", place(tabs, SafetySmsFragment.class));
        assertEquals("一年级2班", place(tabs, EntranceAttendanceFragment.class));
        assertEquals("s7", server.last("parent/entry/list").fields().get("personId"));
        assertEquals("1", server.last("parent/entry/attend").fields().get("page"));

        assertEquals("西门", place(Robolectric.buildActivity(AccessControlActivity.class).setup().get(), SafetySmsFragment.class));
        assertEquals("一年级2班", place(Robolectric.buildActivity(ClassCardActivity.class).setup().get(), EntranceAttendanceFragment.class));
    }

    /** The place the first row of the screen's page of the given kind shows, once its two records have come. */
    private static String place(FragmentActivity screen, Class<? extends Fragment> kind) throws Exception {
        // get() throws NoSuchElementException if the screen has no fragment of this class.
        Fragment page = screen.getSupportFragmentManager().getFragments().stream().filter(kind::isInstance).findFirst().get();
        ListView list = page.getView().findViewById(R.id.list_view);
        // Waits for more than two items although only two records are served, so the adapter holds
        // at least one item besides the records.
        AppHost.until(() -> list.getAdapter().getCount() > 2);
        // Called with a null convertView, so a fresh row is created and read without being
        // attached to the list.
        return ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_dname)).getText().toString();
    }
}
