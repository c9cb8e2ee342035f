/*
 * Checks the child picker for limits. An account with two children is prepared, and the screen is
 * opened with the first child as the current choice. The test expects both names listed with the
 * current one checked, a tap to move the check, and the title's right-hand button to return the
 * picked child as the result.
 */
package com.company.lepay.ui.activity.limit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.RadioButton;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.model.entity.Student;
import com.company.lepay.model.entity.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Choosing which child the limits are for: the account's children show, the current one chosen, and the pick goes back. */
@RunWith(RobolectricTestRunner.class)
public class LimitChildActivityTest {

    @Test
    public void pickedChildGoesBack() throws Exception {
        AppHost.server();
        // The account from AppHost.parentOf has the s1 child first in its list, so naming it and
        // adding s2 gives the picker exactly two rows.
        User user = AppHost.parentOf("s1");
        user.getList().get(0).setName("小明");
        Student other = new Student();
        other.setId("s2");
        other.setName("小红");
        user.getList().add(other);
        LimitChildActivity activity = Robolectric.buildActivity(LimitChildActivity.class,
                new Intent().putExtra("limitChild", user.getList().get(0))).setup().get();

        ListView list = activity.findViewById(R.id.list_view);
        AppHost.until(() -> list.getChildCount() == 2);
        RadioButton first = list.getChildAt(0).findViewById(R.id.text_userName);
        RadioButton second = list.getChildAt(1).findViewById(R.id.text_userName);
        assertEquals("小明", first.getText().toString());
        assertTrue(first.isChecked());
        second.performClick();
        // Waiting for the first button to lose its check shows the rows act as one choice, not as
        // separate toggles.
        AppHost.until(() -> !((RadioButton) list.getChildAt(0).findViewById(R.id.text_userName)).isChecked());
        activity.findViewById(R.id.tv_title_right).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result extra uses the same "limitChild" key that brought the current child in, and
        // must now hold the tapped child s2.
        assertEquals("s2", ((Student) shadowOf(activity).getResultIntent().getSerializableExtra("limitChild")).getId());
    }
}
