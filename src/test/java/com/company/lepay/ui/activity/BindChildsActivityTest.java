/*
 * Drives the child-binding flow end to end against the stub server. setUp logs in a parent with
 * one child, s1, and builds the bind screen. The main test then types a card number and an
 * activation code, follows the started intent into the holder-confirmation screen, confirms, and
 * checks the bind request and the new child index. A second test leaves the code empty and checks
 * that no lookup is sent. The helper next polls for started intents so that each step can wait for
 * an asynchronous answer.
 */
package com.company.lepay.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.model.entity.BindInformation;
import com.company.lepay.model.entity.Student;
import com.company.lepay.session.UserSession;
import com.company.lepay.stub.ApiServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


/** Binding a child's card: card number and activation code, the card's holder, then home on the new child. */
@RunWith(RobolectricTestRunner.class)
public class BindChildsActivityTest {

    /**
     * A fresh stub server is taken from AppHost in setUp for every test, so answers and recorded
     * requests from one test never reach another.
     */
    private ApiServer server;
    private Application app;
    private BindChildsActivity activity;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        app = RuntimeEnvironment.getApplication();
        // The parent has to be set up before the activity is built, because the screen reads the
        // session when it is created.
        AppHost.parentOf("s1");
        activity = Robolectric.buildActivity(BindChildsActivity.class).setup().get();
    }

    /**
     * Polls until the given activity has started another one and returns that intent. The
     * one-element array lets the lambda hand the value out, since a lambda cannot assign a local
     * variable. Robolectric removes an intent from its queue once it has been read, so each call
     * waits for a new start.
     */
    private static Intent next(Activity from) throws Exception {
        Intent[] next = new Intent[1];
        AppHost.until(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void cardIsLookedUpConfirmedAndTheHomeOpensOnTheNewChild() throws Exception {
        BindInformation card = new BindInformation();
        card.setName("小红");
        card.setSchoolName("实验小学");
        card.setClassesName("三年级二班");
        // Both endpoints are answered before the click, so the lookup and the later bind each find
        // their reply ready.
        server.answer("parent/card/card-info", card);
        server.answer("parent/person/bind", new Student());
        ((EditText) activity.findViewById(R.id.et_card_no)).setText("0012345678");
        ((EditText) activity.findViewById(R.id.et_active_code)).setText("889900");
        activity.findViewById(R.id.btn_next).performClick();

        // The card lookup answers asynchronously, so the confirmation intent is awaited rather
        // than read straight away.
        Intent confirm = next(activity);
        assertEquals("0012345678", server.last("parent/card/card-info").fields().get("cardNo"));
        assertEquals("889900", server.last("parent/card/card-info").fields().get("activeCode"));
        // The confirmation screen is built from the very intent the bind screen started, so it
        // shows what the lookup returned.
        IdentityCardInformation holder = Robolectric.buildActivity(IdentityCardInformation.class, confirm).setup().get();
        assertEquals("小红", ((TextView) holder.findViewById(R.id.identity_name)).getText().toString());
        assertEquals("实验小学", ((TextView) holder.findViewById(R.id.identity_school_name)).getText().toString());
        holder.findViewById(R.id.btn_login).performClick();

        assertEquals(MainActivity.class.getName(), next(holder).getComponent().getClassName());
        assertEquals("0012345678", server.last("parent/person/bind").fields().get("cardNo"));
        assertEquals("889900", server.last("parent/person/bind").fields().get("activeCode"));
        // The parent started with one child at index 0, so index 1 means the session switched to
        // the child that was just bound.
        assertEquals(1, UserSession.getInstance(app).getStudentIndex());
        assertTrue(holder.isFinishing());
    }

    /**
     * Only the card number is filled in here and the activation code stays empty.
     */
    @Test
    public void missingCardNumberOrCodeIsAskedFor() throws Exception {
        ((EditText) activity.findViewById(R.id.et_card_no)).setText("0012345678");
        activity.findViewById(R.id.btn_next).performClick();

        assertEquals("请输入卡号和激活码", ShadowToast.getTextOfLatestToast());
        // With an empty field the screen stops before any request, so the stub has nothing
        // recorded for the lookup path.
        assertNull(server.last("parent/card/card-info"));
    }
}
