/*
 * Walks from the student details screen to the custom-time screen and back. The details screen
 * loads its statistics, and its see-way popup lists the stubbed buttons; the second, titled 自定义,
 * starts PECustomTimeActivity. There the pick helper sets the start and end dates through the
 * SUBLIME_PICKER fragment. Saving is expected to carry the range back, so the details screen
 * requests statistics for it and shows the dates and the chosen way's title. Because the details
 * screen binds PlayService, the application shadow is given a real binder first.
 */
package com.company.lepay.ui.activity.procesevaluation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.stub.ApiServer;
import com.company.lepay.ui.activity.procesevaluation.audio.PlayService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.Map;

/** Evaluation scores over a range the parent picks on the custom-time screen. */
@RunWith(RobolectricTestRunner.class)
public class PECustomTimeActivityTest {

    private static final String STATISTICS = "parent/student-evaluation/student-statistics";

    /** Opens the picker from the field, sets the date on it and confirms. */
    private static void pick(PECustomTimeActivity screen, int field, int year, int month, int day) {
        // Clicking the field opens the picker fragment, and idling the main looper runs the
        // fragment transaction so findFragmentByTag can find it.
        screen.findViewById(field).performClick();
        ShadowLooper.idleMainLooper();
        // Child 0 of the picker's root is taken as the DatePicker and child 1 of child 1 as its
        // confirm button. DatePicker months count from zero, so pick(..., 2024, 2, 20) gives
        // 2024-03-20.
        ViewGroup picker = (ViewGroup) screen.getSupportFragmentManager().findFragmentByTag("SUBLIME_PICKER").getView();
        ((DatePicker) picker.getChildAt(0)).updateDate(year, month, day);
        ((ViewGroup) picker.getChildAt(1)).getChildAt(1).performClick();
        // Idling again lets the confirm's result reach the field before the caller reads it.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void scoresShowForThePickedRange() throws Exception {
        ApiServer server = AppHost.server();
        AppHost.parentOf("s7");
        server.answer("parent/student-evaluation/statistics-button", Map.of("commentCycle", 1,
                "button", List.of(Map.of("type", 1, "title", "按时间"), Map.of("type", 3, "title", "自定义"))));
        // This first answer is what the details screen loads on opening; it is replaced below
        // before saving.
        server.answer(STATISTICS, Map.of("commentType", 2, "startDate", "2024-03-04", "endDate", "2024-03-10", "average", 8.5));
        // Robolectric hands this binder to any bindService call for PlayService, so the details
        // screen's bind succeeds.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(new ComponentName(RuntimeEnvironment.getApplication(), PlayService.class),
                Robolectric.setupService(PlayService.class).onBind(null));
        ActivityController<PEStudentDetailsActivity> activityScreen = Robolectric.buildActivity(PEStudentDetailsActivity.class,
                new Intent().putExtra("title", "过程性评价")).setup();
        PEStudentDetailsActivity activity = activityScreen.get();
        // Waiting for the first statistics request ensures the screen has loaded before its popup
        // is opened.
        AppHost.until(() -> server.last(STATISTICS) != null);

        activity.findViewById(R.id.statistic_see_way).performClick();
        RecyclerView choices = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.select);
        // Children exist only after layout, so the list is measured and laid out by hand before
        // child 1, the second stubbed button, is clicked.
        choices.measure(0, 0);
        choices.layout(0, 0, 720, 400);
        choices.getChildAt(1).performClick();
        PECustomTimeActivity custom = Robolectric.buildActivity(PECustomTimeActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        // 2024, 2, 4 is March 4, matching the start date the saved range is checked for.
        pick(custom, R.id.start_time, 2024, 2, 4);
        pick(custom, R.id.end_time, 2024, 2, 20);
        assertEquals("2024-03-20", ((TextView) custom.findViewById(R.id.end_time)).getText().toString());
        // The stub is changed before saving so that the request that follows is answered with the
        // new range.
        server.answer(STATISTICS, Map.of("commentType", 2, "startDate", "2024-03-04", "endDate", "2024-03-20", "average", 7.0));
        custom.findViewById(R.id.pe_points_save).performClick();

        // screens left open by earlier tests hear the range too and ask for their own; find this one's request
        AppHost.until(() -> server.requests().stream().anyMatch(r -> r.path.equals(STATISTICS)
                && r.fields().entrySet().containsAll(Map.of("startDate", "2024-03-04", "endDate", "2024-03-20").entrySet())));
        // The dates are shown joined by a hyphen: 2024-03-04 and 2024-03-20 give
        // 2024-03-04-2024-03-20.
        AppHost.until(() -> "2024-03-04-2024-03-20".equals(((TextView) activity.findViewById(R.id.pe_statistic_date)).getText().toString()));
        assertEquals("自定义", ((TextView) activity.findViewById(R.id.statistic_see_way_name)).getText().toString());
        activityScreen.destroy(); // leaving the screen ends its event subscription
    }
}
