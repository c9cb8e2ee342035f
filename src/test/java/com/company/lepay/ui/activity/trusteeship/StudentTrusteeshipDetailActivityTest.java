/*
 * Opens care programme 5, checks the fields filled from its detail reply, then enrols. The money
 * and orderNo from the enrol reply go into the intent for the payment page. That page loads an
 * address ending in the money followed by the order number.
 */
package com.company.lepay.ui.activity.trusteeship;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.stub.ApiServer;
import com.company.lepay.ui.activity.payment.PaymentH5Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

/** A care programme's detail, and enrolling in one with a fee, which opens the payment page for the order. */
@RunWith(RobolectricTestRunner.class)
public class StudentTrusteeshipDetailActivityTest {

    @Test
    public void showsDetailAndPaysOnEnrolling() throws Exception {
        ApiServer server = AppHost.server();
        AppHost.parentOf("s7");
        server.answer("parent/trust/detail", Map.of("id", 5, "status", 1, "enrolStatus", 0, "teacherInfo", "李老师", "fee", "300元", "enroledNum", 12,
                "trustStartDate", "2024-03-01", "trustEndDate", "2024-06-30", "refund", Map.of("date", "2024-02-01", "reason", "上期退费")));
        server.answer("parent/trust/enrol", Map.of("orderNo", "T9", "money", "300"));
        ActivityController<StudentTrusteeshipDetailActivity> activityScreen = Robolectric.buildActivity(StudentTrusteeshipDetailActivity.class,
                new Intent().putExtra("trustId", 5)).setup();
        StudentTrusteeshipDetailActivity activity = activityScreen.get();

        TextView time = activity.findViewById(R.id.trusteeshipdetail_time);
        AppHost.until(() -> time.getText().length() > 0);
        // The start and end dates are joined by "~".
        assertEquals("2024-03-01~2024-06-30", time.getText().toString());
        // The refund info shows only the refund's reason.
        assertEquals("上期退费", ((TextView) activity.findViewById(R.id.trusteeshipdetail_refund_info)).getText().toString());
        assertEquals("5", server.last("parent/trust/detail").fields().get("trustId"));

        activity.findViewById(R.id.trusteeshipdetail_submit).performClick();
        // peek leaves the intent in place for getNextStartedActivity below, which consumes it.
        AppHost.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // personId is the student set by parentOf.
        assertEquals("s7", server.last("parent/trust/enrol").fields().get("personId"));
        PaymentH5Activity pay = Robolectric.buildActivity(PaymentH5Activity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        // 300 is the reply's money and T9 its orderNo.
        assertTrue(shadowOf(pay.webView).getLastLoadedUrl().endsWith("h5-pay-all/index.html#/pay-all/300/T9"));
        activityScreen.destroy(); // leaving the screen ends its event subscription
    }
}
