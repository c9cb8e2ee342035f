/*
 * Runs once for each row of the codes table. A row gives a grid code, the expected screen's class
 * name below com.company.lepay.ui.activity, and, for codes that query the server first, the path
 * to answer and the answer to give. The test builds a tile with that code on a plain Activity and
 * clicks it through HomepageMenuPresenter. It then waits for the started intent and checks both
 * its class name and that the package manager resolves it.
 */
package com.company.lepay.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.company.lepay.AppHost;
import com.company.lepay.model.entity.MainTitleModel;
import com.company.lepay.stub.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Each home grid code opens its screen; codes that ask the server first open the screen its answer leads to. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class HomepageMenuPresenterTest {

    /**
     * The name pattern {0} labels each run with its code, so the report names the failing code.
     */
    @Parameters(name = "{0}")
    public static List<Object[]> codes() {
        // Each row is code, screen, path, detail; path and detail stay null unless the code asks
        // the server before opening. Several codes share a screen: a02 and a15, a03 and a28, a24
        // and a26. For a16 the answer given is null, and for a50 it is a plain string rather than
        // a map.
        return Arrays.asList(new Object[][]{
                {"", "homePageSettings.homePageSettingsActivity", null, null},
                {"a01", "GradeActivity", null, null},
                {"a02", "attendance.CampusAccessActivity", null, null},
                {"a03", "campusRecharge.activity.CampusRechargeActivity", null, null},
                {"a05", "classNotice.ClassNoticeListActivity", null, null},
                {"a07", "homework.HomeworkListActivity", null, null},
                {"a08", "schedule.ClassScheduleActivity", null, null},
                {"a11", "IdentityCardInformation", null, null},
                {"a13", "opinion.OpinionsActivity", null, null},
                {"a14", "cookbook.CoolBookActivity", null, null},
                {"a15", "attendance.CampusAccessActivity", null, null},
                {"a16", "movement.bind.MovementBindActivity", "parent/bracelet/person-info", null},
                {"a19", "yicoins.YiCoinsActivity", null, null},
                {"a20", "quality.QualityEvaluationH5Activity", null, null},
                {"a21", "leave.LeaveListActivity", null, null},
                {"a22", "detention.DetentionListActivity", null, null},
                {"a23", "detention.DetentionBoardActivity", null, null},
                {"a24", "chooseCourse.ChooseCourseH5Activity", null, null},
                {"a25", "payment.OnlinePaymentH5Activity", null, null},
                {"a26", "chooseCourse.ChooseCourseH5Activity", null, null},
                {"a27", "WebViewActivity", "parent/examination/report", Collections.singletonMap("redirectUrl", "http://127.0.0.1/wrong-book")},
                {"a28", "campusRecharge.activity.CampusRechargeActivity", null, null},
                {"a30", "reading.ReadingH5Activity", "parent/examination/report", Collections.singletonMap("redirectUrl", "http://127.0.0.1/reading")},
                {"a33", "wristbands.WristBandsActivity", null, null},
                {"a34", "delay.DelayHomeActivity", null, null},
                {"a35", "procesevaluation.PEStudentDetailsActivity", null, null},
                {"a36", "applyForVisitors.applyForVisitorsH5Activity", null, null},
                {"a37", "trusteeship.StudentTrusteeshipHomeActivity", null, null},
                {"a38", "pickupInfo.pickupInfoMainActivity", null, null},
                {"a39", "inspectionReport.inspectionReportMainActivity", null, null},
                {"a40", "questionnaire.questionnaireMainActivity", null, null},
                {"a41", "studentHonour.studentHonourHomeActivity", null, null},
                {"a42", "technologyMuseum.technologyMuseumHomeActivity", null, null},
                {"a44", "BraceletQuery.braceletQueryMainActivity", null, null},
                {"a45", "temperatureMeasurement.temperatureMeasurementActivity", null, null},
                {"a46", "mobileAttendance.mobileAttendanceActivity", null, null},
                {"a47", "vanlonH5Activity", null, null},
                {"a50", "chooseCourse.WebViewChooseCourseActivity", "course-select/authorization", "course/index"},
                {"a51", "allergyInfo.allergyInfoActivity", null, null},
                {"a52", "insensibilityAttendance.insensibilityAttendanceActivity", null, null},
                {"a53", "sswBraceletInfo.sswBraceletInfoMainActivity", null, null},
                {"a55", "vote.VoteListActivity", null, null},
                {"a56", "childSpecialApply.SpecialHomeActivity", null, null},
                {"a58", "studentPhotoAlbum.StudentPhotoAlbumActivity", null, null},
                {"a59", "dailyRecord.DailyRecordListActivity", null, null},
                {"a60", "studentExperienceData.MedicalReportActivity", null, null},
        });
    }

    private final String code;
    private final String screen;
    private final String path;
    /**
     * The answer served for path: a map holding a redirectUrl, a string, or null.
     */
    private final Object detail;

    /**
     * The parameterized runner calls this with one row of codes(), in column order.
     */
    public HomepageMenuPresenterTest(String code, String screen, String path, Object detail) {
        this.code = code;
        this.screen = screen;
        this.path = path;
        this.detail = detail;
    }

    @Test
    public void codeOpensItsScreen() throws Exception {
        ApiServer server = AppHost.server();
        // The band tile drops an answer that comes within 100 ms of the tap, as no real network answers.
        server.latencyMillis = 150;
        // Only codes with a path get a canned answer; the others must open their screen without
        // one.
        if (path != null) {
            server.answer(path, detail);
        }
        // A bare Activity hosts the presenter, so the test checks only the intent the click
        // starts, independent of the home screen.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MainTitleModel tile = new MainTitleModel("模块", 1);
        tile.setCode(code);
        tile.setStatus(1);
        new HomepageMenuPresenter(activity).onMainTitleClick(tile);

        Intent[] next = new Intent[1];
        // The array cell carries the intent out of the lambda. The wait ends at the first started
        // activity, which for server-backed codes comes after the answer arrives.
        AppHost.until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals("com.company.lepay.ui.activity." + screen, next[0].getComponent().getClassName());
        // Resolving confirms that the app declares the class; a matching class name alone would
        // also pass for an undeclared screen.
        assertNotNull(activity.getPackageManager().resolveActivity(next[0], 0));
    }
}
