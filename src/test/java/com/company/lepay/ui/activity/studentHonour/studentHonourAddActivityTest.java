/*
 * Fills in a student honour end to end and checks what reaches the apply call. The stub API server
 * answers the form's options page and the apply call. A stub storage server bound to the upload
 * path takes the photo. The test fills each field in screen order, feeds the photo back as a
 * picked result, submits, and then reads the fields the apply request carried.
 */
package com.company.lepay.ui.activity.studentHonour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.stub.ApiServer;
import com.company.lepay.stub.StorageServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

/** A student honour: name, body, level, date and kind chosen, a photo picked from the gallery, uploaded and the honour added. */
@RunWith(RobolectricTestRunner.class)
public class studentHonourAddActivityTest {

    /**
     * Clicks the row with the given view id, which opens a picker dialog, and confirms it with its
     * OK view without moving the selection. Whatever the picker holds by default is chosen, which
     * here is the only level or type the server offered.
     */
    private static void pickFirst(Activity activity, int row) throws InterruptedException {
        activity.findViewById(row).performClick();
        // The condition holds at once, so this call adds no wait of its own; it only runs whatever
        // AppHost.until does between the click and the lookup of the newest dialog.
        AppHost.until(() -> true);
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_ok).performClick();
    }

    @Test
    public void honourWithPhotoIsAdded() throws Exception {
        ApiServer server = AppHost.server();
        // The storage stub sits behind the picture upload path, so the photo upload lands here and
        // the key it hands back can be looked up later.
        StorageServer storage = AppHost.storage(server, "common/qi-niu/upload-picture");
        AppHost.parentOf("s7");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Exactly one level (id 2) and one type (id 5) are offered, so confirming each picker's
        // default can only pick these two, and the asserts below expect 2 and 5.
        server.answer("parent/person-honor/apply-page", Map.of("levels", List.of(Map.of("levelId", 2, "title", "市级")),
                "types", List.of(Map.of("typeId", 5, "typeName", "竞赛"))));
        server.answer("parent/person-honor/apply", Map.of());
        studentHonourAddActivity activity = Robolectric.buildActivity(studentHonourAddActivity.class).setup().get();
        AppHost.until(() -> !ShadowDialog.getLatestDialog().isShowing()); // the levels and types have come
        AppHost.until(() -> true);

        ((EditText) activity.findViewById(R.id.studenthonouraddactivity_awardname)).setText("数学竞赛一等奖");
        ((EditText) activity.findViewById(R.id.studenthonouraddactivity_unitname)).setText("市教育局");
        pickFirst(activity, R.id.studenthonouraddactivity_level_layout);
        AppHost.until(() -> true);
        activity.findViewById(R.id.studenthonouraddactivity_date_layout).performClick();
        AppHost.until(() -> true);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.until(() -> true);
        pickFirst(activity, R.id.studenthonouraddactivity_type_layout);
        AppHost.until(() -> true);

        RecyclerView photos = activity.findViewById(R.id.studenthonouraddactivity_addimgslist);
        // A RecyclerView creates no child views until it is measured and laid out, so without
        // these two calls getChildAt(0) would have nothing to click.
        photos.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        photos.layout(0, 0, 720, 1000);
        photos.getChildAt(0).findViewById(R.id.photo_temp).performClick();
        Dialog source = ShadowDialog.getLatestDialog();
        // The photo-source dialog puts its choices in a ListView inside the AppCompat custom
        // frame; the item at position 1 is the one that starts an activity for a result.
        ListView choices = (ListView) ((FrameLayout) source.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        choices.performItemClick(null, 1, 1);
        File photo = new File(activity.getCacheDir(), "award.jpg");
        // The file has to exist with some content so the activity has real bytes to upload when
        // the picked Uri comes back.
        Files.write(photo.toPath(), "an award photo".getBytes(StandardCharsets.UTF_8));
        ShadowActivity shadow = shadowOf(activity);
        // Answers the exact intent the activity started with RESULT_OK and a file Uri, which
        // stands in for a gallery returning the chosen picture.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        AppHost.until(() -> true);

        activity.findViewById(R.id.studenthonouraddactivity_submit).performClick();
        // Submitting finishes the activity once the apply call succeeds, so isFinishing marks the
        // point where the request has been recorded.
        AppHost.until(activity::isFinishing);
        Map<String, Object> sent = server.last("parent/person-honor/apply").fields();
        assertEquals("数学竞赛一等奖", sent.get("title"));
        assertEquals("市教育局", sent.get("awardOrg"));
        assertEquals("2", sent.get("levelId"));
        // The type id may come back as the number 5.0 rather than the text "5"; String.valueOf
        // gives "5.0" and stripping ".0" gives "5", so either form passes.
        assertEquals("5", String.valueOf(sent.get("typeId")).replace(".0", ""));
        // The first image entry must be a key the storage stub actually stored, which shows the
        // upload ran before apply and its result was sent along.
        assertNotNull(storage.file(((List<?>) sent.get("imgs")).get(0).toString()));
        storage.close();
        AppHost.until(() -> true);
    }
}
