/*
 * Opens the access record screen with one record served, then serves two new records and taps a
 * day on the current month page. It checks that the list shows the new records and that the
 * request's date is the calendar's selected date. The second answer replaces the first for the
 * same path, so it must be set before the tap.
 */
package com.company.lepay.ui.activity.attendance;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.stub.ApiServer;
import com.ldf.calendar.component.CalendarViewAdapter;
import com.ldf.calendar.view.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/** Campus entry/exit records by calendar day. */
@RunWith(RobolectricTestRunner.class)
public class CampusAccessActivityTest {

    @Test
    public void choosingADayShowsThatDaysRecords() throws Exception {
        ApiServer server = AppHost.server();
        server.answer("parent/entry/new-list", List.of(Map.of("place", "东门", "time", "07:50", "type", 1)));
        CampusAccessActivity activity = Robolectric.buildActivity(CampusAccessActivity.class,
                new Intent().putExtra("typeId", 1)).setup().get();
        RecyclerView list = activity.recyclerView;
        // One item in the adapter shows that the first answer was loaded before the second one is
        // set.
        AppHost.until(() -> list.getAdapter().getItemCount() == 1);

        server.answer("parent/entry/new-list", List.of(Map.of("place", "西门", "time", "16:30", "type", 0),
                Map.of("place", "北门", "time", "17:05", "type", 0)));
        CalendarViewAdapter calendar = (CalendarViewAdapter) activity.monthPager.getAdapter();
        // The current item modulo 3 picks the shown month page out of the adapter's three pagers.
        Calendar page = calendar.getPagers().get(activity.monthPager.getCurrentItem() % 3);
        // Tapping the bottom right of the shown page selects a day there, which must send a new
        // record request.
        AppHost.tapBottomRight(page);

        // A bound holder at position 1 means both new records are in the list.
        AppHost.until(() -> list.findViewHolderForAdapterPosition(1) != null);
        TextView place = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_place);
        assertEquals("北门", place.getText().toString());
        // The date sent must equal the selected date in its own toString form.
        assertEquals(calendar.getSelectedDate().toString(), server.last("parent/entry/new-list").fields().get("date"));
    }
}
