package com.company.lepay.ui.activity.insensibilityAttendance;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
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
        AppHost.until(() -> list.getAdapter().getItemCount() == 1);

        server.answer("parent/entry/bluetooth", List.of(Map.of("place", "食堂", "time", "11:40"),
                Map.of("place", "操场", "time", "15:20")));
        CalendarViewAdapter calendar = (CalendarViewAdapter) activity.insensibility_attendance_monthpager.getAdapter();
        Calendar page = calendar.getPagers().get(activity.insensibility_attendance_monthpager.getCurrentItem() % 3);
        long now = SystemClock.uptimeMillis();
        float x = page.getWidth() - 1, y = page.getHeight() - 1;
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));

        AppHost.until(() -> list.getAdapter().getItemCount() == 2);
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(1));
        adapter.bindViewHolder(row, 1);
        TextView place = row.itemView.findViewById(R.id.tv_place);
        assertEquals("操场", place.getText().toString());
        assertEquals(calendar.getSelectedDate().toString(), server.last("parent/entry/bluetooth").fields().get("date"));
    }
}
