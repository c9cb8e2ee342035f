/*
 * Checks the archived-students list and the name check that guards each record. The stub returns
 * two persons whose names must show masked: the first character is kept and each further character
 * becomes an asterisk, so 王小明 gives 王** and 李四 gives 李*. Tapping a row opens a fragment with a
 * name field and a confirm button, reached by child index. A partial name gives an error toast and
 * starts nothing, while the full name starts IdentityCardInformation. That screen shows the name,
 * school and class, with the login button gone.
 */
package com.company.lepay.ui.activity.personnelFiling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.stub.ApiServer;
import com.company.lepay.ui.activity.IdentityCardInformation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** Archived students, names masked; the record opens, read-only, only for the student's full name. */
@RunWith(RobolectricTestRunner.class)
public class personnelFilingActivityTest {

    /**
     * Reads a TextView's text from the row when one is given and from the activity otherwise, so
     * list rows and the record screen share one helper.
     */
    private static String text(Activity activity, View row, int id) {
        return ((TextView) (row == null ? activity.findViewById(id) : row.findViewById(id))).getText().toString();
    }

    @Test
    public void recordOpensOnlyForTheFullName() throws Exception {
        ApiServer server = AppHost.server();
        AppHost.parentOf("s7");
        server.answer("parents/file-persons", List.of(
                Map.of("personId", 1, "name", "王小明", "className", "三年级一班", "schoolName", "实验小学"),
                Map.of("personId", 2, "name", "李四", "className", "一年级二班", "schoolName", "二小")));
        personnelFilingActivity list = Robolectric.buildActivity(personnelFilingActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.personnelfilingactivity_list);
        // getChildCount counts laid-out rows, so the wait also ensures both rows are bound before
        // their texts are read.
        AppHost.until(() -> rows.getChildCount() == 2);
        assertEquals("王**", text(list, rows.getChildAt(0), R.id.personnelfiling_listitem_name));
        assertEquals("李*", text(list, rows.getChildAt(1), R.id.personnelfiling_listitem_name));
        assertEquals("一年级二班", text(list, rows.getChildAt(1), R.id.personnelfiling_listitem_classname));

        // The short name runs first, so only the full name's click leaves an intent for the record
        // screen built after the loop.
        for (String name : new String[]{"王小", "王小明"}) {
            rows.getChildAt(0).findViewById(R.id.personnelfiling_listitem_layout).performClick();
            ShadowLooper.idleMainLooper();
            // The fragment is found under an empty tag. Child 1 of its root is taken as the name
            // field and child 1 of child 3 as the confirm button, so a change to that layout
            // breaks these casts.
            ViewGroup input = (ViewGroup) list.getFragmentManager().findFragmentByTag("").getView();
            ((EditText) input.getChildAt(1)).setText(name);
            ((ViewGroup) input.getChildAt(3)).getChildAt(1).performClick();
            ShadowLooper.idleMainLooper();
            // Only the two-character attempt is checked inside the loop; the full name's intent is
            // taken afterwards.
            if (name.length() == 2) {
                assertEquals("学生姓名输入不正确", ShadowToast.getTextOfLatestToast());
                assertNull(shadowOf(list).getNextStartedActivity());
            }
        }
        IdentityCardInformation record = Robolectric.buildActivity(IdentityCardInformation.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("王小明", text(record, null, R.id.identity_name));
        assertEquals("实验小学", text(record, null, R.id.identity_school_name));
        assertEquals("三年级一班", text(record, null, R.id.identity_class_name));
        // GONE hides the login button, leaving the record read-only when reached from this list.
        assertEquals(View.GONE, record.findViewById(R.id.btn_login).getVisibility());
    }
}
