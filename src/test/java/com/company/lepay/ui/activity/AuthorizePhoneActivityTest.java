/*
 * Loads AuthorizePhoneActivity for a user with two authorised phones saved in the session and
 * checks that the first one is shown. Pressing remove opens a confirm dialog, and its positive
 * button sends cancel-auth with that number. After that the add button and the phone entry must be
 * visible, and the saved user must have no authorised list at all.
 */
package com.company.lepay.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.model.entity.User;
import com.company.lepay.session.UserSession;
import com.company.lepay.stub.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The old authorised-phone screen: the first authorised phone is shown and, once confirmed, removed. */
@RunWith(RobolectricTestRunner.class)
public class AuthorizePhoneActivityTest {

    @Test
    public void authorisedPhoneIsRemovedAfterConfirming() throws Exception {
        ApiServer server = AppHost.server();
        User user = AppHost.parentOf("s7");
        // Wrapped in an ArrayList, giving a list that can be changed, unlike the one List.of
        // returns.
        user.setAuth(new ArrayList<>(List.of("13900139000", "13700137000")));
        // Saved after setAuth, so the screen reads the user with both phones from the session.
        UserSession.getInstance(RuntimeEnvironment.getApplication()).saveUser(user);
        // An empty answer body: the call succeeds with no data.
        server.answer("parent/children/cancel-auth", "");
        AuthorizePhoneActivity activity = Robolectric.buildActivity(AuthorizePhoneActivity.class).setup().get();
        assertEquals("13900139000", ((TextView) activity.findViewById(R.id.author_tvPhone)).getText().toString());

        activity.findViewById(R.id.author_btnRemove).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main-thread work the dialog click posted before the wait starts.
        ShadowLooper.idleMainLooper();
        AppHost.until(() -> activity.findViewById(R.id.author_btnAdd).getVisibility() == View.VISIBLE);
        assertEquals("13900139000", server.last("parent/children/cancel-auth").fields().get("mobile"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.author_etPhone).getVisibility());
        // Null, not the remaining number: once one phone has been removed, the saved list is gone
        // entirely.
        assertNull(UserSession.getInstance(RuntimeEnvironment.getApplication()).getUser().getAuth());
    }
}
