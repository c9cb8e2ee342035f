/*
 * Drives the daily-record list. The first answer arrives during setup; a toolbar tap then opens a
 * date dialog, and the chosen day is sent as date and its records fill the list. Tapping a record
 * starts DailyRecordDetailListActivity, which requests that day's activities and shows the child's
 * name. Each answer is primed before the action that asks for it, since the same path is answered
 * twice.
 */
package com.company.lepay.ui.activity.dailyRecord;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.stub.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.Map;

/** Daily records of a picked date, and one record's day in detail. */
@RunWith(RobolectricTestRunner.class)
public class DailyRecordListActivityTest {

    @Test
    public void pickingADayShowsItsRecordsAndOneOpensThatDaysDetail() throws Exception {
        ApiServer server = AppHost.server();
        AppHost.parentOf("s7");
        server.answer("parent/child-activity/get-activities", List.of(Map.of("date", "2026-12-01")));
        DailyRecordListActivity activity = Robolectric.buildActivity(DailyRecordListActivity.class).setup().get();
        // Waiting for the setup request keeps the second answer below from being taken by the
        // setup load.
        AppHost.until(() -> server.last("parent/child-activity/get-activities") != null);

        server.answer("parent/child-activity/get-activities", List.of(Map.of("date", "2026-12-08"), Map.of("date", "2026-12-09")));
        ((ViewGroup) activity.findViewById(R.id.base_toolbar)).getChildAt(2).performClick();
        // Runs the main looper so the dialog is showing before it is looked up.
        ShadowLooper.idleMainLooper();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // The picker is the first child of the view placed in the dialog's custom frame.
        ViewGroup content = (ViewGroup) ((ViewGroup) picker.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        ((DatePicker) content.getChildAt(0)).updateDate(2026, 11, 9);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RecyclerView list = activity.findViewById(R.id.base_recyclerView);
        // The request's date field shows the picked day reached the server.
        AppHost.until(() -> "2026-12-09".equals(server.last("parent/child-activity/get-activities").fields().get("date")));
        // A one-slot array carries the found view out of the lambda, which cannot assign a local.
        View[] shown = new View[1];
        // Measuring and laying out inside each poll rebinds rows once the answer lands; row 1 must
        // show 2026-12-09, the second record's date.
        AppHost.until(() -> { // the list as laid out once the picked day's answer has arrived
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 4000);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(1);
            shown[0] = holder == null ? null : holder.itemView.findViewById(R.id.daily_list_time);
            return shown[0] != null && "2026-12-09".equals(((TextView) shown[0]).getText().toString());
        });
        View row = list.findViewHolderForAdapterPosition(1).itemView;

        // Two activities whose createTime values differ by 3600, so the detail list must reach two
        // items.
        server.answer("parent/child-activity/get-today-activities", Map.of("personName", "小明", "healthStatus", Map.of(),
                "activities", List.of(Map.of("activityName", "午睡", "createTime", "1765000000"),
                        Map.of("activityName", "户外活动", "createTime", "1765003600"))));
        row.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        DailyRecordDetailListActivity detail = Robolectric.buildActivity(DailyRecordDetailListActivity.class, next).setup().get();
        AppHost.until(() -> detail.mRecyclerView.getAdapter().getItemCount() == 2);
        assertEquals("小明", detail.daily_record_student_name.getText().toString());
        // The detail request carries the tapped row's date.
        assertEquals("2026-12-09", server.last("parent/child-activity/get-today-activities").fields().get("date"));
    }
}
