/*
 * Exercises one card's details screen, built from a DelayCardItem under the item extra. It shows
 * the holder's name and, for this card with status 1, a 挂失卡片 button. Confirming the Alert sends
 * the loss request with personId and parentId and turns the button into 补办新卡. Changing the
 * portrait starts a camera capture; the photo written to the capture Uri is uploaded to the
 * StorageServer, and its id is saved for the holder by parentId.
 */
package com.company.lepay.ui.activity.delay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.model.entity.delay.DelayCardItem;
import com.company.lepay.stub.ApiServer;
import com.company.lepay.stub.StorageServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

/** A card's details: the holder is shown, the card is reported lost after the confirm, and a new photo becomes the holder's portrait. */
@RunWith(RobolectricTestRunner.class)
public class DelayCardManageDetailsActivityTest {

    @Test
    public void reportsLossThenReplacesThePortrait() throws Exception {
        ApiServer server = AppHost.server();
        AppHost.parentOf("s7");
        // CAMERA is granted so the portrait tap starts the capture directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Uploads to common/qi-niu/upload-picture land in this StorageServer, closed at the end.
        StorageServer storage = AppHost.storage(server, "common/qi-niu/upload-picture");
        server.answer("parent/delay-service/loss", "ok");
        server.answer("parent/delay-service/save-portrait", "ok");
        // Only the fields the screen reads are set: parentId 21, holder name, relation and status
        // 1.
        DelayCardItem card = new DelayCardItem();
        card.setParentId(21);
        card.setParentName("张三");
        card.setRelationName("爸爸");
        card.setStatus(1);
        DelayCardManageDetailsActivity detail = Robolectric.buildActivity(DelayCardManageDetailsActivity.class, new Intent().putExtra("item", card)).setup().get();
        // The holder's name is the first child of the ship_name group.
        assertEquals("张三", ((TextView) ((ViewGroup) detail.findViewById(R.id.ship_name)).getChildAt(0)).getText().toString());
        TextView button = detail.findViewById(R.id.pe_points_add);
        assertEquals("挂失卡片", button.getText().toString());

        // The button opens a confirming Alert instead of sending the loss request at once.
        button.performClick();
        AppHost.until(() -> detail.getSupportFragmentManager().findFragmentByTag("Alert") != null);
        ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("Alert")).getView().findViewById(R.id.dialog_fragment_alert_delete_tx).performClick();
        // The changed label shows the loss answer was handled.
        AppHost.until(() -> "补办新卡".equals(button.getText().toString()));
        Map<String, Object> loss = server.last("parent/delay-service/loss").fields();
        assertEquals("s7", loss.get("personId"));
        // parentId 21 from the item and personId s7 from parentOf are sent as text.
        assertEquals("21", loss.get("parentId"));

        Thread.sleep(1100); // the screen ignores taps within a second of the last
        detail.findViewById(R.id.iv_change_portrait).performClick();
        Intent capture = shadowOf(detail).getNextStartedActivityForResult().intent;
        // The capture Intent names its output file in EXTRA_OUTPUT; a 40 by 30 PNG is written
        // there before the result is delivered, so the screen has a photo to upload.
        File photo = new File(((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(detail).receiveResult(capture, Activity.RESULT_OK, new Intent());
        AppHost.until(() -> server.last("parent/delay-service/save-portrait") != null);
        Map<String, Object> saved = server.last("parent/delay-service/save-portrait").fields();
        // The portrait is saved for the same holder, parentId 21.
        assertEquals("21", saved.get("parentId"));
        // The saved portrait id must name a file the storage stub received.
        assertNotNull(storage.file((String) saved.get("portrait")));
        storage.close();
    }
}
