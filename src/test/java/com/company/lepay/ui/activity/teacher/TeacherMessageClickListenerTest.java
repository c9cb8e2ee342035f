/*
 * Drives the chat's system-message click listener through every routed message type. A plain
 * activity hosts the listener, and the logged-in user has a card matching the personId each
 * message carries. For each entry in the type table a text message with a JSON extra is clicked,
 * and the activity it starts is resolved and compared. Type 7 must start nothing. Every target
 * except MainActivity gets the resourceId as detailId.
 */
package com.company.lepay.ui.activity.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.company.lepay.AppHost;
import com.company.lepay.app.AppController;
import com.company.lepay.model.entity.User;
import com.company.lepay.session.UserSession;
import com.company.lepay.ui.activity.MainActivity;
import com.company.lepay.ui.activity.NoticeActivity;
import com.company.lepay.ui.activity.attendance.CampusAccessActivity;
import com.company.lepay.ui.activity.childSpecialApply.SpecialHomeActivity;
import com.company.lepay.ui.activity.classNotice.ClassNoticeDetailActivity;
import com.company.lepay.ui.activity.dailyRecord.DailyRecordListActivity;
import com.company.lepay.ui.activity.delay.DelayHomeActivity;
import com.company.lepay.ui.activity.detention.DetentionBoardActivity;
import com.company.lepay.ui.activity.detention.DetentionListActivity;
import com.company.lepay.ui.activity.homework.HomeworkDetailActivity;
import com.company.lepay.ui.activity.insensibilityAttendance.insensibilityAttendanceActivity;
import com.company.lepay.ui.activity.inspectionReport.inspectionReportMainActivity;
import com.company.lepay.ui.activity.leave.LeaveDetailActivity;
import com.company.lepay.ui.activity.message.MessageDetailsH5;
import com.company.lepay.ui.activity.message.NewNotificationMainActivity;
import com.company.lepay.ui.activity.mobileAttendance.mobileAttendanceActivity;
import com.company.lepay.ui.activity.opinion.OpinionsActivity;
import com.company.lepay.ui.activity.pickupInfo.pickupInfoMainActivity;
import com.company.lepay.ui.activity.procesevaluation.PEStudentDetailsActivity;
import com.company.lepay.ui.activity.studentPhotoAlbum.StudentPhotoAlbumActivity;
import com.company.lepay.ui.activity.suggest.AppSuggestActivity;
import com.company.lepay.ui.activity.technologyMuseum.technologyMuseumHomeActivity;
import com.company.lepay.ui.activity.temperatureMeasurement.temperatureMeasurementActivity;
import com.google.gson.Gson;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A system message tapped in a chat opens the screen its type names, with the resource it names. */
@RunWith(RobolectricTestRunner.class)
public class TeacherMessageClickListenerTest {

    @Test
    public void eachRoutedTypeOpensItsScreen() throws Exception {
        AppHost.server();
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        // The user's single card has id 5, the same as the personId in every message's extra.
        UserSession.getInstance(chat).login(new Gson().fromJson("{\"id\":\"7\",\"cards\":[{\"id\":\"5\"}]}", User.class));
        TeacherMessageClickListener listener = new TeacherMessageClickListener(chat);
        // mainActivityAlive is a static flag, set here before any message is clicked.
        AppController.mainActivityAlive = false;
        // Each row pairs a type code with the activity it must open; null means a tap of that type
        // starts nothing.
        Object[][] routes = {{1, NewNotificationMainActivity.class}, {2, NoticeActivity.class}, {3, NoticeActivity.class},
                {4, HomeworkDetailActivity.class}, {5, ClassNoticeDetailActivity.class}, {6, CampusAccessActivity.class},
                {7, null}, {8, MainActivity.class}, {11, MessageDetailsH5.class}, {12, MessageDetailsH5.class},
                {13, MessageDetailsH5.class}, {14, MessageDetailsH5.class}, {15, CampusAccessActivity.class},
                {17, OpinionsActivity.class}, {20, MessageDetailsH5.class}, {21, AppSuggestActivity.class},
                {27, LeaveDetailActivity.class}, {28, DetentionListActivity.class}, {29, DetentionBoardActivity.class},
                {33, DelayHomeActivity.class}, {34, PEStudentDetailsActivity.class}, {37, pickupInfoMainActivity.class},
                {38, inspectionReportMainActivity.class}, {41, technologyMuseumHomeActivity.class},
                {42, temperatureMeasurementActivity.class}, {47, mobileAttendanceActivity.class},
                {48, insensibilityAttendanceActivity.class}, {51, SpecialHomeActivity.class},
                {53, StudentPhotoAlbumActivity.class}, {54, DailyRecordListActivity.class}};
        for (Object[] route : routes) {
            TextMessage text = TextMessage.obtain("新消息");
            // jump true with a type and resourceId 9 is the extra the listener reads to pick a
            // screen and a detail.
            text.setExtra("{\"personId\":5,\"jump\":true,\"type\":" + route[0] + ",\"resourceId\":9}");
            listener.onMessageClick(chat, null, Message.obtain("system", Conversation.ConversationType.PRIVATE, text));
            // getNextStartedActivity takes the intent off the queue, so each pass sees only its
            // own, or null.
            Intent next = shadowOf(chat).getNextStartedActivity();
            if (route[1] == null) {
                assertNull(next);
                continue;
            }
            String type = "type " + route[0];
            // resolveActivity maps the intent to the activity that would handle it, and the type
            // code is the failure message so a wrong route names its type.
            assertEquals(type, ((Class<?>) route[1]).getName(), chat.getPackageManager().resolveActivity(next, 0).activityInfo.name);
            if (route[1] != MainActivity.class) {
                // The resourceId 9 arrives as the detailId extra, defaulting to 0 when missing.
                assertEquals(type, 9, next.getIntExtra("detailId", 0));
            }
        }
        // routeToStudentStyle is static and outlives the test, so it is set back to false at the
        // end.
        AppController.routeToStudentStyle = false;
    }
}
