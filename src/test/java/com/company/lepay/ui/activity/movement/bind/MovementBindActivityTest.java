/*
 * Checks the way into band binding. With both location permissions granted and the Bluetooth
 * adapter on, the bind button must start the search screen. That screen, built from the started
 * intent, must show its searching tip straight after setup.
 */
package com.company.lepay.ui.activity.movement.bind;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.widget.TextView;

import com.company.lepay.AppHost;
import com.company.lepay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Binding a band: with location allowed and Bluetooth on, the bind button opens the search, which starts scanning. */
@RunWith(RobolectricTestRunner.class)
public class MovementBindActivityTest {

    @Test
    public void bindButtonOpensSearchWhichScans() throws Exception {
        AppHost.server();
        // Both permissions and the enabled adapter are set before the screen is built, matching
        // the conditions under which the bind button is expected to open the search.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        MovementBindActivity bind = Robolectric.buildActivity(MovementBindActivity.class).setup().get();

        bind.findViewById(R.id.tv_bind).performClick();
        Intent next = shadowOf(bind).getNextStartedActivity();
        assertEquals(MovementSearchActivity.class.getName(), next.getComponent().getClassName());
        MovementSearchActivity search = Robolectric.buildActivity(MovementSearchActivity.class, next).setup().get();
        assertEquals("开始搜索......", ((TextView) search.findViewById(R.id.tv_search_tips)).getText().toString());
    }
}
