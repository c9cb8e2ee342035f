/*
 * Checks that the push switch mirrors the stub's push-config answer and that changes pass through
 * a confirming dialog before the set-push-config request. Both tests stub the read and the write,
 * build the screen, and find dialog buttons by scanning every window view WindowManagerGlobal
 * holds, because the dialog is not in the activity's own view tree. Switching off takes a click on
 * the box and then on tv_closed. When the server's setting is off, a dialog appears at start whose
 * tv_confirm switches it on.
 */
package com.company.lepay.ui.activity.notifySetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.CheckBox;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.stub.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/** Push notification settings: the switch shows the server's setting and a confirmed change is sent. */
@RunWith(RobolectricTestRunner.class)
public class NotifySettingActivityTest {

    @Test
    public void switchingOffIsConfirmedThenSent() throws Exception {
        ApiServer server = AppHost.server();
        // Status 1 for typeId 0 means the box should end up checked, which the wait below relies
        // on.
        server.answer("common/common/push-config", List.of(Map.of("typeId", 0, "status", 1)));
        server.answer("common/common/set-push-config", List.of(Map.of("typeId", 0, "status", 0)));
        NotifySettingActivity activity = Robolectric.buildActivity(NotifySettingActivity.class).setup().get();
        CheckBox box = activity.findViewById(R.id.cb_notify_switch);
        AppHost.until(box::isChecked);

        box.performClick();
        View closed = null;
        // Windows are scanned in order and the last one holding tv_closed wins.
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            closed = window.findViewById(R.id.tv_closed) != null ? window.findViewById(R.id.tv_closed) : closed;
        }
        // If no window holds tv_closed, closed stays null and this click throws, failing the test.
        closed.performClick();
        AppHost.until(() -> server.last("common/common/set-push-config") != null);
        // The typeId from the config comes back under the field name type, so "0" matches typeId
        // 0.
        assertEquals("0", server.last("common/common/set-push-config").fields().get("type"));
        assertEquals("0", server.last("common/common/set-push-config").fields().get("status"));
    }

    @Test
    public void offSettingOffersToSwitchOnAndConfirmingSendsIt() throws Exception {
        ApiServer server = AppHost.server();
        server.answer("common/common/push-config", List.of(Map.of("typeId", 0, "status", 0)));
        server.answer("common/common/set-push-config", List.of(Map.of("typeId", 0, "status", 1)));
        NotifySettingActivity activity = Robolectric.buildActivity(NotifySettingActivity.class).setup().get();
        // A one-element array lets the lambda store the found view, since a lambda may capture
        // only effectively final locals.
        View[] confirm = new View[1];
        AppHost.until(() -> {
            for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
                confirm[0] = window.findViewById(R.id.tv_confirm) != null ? window.findViewById(R.id.tv_confirm) : confirm[0];
            }
            // The view must sit in a window other than the activity's decor view, so the wait ends
            // only once the dialog is showing and not on a view of the screen itself.
            return confirm[0] != null && confirm[0].getRootView() != activity.getWindow().getDecorView();
        });
        // Before confirming, the box mirrors the server's status 0.
        assertFalse(((CheckBox) activity.findViewById(R.id.cb_notify_switch)).isChecked());

        confirm[0].performClick();
        AppHost.until(() -> server.last("common/common/set-push-config") != null);
        assertEquals("1", server.last("common/common/set-push-config").fields().get("status"));
        // The box is polled rather than asserted because it may turn on only after the
        // asynchronous answer.
        AppHost.until(((CheckBox) activity.findViewById(R.id.cb_notify_switch))::isChecked);
    }
}
