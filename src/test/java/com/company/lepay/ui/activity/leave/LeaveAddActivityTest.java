/*
 * Fills the leave form the way a user does and checks what reaches the apply endpoint. The form is
 * filled through the type wheel dialog, the date and time pickers and the photo picker. setUp logs
 * in a parent with one child and primes the two leave types, personal and sick. filled builds and
 * fills the form. pick and pause space taps out past the app's 200 ms guard, retrying where a tap
 * lands across a clock tick. The tests cover a plain leave with a photo, an empty reason, and a
 * sick leave with its doctor fields. They also cover editing a saved leave reached through
 * LeaveDetailActivity, where the form must reload and re-send what it shows.
 */
package com.company.lepay.ui.activity.leave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.model.entity.Student;
import com.company.lepay.model.entity.User;
import com.company.lepay.session.UserSession;
import com.company.lepay.stub.ApiServer;
import com.company.lepay.stub.StorageServer;
import com.company.lepay.ui.widget.wheelview.WheelView;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** Applying for leave: type, dates, reason and a photo go to the server as entered. */
@RunWith(RobolectricTestRunner.class)
public class LeaveAddActivityTest {

    /**
     * Every submission, new or edited, goes to this one path, so both server.last and the
     * applications count key on it.
     */
    private static final String APPLY = "parent/student-leave/apply-with-illness";
    private ApiServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        app = RuntimeEnvironment.getApplication();
        Student child = new Student();
        child.setId("s7");
        child.setName("小明");
        User user = new User();
        user.setList(List.of(child));
        // The child's id s7 is what later appears as personId in the request.
        UserSession.getInstance(app).login(user);
        // Wheel index 0 is type 1 (not an illness) and index 1 is type 2 with isIll 1, which makes
        // the sick-leave fields appear.
        server.answer("parent/student-leave/leave-type", List.of(Map.of("typeId", "1", "typeName", "事假", "isIll", 0),
                Map.of("typeId", "2", "typeName", "病假", "isIll", 1)));
    }

    /** The form with the first type and a day and a half picked, and the reason typed. */
    private LeaveAddActivity filled(String reason) throws Exception {
        // Defaults to wheel index 0, so typeId 1 is sent.
        return filled(reason, 0);
    }

    /** The same with the type at this place of the type wheel. */
    private LeaveAddActivity filled(String reason, int type) throws Exception {
        LeaveAddActivity activity = Robolectric.buildActivity(LeaveAddActivity.class).setup().get();
        // The type dialog loads its list from the server, so the tap is repeated until a dialog
        // with its OK button exists.
        AppHost.until(() -> {
            activity.findViewById(R.id.leave_type_layout).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.txt_ok) != null;
        });
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS); // the wheel settles on its first entry
        ((WheelView) ShadowDialog.getLatestDialog().findViewById(R.id.wheelview)).setCurrentIndex(type, false);
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_ok).performClick();
        // 2024-03-04 08:00 to 2024-03-05 17:00 is the span the app counts as 1.5 days in the tests
        // below.
        pick(activity, R.id.leave_start_layout, "2024-03-04 08:00");
        pick(activity, R.id.leave_end_layout, "2024-03-05 17:00");
        ((EditText) activity.findViewById(R.id.edit_reason)).setText(reason);
        pause();
        return activity;
    }

    /** Picks the moment in the date and time picker the field opens, as a person would. */
    private static void pick(LeaveAddActivity activity, int field, String moment) throws Exception {
        // The dialog showing before the tap is remembered, so a new picker can be told apart from
        // it.
        Dialog before = ShadowDialog.getLatestDialog();
        // The field checks the double-tap guard again inside the same tap, so a tap that spans a clock tick opens nothing.
        for (int i = 0; i < 5 && ShadowDialog.getLatestDialog() == before; i++) {
            pause();
            activity.findViewById(field).performClick();
            ShadowLooper.idleMainLooper();
        }
        // The picker's custom view holds one container whose child 0 is a DatePicker and child 1 a
        // TimePicker.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ViewGroup wheels = (ViewGroup) ((ViewGroup) picker.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        Calendar at = Calendar.getInstance();
        // The moment is parsed in the default time zone, the same zone the assertions use, so the
        // sent seconds compare equal.
        at.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(moment));
        ((DatePicker) wheels.getChildAt(0)).updateDate(at.get(Calendar.YEAR), at.get(Calendar.MONTH), at.get(Calendar.DAY_OF_MONTH));
        ((TimePicker) wheels.getChildAt(1)).setHour(at.get(Calendar.HOUR_OF_DAY));
        ((TimePicker) wheels.getChildAt(1)).setMinute(at.get(Calendar.MINUTE));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Lets the app take the next tap: it ignores taps within 200 ms of the last one. */
    private static void pause() throws InterruptedException {
        ShadowLooper.idleMainLooper();
        // 250 ms is above the 200 ms window, with a small margin for the clock tick.
        Thread.sleep(250);
    }

    @Test
    public void leaveWithAPhotoIsSentAsEntered() throws Exception {
        // Uploads to this endpoint are kept by the StorageServer, so the stored file can later be
        // looked up by the name the app sent.
        StorageServer storage = AppHost.storage(server, "common/qi-niu/upload-picture");
        server.answer(APPLY, Map.of());
        LeaveAddActivity activity = filled("家中有事");

        // A real 40x30 PNG is written so the app can decode the image it gets back from the
        // picker.
        File photo = new File(app.getCacheDir(), "note.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        RecyclerView pics = activity.findViewById(R.id.recycler_view);
        // The only tile in the picture list at first is the add tile, which opens a source
        // chooser.
        pics.getChildAt(0).findViewById(R.id.layout_pic).performClick();
        ViewGroup custom = ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.custom);
        ((ListView) custom.getChildAt(0)).performItemClick(null, 1, 1);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The adapter grows from one tile to two, the photo plus the add tile.
        AppHost.until(() -> pics.getAdapter().getItemCount() == 2);

        activity.findViewById(R.id.btn_confirm_limit).performClick();
        AppHost.until(() -> server.last(APPLY) != null);
        Map<String, Object> sent = server.last(APPLY).fields();
        assertEquals("s7", sent.get("personId"));
        // Numbers in the recorded body compare as doubles, so typeId 1 reads as 1.0.
        assertEquals(1.0, sent.get("typeId"));
        // startTime is the picked moment in epoch seconds, where milliseconds divided by 1000
        // drops the fraction, compared as a double.
        assertEquals((double) (new SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2024-03-04 08:00").getTime() / 1000), sent.get("startTime"));
        assertEquals(1.5, sent.get("days"));
        assertEquals("家中有事", sent.get("reason"));
        List<?> sentPics = (List<?>) sent.get("pic");
        assertEquals(1, sentPics.size());
        // The name sent in pic must be one the storage stub received, which shows the upload ran
        // before the apply request.
        assertNotNull(storage.file((String) sentPics.get(0)));
        AppHost.until(() -> activity.isFinishing());
        assertTrue(ShadowToast.showedToast("提交申请成功"));
    }

    @Test
    public void emptyReasonIsRefusedWithTheCodesOwnAnswer() throws Exception {
        LeaveAddActivity activity = filled("");

        activity.findViewById(R.id.btn_confirm_limit).performClick();

        AppHost.until(() -> ShadowToast.showedToast("请输入请假事由"));
        // No request reached the server: the empty reason was refused in the app.
        assertNull(server.last(APPLY));
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void sickLeaveSendsTheDoctorChoicesAndItsEditSendsWhatTheFormShows() throws Exception {
        server.answer(APPLY, Map.of());
        // Wheel index 1 picks the sick type, whose isIll flag shows the diagnosis group.
        LeaveAddActivity activity = filled("发烧", 1);
        RadioGroup diagnosis = activity.findViewById(R.id.leave_sickleave_diagnosis_group);
        RadioGroup infectious = activity.findViewById(R.id.leave_sickleave_infectious_group);
        assertTrue(diagnosis.isShown());
        ((EditText) activity.findViewById(R.id.leave_sickleave_diseaseinfo)).setText("发热咳嗽");
        // Choosing the first diagnosis button shows the hospital, disease and infectious fields.
        // The second infectious button then marks the leave as not infectious.
        diagnosis.getChildAt(0).performClick();
        assertTrue(infectious.isShown());
        ((EditText) activity.findViewById(R.id.leave_sickleave_hospital)).setText("市一医院");
        ((EditText) activity.findViewById(R.id.leave_sickleave_disease)).setText("流感");
        infectious.getChildAt(1).performClick();

        activity.findViewById(R.id.btn_confirm_limit).performClick();
        AppHost.until(() -> server.last(APPLY) != null);
        Map<String, Object> sent = server.last(APPLY).fields();
        assertEquals(2.0, sent.get("typeId"));
        assertIllness(sent, "发热咳嗽", "市一医院", "流感");

        // The saved record has a doctor visit and is infectious, which the editor must reflect by
        // checking the first button in each group.
        server.answer("parent/student-leave/detail", new Gson().fromJson("{\"id\":702,\"typeId\":2,\"typeName\":\"病假\",\"startTime\":1709510400,"
                + "\"endTime\":1709600400,\"days\":1,\"reason\":\"发烧\",\"status\":4,\"canEdit\":true,\"isIll\":1,\"diseaseSymptom\":\"高烧\","
                + "\"isSeeDoctor\":true,\"hospital\":\"一院\",\"diseaseName\":\"水痘\",\"isTransmissible\":true,\"pic\":[]}", Map.class));
        LeaveDetailActivity detail = Robolectric.buildActivity(LeaveDetailActivity.class, new Intent().putExtra("detailId", 702)).setup().get();
        AppHost.until(() -> detail.findViewById(R.id.leave_sickleave_layout).isShown());
        pause();
        detail.findViewById(R.id.btn_confirm_limit).performClick();
        // The detail screen's edit button starts LeaveAddActivity, and its Intent builds the
        // editor.
        LeaveAddActivity edit = Robolectric.buildActivity(LeaveAddActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        RadioGroup editInfectious = edit.findViewById(R.id.leave_sickleave_infectious_group);
        assertTrue(editInfectious.isShown());
        assertTrue(((RadioButton) ((RadioGroup) edit.findViewById(R.id.leave_sickleave_diagnosis_group)).getChildAt(0)).isChecked());
        assertTrue(((RadioButton) editInfectious.getChildAt(0)).isChecked());
        EditText symptom = edit.findViewById(R.id.leave_sickleave_diseaseinfo);
        // Clearing the symptom must block the edit with a toast, so the count of apply requests
        // stays at the one from the new leave.
        symptom.setText("");
        pause();
        edit.findViewById(R.id.btn_confirm_limit).performClick();
        AppHost.until(() -> ShadowToast.showedToast("请输入病症"));
        assertEquals(1, applications());

        symptom.setText("高烧");
        // Switching to not infectious makes the edit send false, matching what assertIllness
        // expects.
        editInfectious.getChildAt(1).performClick();
        pause();
        edit.findViewById(R.id.btn_confirm_limit).performClick();
        AppHost.until(() -> applications() == 2);
        sent = server.last(APPLY).fields();
        // recordId 702 shows the edit is sent against the saved record rather than as a new leave.
        assertEquals(702.0, sent.get("recordId"));
        assertIllness(sent, "高烧", "一院", "水痘");
    }

    @Test
    public void aSavedLeaveWithANewEndCountsItsDaysFromTheShownStart() throws Exception {
        server.answer(APPLY, Map.of());
        // The saved leave runs from 08:00 for nine hours, so it ends at 17:00 the same day with 1
        // day stored.
        long start = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2024-03-04 08:00").getTime() / 1000;
        server.answer("parent/student-leave/detail", new Gson().fromJson("{\"id\":703,\"typeId\":1,\"typeName\":\"事假\",\"startTime\":" + start
                + ",\"endTime\":" + (start + 9 * 3600) + ",\"days\":1,\"reason\":\"家中有事\",\"status\":4,\"canEdit\":true,\"isIll\":0,"
                + "\"diseaseSymptom\":\"\",\"pic\":[]}", Map.class));
        LeaveDetailActivity detail = Robolectric.buildActivity(LeaveDetailActivity.class, new Intent().putExtra("detailId", 703)).setup().get();
        AppHost.until(() -> detail.findViewById(R.id.btn_confirm_limit).isShown());
        pause();
        detail.findViewById(R.id.btn_confirm_limit).performClick();
        LeaveAddActivity edit = Robolectric.buildActivity(LeaveAddActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        // Moving the end to 17:00 the next day must recount from the displayed start to 1.5 days
        // instead of keeping the stored 1.
        pick(edit, R.id.leave_end_layout, "2024-03-05 17:00");
        pause();
        assertEquals("1.5", ((EditText) edit.findViewById(R.id.et_days)).getText().toString());
        edit.findViewById(R.id.btn_confirm_limit).performClick();
        AppHost.until(() -> server.last(APPLY) != null);
        assertEquals(1.5, server.last(APPLY).fields().get("days"));
    }

    /** How many leave applications the server has had. */
    private long applications() {
        // Counts every recorded request whose path ends with the apply path, edits included.
        return server.requests().stream().filter(r -> r.path.endsWith(APPLY)).count();
    }

    /** A leave sent as seen by a doctor and not infectious, with these illness fields. */
    private static void assertIllness(Map<String, Object> sent, String symptom, String hospital, String disease) {
        // isSeeDoctor true and isTransmissible false match the first diagnosis button and the
        // second infectious button.
        assertEquals(symptom, sent.get("diseaseSymptom"));
        assertEquals(true, sent.get("isSeeDoctor"));
        assertEquals(hospital, sent.get("hospital"));
        assertEquals(disease, sent.get("diseaseName"));
        assertEquals(false, sent.get("isTransmissible"));
    }
}
