/*
 * Drives the homework hand-in screen through two submissions against the test API server. The
 * first test attaches a generated PNG through the picker dialog and types an answer. It then
 * checks that the submit request carries the text, both ids and one picture key that the storage
 * server holds. The second test opens the screen with an earlier hand-in holding one voice, lets
 * the first submit fail, then resubmits and checks that the voice is sent once. Both tests bind
 * the audio player service by hand before building the activity.
 */
package com.company.lepay.ui.activity.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.model.entity.HomeworkDetailRep;
import com.company.lepay.stub.ApiServer;
import com.company.lepay.stub.StorageServer;
import com.company.lepay.ui.activity.procesevaluation.audio.PlayService;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

/** Handing in homework: the text and an attached picture, uploaded to storage, are sent. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkEditActivityTest {

    @Test
    public void submissionSendsItsTextAndFiles() throws Exception {
        ApiServer server = AppHost.server();
        Application app = RuntimeEnvironment.getApplication();
        AppHost.parentOf("s7");
        // Uploads to this path land in the returned storage server, so a picture key sent later
        // can be looked up with file().
        StorageServer storage = AppHost.storage(server, "common/qi-niu/upload-attachment");
        // The submit endpoint answers with an empty map, and the test later waits for the activity
        // to finish.
        server.answer("parent/homework/submit", Map.of());
        // the screen binds the audio player service, which the system would start
        PlayService player = Robolectric.setupService(PlayService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PlayService.class), player.onBind(null));
        HomeworkEditActivity activity = Robolectric.buildActivity(HomeworkEditActivity.class,
                new Intent().putExtra("homeworkId", "12")).setup().get();

        File picture = new File(app.getCacheDir(), "answer.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 40 by 30 PNG written to the cache directory is the file the picker result will
            // point to.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        RecyclerView files = activity.findViewById(R.id.homework_addlist);
        // Waits until the attachment list holds its first item, whose homework_file_item_temp view
        // is clicked below.
        AppHost.until(() -> files.getAdapter().getItemCount() == 1);
        // the placeholder layout leaves the list no room: give it a screen's worth
        files.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        files.layout(0, 0, 720, 4000);
        // Clicking this view opens a dialog with a list, and item 0 of that list starts an
        // activity for a result.
        files.getChildAt(0).findViewById(R.id.homework_file_item_temp).performClick();
        ViewGroup custom = ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.custom);
        ((ListView) custom.getChildAt(0)).performItemClick(null, 0, 0);
        // The started intent is answered with RESULT_OK and the file's URI, which is how the
        // screen receives the picked picture.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // A second item appears once the picked picture has been added.
        AppHost.until(() -> files.getAdapter().getItemCount() == 2);

        ((EditText) activity.findViewById(R.id.edit_reason)).setText("背诵了古诗三首");
        activity.findViewById(R.id.homework_edit_submit).performClick();
        // Finishing shows that the submit returned, and only then is the last request read.
        AppHost.until(activity::isFinishing);
        Map<String, Object> sent = server.last("parent/homework/submit").fields();
        assertEquals("背诵了古诗三首", sent.get("description"));
        assertEquals("s7", sent.get("personId"));
        assertEquals("12", sent.get("homeworkId"));
        // The one entry in pics must name a file in storage, which shows the picture was uploaded
        // before submit.
        List<?> pics = (List<?>) sent.get("pics");
        assertEquals(1, pics.size());
        assertNotNull(storage.file((String) pics.get(0)));
    }

    @Test
    public void resubmittingAnEditSendsItsVoiceOnce() throws Exception {
        ApiServer server = AppHost.server();
        Application app = RuntimeEnvironment.getApplication();
        AppHost.parentOf("s7");
        // The first submit fails with status 500 and a message, so the screen stays open for a
        // second try.
        server.fail("parent/homework/submit", 500, "服务器繁忙");
        PlayService player = Robolectric.setupService(PlayService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PlayService.class), player.onBind(null));
        // The earlier hand-in has one voice with hash v1 and no pictures or videos.
        HomeworkDetailRep handedIn = new Gson().fromJson("{\"description\":\"背诵古诗\",\"homeworkPic\":[],\"videos\":[],"
                + "\"voices\":[{\"hash\":\"v1\",\"time\":8,\"url\":\"http://files.example/v1.mp3\"}]}", HomeworkDetailRep.class);
        HomeworkEditActivity activity = Robolectric.buildActivity(HomeworkEditActivity.class,
                new Intent().putExtra("homeworkId", "12").putExtra("homeworkDetailData", handedIn)).setup().get();

        activity.findViewById(R.id.homework_edit_submit).performClick();
        // The test waits for the failed request before switching the endpoint to succeed, which
        // keeps the two submits apart.
        AppHost.until(() -> server.last("parent/homework/submit") != null);
        server.answer("parent/homework/submit", Map.of());
        long later = System.currentTimeMillis() + 1000; // a second tap sooner is dropped
        AppHost.until(() -> System.currentTimeMillis() > later);
        activity.findViewById(R.id.homework_edit_submit).performClick();
        AppHost.until(activity::isFinishing);
        // After one failed try and one successful try, the last request still lists one voice, so
        // the retry does not add the loaded voice again.
        assertEquals(1, ((List<?>) server.last("parent/homework/submit").fields().get("voices")).size());
    }
}
