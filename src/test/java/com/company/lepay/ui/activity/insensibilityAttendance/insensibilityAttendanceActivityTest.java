/*
 * Checks that the Bluetooth attendance screen reloads its list for a day tapped on its month
 * calendar. The stub first answers parent/entry/bluetooth with one record. It is then re-primed
 * with two records before the tap, so a count of two shows a second request was made. That last
 * request must carry the calendar's selected date.
 */
package com.company.lepay.ui.activity.insensibilityAttendance;

import static org.junit.Assert.assertEquals;

import android.view.View;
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

/** Bluetooth (non-perceptive) attendance by date. */
@RunWith(RobolectricTestRunner.class)
public class insensibilityAttendanceActivityTest {

    @Test
    public void choosingADayShowsThatDaysRecords() throws Exception {
        ApiServer server = AppHost.server();
        server.answer("parent/entry/bluetooth", List.of(Map.of("place", "教学楼", "time", "08:01")));
        insensibilityAttendanceActivity activity = Robolectric.buildActivity(insensibilityAttendanceActivity.class).setup().get();
        RecyclerView list = activity.insensibility_attendance_list;
        // The first load, at setup, asks for the default day and gets the single record.
        AppHost.until(() -> list.getAdapter().getItemCount() == 1);

        server.answer("parent/entry/bluetooth", List.of(Map.of("place", "食堂", "time", "11:40"),
                Map.of("place", "操场", "time", "15:20")));
        CalendarViewAdapter calendar = (CalendarViewAdapter) activity.insensibility_attendance_monthpager.getAdapter();
        // The calendar adapter reuses three page views in turn, so the current pager item modulo 3
        // picks the page on screen; item 7, for instance, maps to page 1.
        Calendar page = calendar.getPagers().get(activity.insensibility_attendance_monthpager.getCurrentItem() % 3);
        AppHost.tapBottomRight(page);

        // The list only reaches two rows once the tap's request has been answered from the
        // re-primed stub.
        AppHost.until(() -> list.getAdapter().getItemCount() == 2);
        View row = AppHost.row(list, 1);
        TextView place = row.findViewById(R.id.tv_place);
        assertEquals("操场", place.getText().toString());
        // The date field sent equals the selected date's string form, which ties the request to
        // the tapped day.
        assertEquals(calendar.getSelectedDate().toString(), server.last("parent/entry/bluetooth").fields().get("date"));
    }
}
