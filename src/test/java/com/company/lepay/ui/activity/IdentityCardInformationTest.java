/*
 * Checks that the home tile for the student ID card opens the card of the selected child as a
 * read-only view. The parent from parentOf gets a second child, and the session index is set to 1
 * to select it. The tile click goes through HomepageMenuPresenter on a bare activity. The started
 * intent then builds the card screen, which shows the second child and hides the confirm button.
 */
package com.company.lepay.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.model.entity.MainTitleModel;
import com.company.lepay.model.entity.Student;
import com.company.lepay.model.entity.User;
import com.company.lepay.session.UserSession;
import com.company.lepay.util.HomepageMenuPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home tile's student ID card shows the chosen child, read-only. */
@RunWith(RobolectricTestRunner.class)
public class IdentityCardInformationTest {

    @Test
    public void tileShowsTheCurrentChildsCard() throws Exception {
        AppHost.server();
        Application app = RuntimeEnvironment.getApplication();
        // The returned User's list is the session's child list, so adding to it makes a second
        // child that index 1 can select.
        User user = AppHost.parentOf("s1");
        Student second = new Student();
        second.setId("s2");
        second.setName("小红");
        second.setSchoolName("实验小学");
        second.setClassesName("四年级三班");
        user.getList().add(second);
        UserSession.getInstance(app).saveStudentIndex(1);
        // A plain Activity is enough here, because the presenter needs only a context that can
        // start activities.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        MainTitleModel tile = new MainTitleModel("学生证", 1);
        // Code and status are set so that the presenter treats the tile as the enabled ID card
        // entry.
        tile.setCode("a11");
        tile.setStatus(1);
        new HomepageMenuPresenter(home).onMainTitleClick(tile);

        IdentityCardInformation card = Robolectric.buildActivity(IdentityCardInformation.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("小红", ((TextView) card.findViewById(R.id.identity_name)).getText().toString());
        assertEquals("实验小学", ((TextView) card.findViewById(R.id.identity_school_name)).getText().toString());
        assertEquals("四年级三班", ((TextView) card.findViewById(R.id.identity_class_name)).getText().toString());
        // The confirm button used by the binding flow is hidden when the screen is opened from the
        // tile.
        assertEquals(View.GONE, card.findViewById(R.id.btn_login).getVisibility());
    }
}
