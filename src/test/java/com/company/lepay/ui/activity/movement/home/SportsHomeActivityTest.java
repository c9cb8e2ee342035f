package com.company.lepay.ui.activity.movement.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.caltevan.bsbandlib.device.StandInBand;
import com.caltevan.bsbandlib.listeners.ModeListener;
import com.caltevan.bsbandlib.sdk.BSBandSDKManager;
import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.model.entity.BluetoothHeartRateData;
import com.company.lepay.model.entity.User;
import com.company.lepay.session.UserSession;
import com.company.lepay.ui.activity.movement.setting.SportsAimsSettingActivity;
import com.company.lepay.stub.ApiServer;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The band dashboard: it connects the child's band, uploads the band's heart-rate readings, and its sleep and heart
 * tabs show the server's records; its step goal row opens the goal setting.
 */
@RunWith(RobolectricTestRunner.class)
public class SportsHomeActivityTest {

    @Test
    public void connectsBandUploadsHeartRateAndShowsServersSleepAndHeart() throws Exception {
        ApiServer server = AppHost.server();
        UserSession.getInstance(RuntimeEnvironment.getApplication()).login(new Gson().fromJson(
                "{\"id\":\"7\",\"cards\":[{\"id\":\"s1\"}]}", User.class));
        server.answer("parent/bracelet/last-sleep", new Gson().fromJson("{\"deepSleepTime\":1800,\"lightSleepTime\":2400}", Object.class));
        server.answer("parent/bracelet/heart-beat-list", new Gson().fromJson("[{\"time\":1714564800,\"heartRate\":88}]", Object.class));
        server.answer("common/bracelet-data/heart-beat", null);
        StandInBand band = new StandInBand("BS-Band", "AA:BB:CC:00:11:33", -50, "B2", "1.0.3");
        band.comeIntoRange();
        try {
            SportsHomeActivity home = Robolectric.buildActivity(SportsHomeActivity.class, new Intent().putExtra("macId", band.address)).setup().get();
            // The SDK is expected to hold the band address straight after setup, with no wait, so
            // connecting starts while the screen is created.
            assertEquals(band.address, BSBandSDKManager.getInstance().getBandMac());
            // Waiting for the steps view gives the screen time to build its content before any
            // reading is fed in.
            AppHost.until(() -> home.findViewById(R.id.tv_steps) != null);
            band.record(ModeListener.LISTEN_HEART_AUTO, 80, System.currentTimeMillis());
            band.record(ModeListener.LISTEN_HEART_AUTO, 84, System.currentTimeMillis());
            AppHost.until(() -> server.last("common/bracelet-data/heart-beat") != null);
            // The upload must name the child from the session card, s1, as its personId.
            assertEquals("s1", server.last("common/bracelet-data/heart-beat").fields().get("personId"));
            home.findViewById(R.id.tv_sports_aims_setting).performClick();
            assertEquals(SportsAimsSettingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

            home.viewpager.setCurrentItem(0);
            // The last-sleep answer gives deepSleepTime 1800 and lightSleepTime 2400, shown as
            // 30分钟 and 40分钟, each being the value divided by 60.
            AppHost.until(() -> "30分钟".equals(((TextView) home.findViewById(R.id.tv_deep_sleep)).getText().toString()));
            assertEquals("40分钟", ((TextView) home.findViewById(R.id.tv_light_sleep)).getText().toString());
            home.viewpager.setCurrentItem(2);
            // The measure time must start with the date taken from the time field of the single
            // heart-beat record answered above.
            AppHost.until(() -> ((TextView) home.findViewById(R.id.tv_measure_time)).getText().toString().startsWith("测量时间：2024.05.01"));
        } finally {
            band.leaveRange();
        }
    }

    @Test
    public void keepsTheHigherOfTwoRealTimeHeartRatesWithinAMinute() throws Exception {
        AppHost.server();
        AppHost.parentOf("s1");
        StandInBand band = new StandInBand("BS-Band", "AA:BB:CC:00:11:44", -50, "B2", "1.0.3");
        band.comeIntoRange();
        try {
            SportsHomeActivity home = Robolectric.buildActivity(SportsHomeActivity.class, new Intent().putExtra("macId", band.address)).setup().get();
            AppHost.until(() -> home.findViewById(R.id.tv_steps) != null);
            band.record(ModeListener.LISTEN_HEART_REAL, 72, System.currentTimeMillis());
            band.record(ModeListener.LISTEN_HEART_REAL, 95, System.currentTimeMillis());
            // The condition always holds, so this call adds no wait beyond what AppHost.until does
            // before testing it.
            AppHost.until(() -> true);
            // Readings are stored by device address; two readings taken at the same moment must
            // leave one row, holding 95 rather than 72.
            List<BluetoothHeartRateData> kept = BluetoothHeartRateData.find(BluetoothHeartRateData.class, "deviceId = ?", band.address);
            assertEquals(1, kept.size());
            assertEquals(95, kept.get(0).getHeartRate());
        } finally {
            band.leaveRange();
        }
    }
}
