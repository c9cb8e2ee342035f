/*
 * Checks that the morning-check report screen reloads its list for a day tapped on its month
 * calendar. The stub answers parent/didano/check-list with one record, then is re-primed with two
 * before the tap. The second row's text and the request's date field show that the reload used the
 * chosen day.
 */
package com.company.lepay.ui.activity.inspectionReport;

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

/** Morning health-check reports by calendar day. */
@RunWith(RobolectricTestRunner.class)
public class inspectionReportMainActivityTest {

    @Test
    public void choosingADayShowsThatDaysRecords() throws Exception {
        ApiServer server = AppHost.server();
        server.answer("parent/didano/check-list", List.of(Map.of("title", "晨检", "temperature", "36.5")));
        inspectionReportMainActivity activity = Robolectric.buildActivity(inspectionReportMainActivity.class).setup().get();
        RecyclerView list = activity.inspectionreportmain_list;
        // The initial load at setup shows the single record.
        AppHost.until(() -> list.getAdapter().getItemCount() == 1);

        server.answer("parent/didano/check-list", List.of(Map.of("title", "晨检", "temperature", "36.5"),
                Map.of("title", "午检", "temperature", "37.1")));
        CalendarViewAdapter calendar = (CalendarViewAdapter) activity.inspectionreportmain_monthpager.getAdapter();
        // The current pager item modulo 3 selects which of the adapter's three reused page views
        // is visible.
        Calendar page = calendar.getPagers().get(activity.inspectionreportmain_monthpager.getCurrentItem() % 3);
        AppHost.tapBottomRight(page);

        AppHost.until(() -> list.getAdapter().getItemCount() == 2);
        View row = AppHost.row(list, 1);
        // The second row's temperature field shows its label and unit around the 37.1 sent by the
        // stub.
        assertEquals("体温/℃: 37.1", ((TextView) row.findViewById(R.id.inspectionReportMainList_item_temperature)).getText().toString());
        // The date sent must match the calendar's selected date in its string form.
        assertEquals(calendar.getSelectedDate().toString(), server.last("parent/didano/check-list").fields().get("date"));
    }
}
