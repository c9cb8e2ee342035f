/*
 * Orders pickup cards end to end. The product list prices the card; the add button raises the
 * count to two and adds a holder form per card, and the account button refuses to order while a
 * name is empty. Each form then gets a name, id number, relation and camera portrait, and each
 * photo is uploaded to the StorageServer before the next form starts. The final order lists the
 * product, the holders and their portrait ids, and its answer starts WristBandsOrderChargeActivity
 * and finishes the form.
 */
package com.company.lepay.ui.activity.delay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.media.PhotoUploader;
import com.company.lepay.stub.ApiServer;
import com.company.lepay.stub.StorageServer;
import com.company.lepay.ui.activity.wristbands.WristBandsOrderChargeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

/** A new pickup card: two cards get a holder form each; an empty name is refused, and the order holds both holders with their portraits. */
@RunWith(RobolectricTestRunner.class)
public class DelayAddNewCardActivityTest {

    @Test
    public void ordersOneCardPerHolder() throws Exception {
        ApiServer server = AppHost.server();
        AppHost.parentOf("s7");
        // CAMERA is granted up front so the portrait tap starts the capture without a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Uploads to common/qi-niu/upload-picture land in this StorageServer, closed at the end of
        // the test.
        StorageServer storage = AppHost.storage(server, "common/qi-niu/upload-picture");
        // Both products have limitNum -1; the first, id 5 at price 12, is the one ordered.
        server.answer("common/mall/delay-service-product-list", List.of(
                Map.of("id", 5, "name", "接送卡", "price", 12, "limitNum", -1), Map.of("id", 6, "name", "亲情卡", "price", 20, "limitNum", -1)));
        server.answer("common/mall/delay-service-make-order", Map.of("orderNo", "D10", "totalMoney", 24, "surplusTime", 900));
        DelayAddNewCardActivity add = Robolectric.buildActivity(DelayAddNewCardActivity.class).setup().get();
        TextView total = add.findViewById(R.id.delay_total_price);
        AppHost.until(() -> total.getText().length() > 0);
        ((ViewGroup) add.findViewById(R.id.delay_shopping_addsub)).getChildAt(2).performClick();
        assertEquals("合计\t  ¥24.0", total.getText().toString());
        ViewGroup forms = add.findViewById(R.id.ship_container);
        assertEquals(2, forms.getChildCount());

        // With both names still empty, the account tap shows the toast and no order request is
        // made.
        add.findViewById(R.id.delay_account).performClick();
        assertEquals("请输入持卡人姓名", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("common/mall/delay-service-make-order"));

        // The uploader's id list is read live; after each upload it holds one entry, the latest
        // id, which the wait below relies on.
        List<String> ids = PhotoUploader.getInstance(add).getUploadedIds();
        String[] names = {"张三", "李四"};
        for (int i = 0; i < 2; i++) {
            ViewGroup form = (ViewGroup) forms.getChildAt(i);
            ((EditText) form.findViewById(R.id.card_pperson_name)).setText(names[i]);
            ((EditText) form.findViewById(R.id.card_pperson_idcard)).setText("11010119800101123" + i);
            // Form 0 picks the father relation and form 1 the sister, which the order sends as 姐姐
            // with relationType 8.
            form.findViewById(i == 0 ? R.id.cb_father : R.id.cb_sister).performClick();
            form.findViewById(R.id.card_person_portrait_layout).performClick();
            Intent capture = shadowOf(add).getNextStartedActivityForResult().intent;
            // The capture Intent names its output file in EXTRA_OUTPUT; a PNG is written there
            // before the result is delivered, so the screen has a photo to upload.
            try (FileOutputStream out = new FileOutputStream(((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath())) {
                // Widths 40 and 41 make the two photos differ.
                Bitmap.createBitmap(40 + i, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            String last = ids.toString(); // each photo differs, so its stored id does too
            shadowOf(add).receiveResult(capture, Activity.RESULT_OK, new Intent());
            // Requiring a changed id shows the second upload finished, not the first one counted
            // again.
            AppHost.until(() -> ids.size() == 1 && !ids.toString().equals(last));
            ShadowLooper.idleMainLooper();
        }
        Thread.sleep(1100); // the screen ignores taps within a second of the last
        add.findViewById(R.id.delay_account).performClick();
        AppHost.until(() -> server.last("common/mall/delay-service-make-order") != null);
        Map<String, Object> order = server.last("common/mall/delay-service-make-order").fields();
        // The order body's numbers come back as doubles, so type 1 is compared as 1.0.
        assertEquals(1.0, order.get("type"));
        // Both cards fold into one product line: id 5, price 12, num 2.
        assertEquals(List.of(Map.of("id", 5.0, "price", 12.0, "num", 2.0)), order.get("products"));
        List<Map<String, Object>> holders = (List<Map<String, Object>>) order.get("information");
        assertEquals("李四", holders.get(1).get("name"));
        assertEquals("姐姐", holders.get(1).get("relationName"));
        assertEquals(8.0, holders.get(1).get("relationType"));
        // Holder 0's portrait id must name a file the storage stub received.
        assertNotNull(storage.file((String) holders.get(0).get("portrait")));
        AppHost.until(add::isFinishing); // the order's answer opens the payment and closes the form
        assertEquals(WristBandsOrderChargeActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
        storage.close();
    }
}
