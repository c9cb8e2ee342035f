package com.company.lepay.ui.activity.movement.bind;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltevan.bsbandlib.device.StandInBand;
import com.caltevan.bsbandlib.sdk.BSBandSDKManager;
import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.stub.ApiServer;
import com.company.lepay.ui.activity.movement.home.SportsHomeActivity;
import com.company.lepay.ui.widget.wheelview.WheelView;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Binding: the search lists the bands in range, tapping one connects it, the band grants the bind, and the profile page writes the band and the server. */
@RunWith(RobolectricTestRunner.class)
public class MovementSearchActivityTest {

    @Test
    public void searchConnectsBindsAndSavesProfile() throws Exception {
        ApiServer server = AppHost.server();
        BSBandSDKManager.getInstance().release(); // a new process's SDK has no screens listening yet
        AppHost.parentOf("s1");
        server.answer("parent/bracelet/person-info", new Gson().fromJson("{\"sex\":2,\"birth\":\"2015-06-01\",\"height\":130,"
                + "\"weight\":30,\"stepTarget\":8000,\"sleepTarget\":9}", Object.class));
        server.answer("parent/bracelet/set-person-info", null);
        // The two bands differ in address and in the third argument, -40 against -70; the row
        // order asserted below shows the -40 band listed first.
        StandInBand near = new StandInBand("BS-Near", "AA:BB:CC:00:11:44", -40, "B2", "1.0.3");
        StandInBand far = new StandInBand("BS-Far", "AA:BB:CC:00:11:55", -70, "B2", "1.0.3");
        near.comeIntoRange();
        far.comeIntoRange();
        try {
            ActivityController<MovementSearchActivity> controller = Robolectric.buildActivity(MovementSearchActivity.class).setup();
            MovementSearchActivity search = controller.get();
            RecyclerView list = search.findViewById(R.id.recycler_view);
            AppHost.until(() -> list.getAdapter().getItemCount() == 2);
            // RecyclerView builds view holders only during layout, so the list is measured and
            // laid out before a holder is looked up by position.
            list.measure(0, 0);
            list.layout(0, 0, 480, 800);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
            assertEquals("BS-Far", ((TextView) row.itemView.findViewById(R.id.tv_name)).getText().toString());
            row.itemView.findViewById(R.id.layout_item).performClick();
            // Draining the main looper lets the selection made by the tap settle before the bind
            // button reads it.
            shadowOf(Looper.getMainLooper()).idle();
            search.findViewById(R.id.tv_bind).performClick();
            Intent next = shadowOf(search).getNextStartedActivity();
            assertEquals("AA:BB:CC:00:11:55", next.getStringExtra("macId"));
            // The search screen is taken through pause, stop and destroy before the profile screen
            // is built, so only one of them is live while the bind goes on.
            controller.pause().stop().destroy();

            MovementInitializationActivity profile = Robolectric.buildActivity(MovementInitializationActivity.class, next).setup().get();
            AppHost.until(() -> "130cm".equals(((TextView) profile.findViewById(R.id.tv_child_height)).getText().toString()));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            profile.findViewById(R.id.layout_child_weight).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((WheelView) dialog.findViewById(R.id.wheelview)).setCurrentIndex(22, false);
            // Index 22 on the weight wheel comes back as 32, both in the band's user info and in
            // the server's weight field below.
            dialog.findViewById(R.id.txt_ok).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The real-time pause gets the bind button past its double-tap guard, which counts
            // wall-clock time.
            Thread.sleep(300);
            profile.findViewById(R.id.tv_bind).performClick();

            // The band is asserted straight after the tap while the server request is waited for,
            // so the band write must be done by the time the click returns.
            assertEquals(32, far.userInfo.getWeight());
            AppHost.until(() -> server.last("parent/bracelet/set-person-info") != null);
            assertEquals("32", server.last("parent/bracelet/set-person-info").fields().get("weight"));
            assertEquals("2", server.last("parent/bracelet/set-person-info").fields().get("sex"));
            assertEquals("AA:BB:CC:00:11:55", server.last("parent/bracelet/set-person-info").fields().get("macId"));
            // A one-slot array lets the lambda keep the intent it found, since a lambda cannot
            // assign a local variable.
            Intent[] home = new Intent[1];
            AppHost.until(() -> (home[0] = shadowOf(profile).getNextStartedActivity()) != null);
            assertEquals(SportsHomeActivity.class.getName(), home[0].getComponent().getClassName());
        } finally {
            BSBandSDKManager.getInstance().release();
            near.leaveRange();
            far.leaveRange();
        }
    }
}
