/*
 * Checks handheld-device attendance by day. The fetch made on opening must list one record.
 * Tapping a day in the calendar must fetch again with that day's date and list what comes back.
 */
package com.company.lepay.ui.activity.mobileAttendance;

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

/** Handheld-device attendance by calendar day. */
@RunWith(RobolectricTestRunner.class)
public class mobileAttendanceActivityTest {

    @Test
    public void choosingADayShowsThatDaysRecords() throws Exception {
        ApiServer server = AppHost.server();
        server.answer("parent/handheld-device-attends/list", List.of(Map.of("attendType", 1, "attendTime", 1700000000L)));
        mobileAttendanceActivity activity = Robolectric.buildActivity(mobileAttendanceActivity.class).setup().get();
        RecyclerView list = activity.mobileattendance_list;
        AppHost.until(() -> list.getAdapter().getItemCount() == 1);

        // The answer is replaced with two records before the tap, so a list of two can only come
        // from the second fetch.
        server.answer("parent/handheld-device-attends/list", List.of(Map.of("attendType", 1, "attendTime", 1700000000L),
                Map.of("attendType", 2, "attendTime", 1700030000L)));
        CalendarViewAdapter calendar = (CalendarViewAdapter) activity.mobileattendance_monthpager.getAdapter();
        // The month pager's adapter keeps its pages in a list, indexed here by the current item
        // modulo 3 to reach the page on screen.
        Calendar page = calendar.getPagers().get(activity.mobileattendance_monthpager.getCurrentItem() % 3);
        AppHost.tapBottomRight(page);

        AppHost.until(() -> list.getAdapter().getItemCount() == 2);
        View row = AppHost.row(list, 1);
        // Row 1 holds the record with attendType 2, whose title is expected to read 签退.
        assertEquals("签退", ((TextView) row.findViewById(R.id.mobileattendance_item_title)).getText().toString());
        // The date sent with the second fetch must equal the calendar's own selected date, which
        // ties the request to the tapped day.
        assertEquals(calendar.getSelectedDate().toString(), server.last("parent/handheld-device-attends/list").fields().get("date"));
    }
}
