/*
 * Checks that the temperature screen loads a day's records into its list and reloads them when
 * another calendar day is chosen. The month pager's adapter keeps its Calendar pages in a list
 * indexed by pager position modulo 3. Tapping a page selects a day, which requests
 * temperature/list with that day as its date.
 */
package com.company.lepay.ui.activity.temperatureMeasurement;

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

/** Temperature measurements by calendar day. */
@RunWith(RobolectricTestRunner.class)
public class temperatureMeasurementActivityTest {

    @Test
    public void choosingADayShowsThatDaysRecords() throws Exception {
        ApiServer server = AppHost.server();
        server.answer("parent/temperature/list", List.of(Map.of("temperature", 36.5, "measuringTime", "08:00")));
        temperatureMeasurementActivity activity = Robolectric.buildActivity(temperatureMeasurementActivity.class).setup().get();
        RecyclerView list = activity.temperaturemeasurement_list;
        // The first load has one record.
        AppHost.until(() -> list.getAdapter().getItemCount() == 1);

        // The new two-record reply must be set before the tap so that the reload picks it up.
        server.answer("parent/temperature/list", List.of(Map.of("temperature", 36.5, "measuringTime", "08:00"),
                Map.of("temperature", 37.2, "measuringTime", "14:00")));
        CalendarViewAdapter calendar = (CalendarViewAdapter) activity.temperaturemeasurement_monthpager.getAdapter();
        // currentItem % 3 picks the page currently shown from the adapter's three pages.
        Calendar page = calendar.getPagers().get(activity.temperaturemeasurement_monthpager.getCurrentItem() % 3);
        AppHost.tapBottomRight(page);

        AppHost.until(() -> list.getAdapter().getItemCount() == 2);
        View row = AppHost.row(list, 1);
        // The temperature 37.2 is shown with ℃ appended.
        assertEquals("37.2℃", ((TextView) row.findViewById(R.id.temperaturemeasurement_item_temperature)).getText().toString());
        // The request's date field is the selected date's toString.
        assertEquals(calendar.getSelectedDate().toString(), server.last("parent/temperature/list").fields().get("date"));
    }
}
