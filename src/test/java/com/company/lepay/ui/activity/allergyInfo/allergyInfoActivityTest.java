/*
 * Opens the allergy screen against a stub that answers the detail with one allergen, and waits in
 * setUp for the field to fill so each test starts from loaded content. One test edits and saves,
 * then checks the trimmed value sent and the success toast. The other test sets the field to
 * blanks and checks that nothing is sent and that the screen stays open.
 */
package com.company.lepay.ui.activity.allergyInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.stub.ApiServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The child's food allergies: shown, edited and saved. */
@RunWith(RobolectricTestRunner.class)
public class allergyInfoActivityTest {

    private ApiServer server;
    private allergyInfoActivity activity;
    private EditText content;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        server.answer("parent/allergens/detail", Map.of("allergens", "花生"));
        activity = Robolectric.buildActivity(allergyInfoActivity.class).setup().get();
        content = activity.findViewById(R.id.allergyinfo_content);
        // Waiting for non-empty text keeps a test from typing before the loaded value could
        // overwrite it.
        AppHost.until(() -> content.getText().length() > 0);
    }

    @Test
    public void showsAllergiesAndSavesTheEditedOnes() throws Exception {
        assertEquals("花生", content.getText().toString());
        // The write path is answered with null, and the save is still expected to count as a
        // success.
        server.answer("parent/allergens/write", null);
        // Leading and trailing spaces are added so the assertion below shows they are trimmed
        // before sending.
        content.setText(" 花生、芒果 ");
        activity.findViewById(R.id.allergyinfo_submit).performClick();

        AppHost.until(activity::isFinishing);
        assertEquals("花生、芒果", server.last("parent/allergens/write").fields().get("allergens"));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void blankAllergiesAreNotSent() throws Exception {
        // Text of only spaces must count as empty, so the value is trimmed before the empty check.
        content.setText("  ");
        activity.findViewById(R.id.allergyinfo_submit).performClick();

        // showedToast passes if this text was shown at any point, not only if it was the latest
        // toast.
        AppHost.until(() -> ShadowToast.showedToast("请输入过敏源信息"));
        assertNull(server.last("parent/allergens/write"));
        assertFalse(activity.isFinishing());
    }
}
