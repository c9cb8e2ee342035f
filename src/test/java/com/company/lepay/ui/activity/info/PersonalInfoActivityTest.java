/*
 * Exercises the parent's own profile screens against stubbed endpoints. setUp saves a user with
 * phone, name, sex and address in the session, and builds the profile screen after the picture
 * storage stub exists. The first test edits the name on its own screen, then sex, address and ID
 * number on the more-info screen, checking each request and the shown text. The second picks a
 * photo, uploads it to storage, and checks that the portrait id is sent and that the server's
 * address ends up in the saved user. tearDown closes the storage stub after each test.
 */
package com.company.lepay.ui.activity.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.model.entity.User;
import com.company.lepay.session.UserSession;
import com.company.lepay.stub.ApiServer;
import com.company.lepay.stub.StorageServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/** The own profile: name, sex, ID number and address are sent as entered and shown; a new portrait is uploaded and kept. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoActivityTest {

    private ApiServer server;
    private Application app;
    /**
     * Built fresh in setUp for each test, after the user and the storage stub exist.
     */
    private PersonalInfoActivity info;
    private StorageServer storage;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        app = RuntimeEnvironment.getApplication();
        // parentOf returns the user, which is filled in and saved to the session again so the
        // profile screen reads these values.
        User user = AppHost.parentOf("s7");
        user.setUsername("13800138000");
        user.setReal_name("王芳");
        user.setSex(1);
        user.setAddress("东街1号");
        UserSession.getInstance(app).saveUser(user);
        storage = AppHost.storage(server, "common/qi-niu/upload-picture"); // the screen's uploader takes the storage's address when made
        info = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void nameAndMoreInfoAreSentAndShown() throws Exception {
        // Each edit endpoint answers with an empty string and is registered before its edit is
        // made.
        server.answer("common/common/set-real-name", "");
        server.answer("common/common/set-sex", "");
        server.answer("common/common/set-address", "");
        server.answer("common/common/set-number", "");
        assertEquals("王芳", text(info, R.id.tv_user_name));
        // The phone number keeps its first three and last four digits, so 13800138000 shows as
        // 138****8000.
        assertEquals("138****8000", text(info, R.id.tv_phone_number));

        info.findViewById(R.id.layout_name).performClick();
        Intent edit = shadowOf(info).getNextStartedActivityForResult().intent;
        PersonalInfoEditNameActivity editing = Robolectric.buildActivity(PersonalInfoEditNameActivity.class, edit).setup().get();
        ((EditText) editing.findViewById(R.id.et_name)).setText("王小芳");
        ((ViewGroup) editing.findViewById(R.id.base_toolbar)).getChildAt(2).performClick();
        // The name screen finishes once the set-real-name request has been answered.
        AppHost.until(editing::isFinishing);
        assertEquals("王小芳", server.last("common/common/set-real-name").fields().get("realName"));
        assertEquals("s7", server.last("common/common/set-real-name").fields().get("personId"));
        // Handing back RESULT_OK with no data is what the profile shows the new name on.
        shadowOf(info).receiveResult(edit, Activity.RESULT_OK, null);
        assertEquals("王小芳", text(info, R.id.tv_user_name));

        info.findViewById(R.id.layout_more).performClick();
        PersonalMoreInfoActivity more = Robolectric.buildActivity(PersonalMoreInfoActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().get();
        // Sex 1 is shown as 男.
        assertEquals("男", text(more, R.id.tv_sex));
        assertEquals("东街1号", text(more, R.id.tv_address));
        more.findViewById(R.id.layout_sex).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // Item 0 of the sex list switches the shown sex to 女, and it is sent as "0".
        AppHost.until(() -> "女".equals(text(more, R.id.tv_sex)));
        assertEquals("0", server.last("common/common/set-sex").fields().get("sex"));
        // Address and ID number each open an input dialog fragment found under the empty tag. In
        // it, child 1 is the text field and child 1 of child 3 is the confirm button. Each pass
        // waits for its own request, so the next dialog is only opened after the previous value
        // has been sent.
        for (int row : new int[]{R.id.layout_address, R.id.layout_number}) {
            more.findViewById(row).performClick();
            ShadowLooper.idleMainLooper();
            ViewGroup input = (ViewGroup) more.getFragmentManager().findFragmentByTag("").getView();
            ((EditText) input.getChildAt(1)).setText(row == R.id.layout_number ? "11010519491231002X" : "西街2号");
            ((ViewGroup) input.getChildAt(3)).getChildAt(1).performClick();
            AppHost.until(() -> server.last(row == R.id.layout_number ? "common/common/set-number" : "common/common/set-address") != null);
        }
        // Both values are shown only after their answers arrive, so this wait covers both fields.
        AppHost.until(() -> "11010519491231002X".equals(text(more, R.id.tv_number)) && "西街2号".equals(text(more, R.id.tv_address)));
        assertEquals("西街2号", text(more, R.id.tv_address));
        assertEquals("西街2号", server.last("common/common/set-address").fields().get("address"));
        assertEquals("11010519491231002X", server.last("common/common/set-number").fields().get("number"));
        assertEquals("s7", server.last("common/common/set-number").fields().get("personId"));
    }

    @Test
    public void pickedPortraitIsUploadedAndKept() throws Exception {
        // The portrait endpoint answers with the image address that the session user should end up
        // holding.
        server.answer("common/common/new-portrait", "http://img/head.jpg");
        File photo = new File(app.getCacheDir(), "head.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A small real PNG is written, so the picked file holds actual image data.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        info.findViewById(R.id.image_head).performClick();
        ViewGroup custom = ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.custom);
        ((ListView) custom.getChildAt(0)).performItemClick(null, 1, 1);
        // Item 1 of the photo dialog starts a pick for a result, and the result hands back the
        // written file's uri.
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        AppHost.until(() -> server.last("common/common/new-portrait") != null);
        String id = (String) server.last("common/common/new-portrait").fields().get("portrait");
        // The portrait sent is a storage id, and the stub holds a file under it, so the upload
        // happened before the portrait request.
        assertNotNull(storage.file(id));
        // The upload request carries the parent's id as well.
        assertEquals("s7", server.last("common/qi-niu/upload-picture").fields().get("personId"));
        // The server's answer becomes the saved user's portrait.
        AppHost.until(() -> "http://img/head.jpg".equals(UserSession.getInstance(app).getUser().getPortrait()));
    }

    @After
    public void tearDown() throws Exception {
        // Each setUp makes a new storage stub, so each one is closed after its test.
        storage.close();
    }
}
