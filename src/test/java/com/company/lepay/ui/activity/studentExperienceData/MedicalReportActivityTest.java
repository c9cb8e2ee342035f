/*
 * Covers the medical report screens. The first test checks the date list and the report opened
 * from it. Clicking a date row starts the report screen with that date. The report screen sends
 * the date as a request field and shows each quota value with its unit. It also shows the overall
 * evaluation text. The second test loads the trend screen, which asks for the survey of the first
 * quota key and draws a chart of dates and values. The chart's drawn text is captured on a Canvas.
 */
package com.company.lepay.ui.activity.studentExperienceData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.stub.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Medical reports: the list of report dates, one report's quota values and a quota's trend. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class MedicalReportActivityTest {

    @Test
    public void reportOpenedFromTheListShowsItsQuotaValues() throws Exception {
        ApiServer server = AppHost.server();
        // The dates arrive oldest first, so row 1 is "2024-03-01".
        server.answer("parent/body-examination/list", List.of("2023-09-01", "2024-03-01"));
        MedicalReportActivity reports = Robolectric.buildActivity(MedicalReportActivity.class).setup().get();
        RecyclerView list = reports.findViewById(R.id.rv_amr);
        // Waits until position 1 has a view holder; the h1000dp qualifier gives the screen enough
        // height for both rows to be bound.
        AppHost.until(() -> list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_imr).performClick();
        Intent opened = shadowOf(reports).getNextStartedActivity();
        assertEquals("2024-03-01", opened.getStringExtra("date"));

        // This reply is registered only after the list is done, because the report screen loads it
        // when it starts.
        server.answer("parent/body-examination/detail", Map.of("evaluate", 1,
                "baseInfo", Map.of("personName", "小明", "sex", "1"),
                "quotas", List.of(Map.of("label", "身高", "value", "120", "unit", "cm"),
                        Map.of("label", "视力", "value", "2"))));
        PhysicalExaminationDataActivity report = Robolectric.buildActivity(PhysicalExaminationDataActivity.class, opened).setup().get();
        RecyclerView quotas = report.findViewById(R.id.rv_aped);
        AppHost.until(() -> quotas.findViewHolderForAdapterPosition(1) != null);
        assertEquals("2024-03-01", server.last("parent/body-examination/detail").fields().get("date"));
        // The unit follows the value with no space: "120" and "cm" become "120cm".
        assertEquals("120cm", ((TextView) quotas.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_iped_value)).getText().toString());
        // The second quota has no unit and the value "2", and it is expected to show "异常" and not
        // the raw value.
        assertEquals("异常", ((TextView) quotas.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_iped_value)).getText().toString());
        // evaluate 1 shows as "评价：体格发育正常".
        assertEquals("评价：体格发育正常", ((TextView) report.findViewById(R.id.tv_aped_evaluation)).getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    public void quotaTrendShowsItsDatesAndValues() throws Exception {
        ApiServer server = AppHost.server();
        // There is only one quota, "height", so the trend screen asks for it by default, as the
        // check on the quota field shows.
        server.answer("common/body-examination/quotas", List.of(Map.of("key", "height", "label", "身高", "unit", "cm")));
        server.answer("parent/body-examination/survey", Map.of(
                "evaluates", List.of(Map.of("date", "2023-09-01", "evaluate", 1), Map.of("date", "2024-03-01", "evaluate", 3)),
                "quotaValues", Map.of("dates", List.of("2023-09-01", "2024-03-01"), "values", List.of("118", "124"))));
        MedicalExaminationDetailsActivity activity = Robolectric.buildActivity(MedicalExaminationDetailsActivity.class).setup().get();
        // Two data rows, one for each date in evaluates.
        AppHost.until(() -> activity.findViewById(R.id.rv_fped) != null
                && ((BaseRecyclerAdapter<?>) ((RecyclerView) activity.findViewById(R.id.rv_fped)).getAdapter()).getDataCount() == 2);
        assertEquals("height", server.last("parent/body-examination/survey").fields().get("quota"));

        View chart = activity.findViewById(R.id.aacv_fped);
        // The chart is laid out by hand at 600 by 400 so that it has a size to draw into.
        chart.layout(0, 0, 600, 400);
        Canvas canvas = new Canvas(Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888));
        chart.draw(canvas);
        List<String> texts = new ArrayList<>();
        // Collects every string drawn on the canvas, in order, from the recorded text history.
        for (int i = 0; i < shadowOf(canvas).getTextHistoryCount(); i++) {
            texts.add(shadowOf(canvas).getDrawnTextEvent(i).text);
        }
        // The list of drawn texts is used as the failure message. Both dates and the latest value
        // "124" must appear among them.
        assertTrue(texts.toString(), texts.containsAll(List.of("2023-09-01", "2024-03-01", "124")));
    }
}
