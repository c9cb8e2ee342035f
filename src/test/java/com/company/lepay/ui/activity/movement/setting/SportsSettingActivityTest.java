/*
 * Exercises the band settings screens with a connected band, reading and writing the band object's
 * fields. setUp logs in a user with one card and answers person-info with a profile whose macId
 * matches the band. It then brings the band into range and connects through the SDK manager, and
 * tearDown takes the band out of range. Each test enters its screen through open(), which taps a
 * row on SportsSettingActivity and builds the activity that row started. The helpers wheel, time
 * and save drive the picker dialogs and the toolbar save button, and each one calls idle() first
 * so the app's click guards let the next tap through.
 */
package com.company.lepay.ui.activity.movement.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;

import com.caltevan.bsbandlib.device.StandInBand;
import com.caltevan.bsbandlib.listeners.ScanListener;
import com.caltevan.bsbandlib.sdk.Alarm;
import com.caltevan.bsbandlib.sdk.BSBandSDKManager;
import com.caltevan.bsbandlib.sdk.UserInfo;
import com.caltevan.bsbandlib.utils.BSBluetoothDevice;
import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.model.entity.User;
import com.company.lepay.session.UserSession;
import com.company.lepay.stub.ApiServer;
import com.company.lepay.ui.activity.MainActivity;
import com.company.lepay.ui.widget.wheelview.WheelView;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.locks.LockSupport;

/**
 * Band settings with a band connected: each screen reads its setting from the band and writes the user's change to
 * it; unbinding tells the server which band and returns to the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SportsSettingActivityTest {

    /**
     * The band's name, address, model B2 and firmware 1.0.3 are what the info screen is expected
     * to show.
     */
    private final StandInBand band = new StandInBand("BS-Band", "AA:BB:CC:00:11:22", -50, "B2", "1.0.3");
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        // Card s1 becomes the personId that the unbind request sends.
        UserSession.getInstance(RuntimeEnvironment.getApplication()).login(new Gson().fromJson(
                "{\"id\":\"7\",\"cards\":[{\"id\":\"s1\",\"name\":\"李明\"}]}", User.class));
        // stepTarget 8000 and sleepTarget 600 are what the goal screen shows and sends back, and
        // macId equals the band's address.
        server.answer("parent/bracelet/person-info", new Gson().fromJson("{\"sex\":1,\"birth\":\"2015-06-01\",\"height\":130,"
                + "\"weight\":30,\"stepTarget\":8000,\"sleepTarget\":600,\"macId\":\"AA:BB:CC:00:11:22\"}", Object.class));
        band.comeIntoRange();
        // Connecting here means every screen opens with a band already connected, and the scan
        // listener overrides nothing.
        BSBandSDKManager.getInstance().connect(new BSBluetoothDevice(band.name, band.address), new ScanListener() {
        });
    }

    @After
    public void tearDown() {
        // This undoes comeIntoRange from setUp after every test.
        band.leaveRange();
    }

    @Test
    public void wristbandInfoShowsConnectedBand() {
        Activity info = open(R.id.tv_wrist_info, WristbandInfoActivity.class);
        assertEquals("B2", text(info, R.id.tv_wrist_type));
        assertEquals("BS-Band", text(info, R.id.tv_wrist_name));
        assertEquals("AA:BB:CC:00:11:22", text(info, R.id.tv_blue_tooth));
        assertEquals("1.0.3", text(info, R.id.tv_firmware_version));
    }

    @Test
    public void alarmClockShowsBandsAlarmsAndWritesSwitch() {
        // Alarm slot 0 is on at 7:30, with the first five days set and the last two clear, and the
        // screen labels it 工作日.
        band.alarms[0] = new Alarm(true, 7, 30, new boolean[]{true, true, true, true, true, false, false});
        Activity alarms = open(R.id.tv_remind, AlarmClockActivity.class);
        assertEquals("07:30", text(alarms, R.id.tv_clock_one));
        assertEquals("工作日", text(alarms, R.id.tv_repeat_one));
        assertTrue(((CheckBox) alarms.findViewById(R.id.cb_one)).isChecked());

        // Unchecking the switch writes alarm 0 back with isOpen false and keeps the hour 7 and
        // minute 30.
        alarms.findViewById(R.id.cb_one).performClick();
        assertFalse(band.alarms[0].isOpen());
        assertEquals(7, band.alarms[0].getHour());
        assertEquals(30, band.alarms[0].getMinute());

        // its setting screen turns the wheels to the band's time
        idle();
        alarms.findViewById(R.id.layout_alarm_clock_one).performClick();
        Activity alarm = Robolectric.buildActivity(AlarmClockSettingActivity.class, shadowOf(alarms).getNextStartedActivity()).setup().get();
        idle();
        // The wheel items are two-digit text, so hour 7 reads "07".
        assertEquals("07", ((WheelView) alarm.findViewById(R.id.wv_hour)).getCurrentItem().toString());
        assertEquals("30", ((WheelView) alarm.findViewById(R.id.wv_minute)).getCurrentItem().toString());
    }

    @Test
    public void alarmSettingWritesPickedTimeAndDaysToBand() {
        Activity alarms = open(R.id.tv_remind, AlarmClockActivity.class);
        idle();
        // The second alarm row opens the setting screen, and that screen's repeat row opens the
        // day picker.
        alarms.findViewById(R.id.layout_alarm_clock_two).performClick();
        Activity alarm = Robolectric.buildActivity(AlarmClockSettingActivity.class, shadowOf(alarms).getNextStartedActivity()).setup().get();
        idle();
        alarm.findViewById(R.id.layout_repeat).performClick();
        Activity days = Robolectric.buildActivity(WhichDayActivity.class, shadowOf(alarm).getNextStartedActivity()).setup().get();
        idle();
        days.findViewById(R.id.layout_saturday).performClick();
        // Idling between the two day taps keeps the click guard from dropping the second one.
        idle();
        days.findViewById(R.id.layout_sunday).performClick();
        save(days);
        // Saving the days returns 周末 to the alarm screen for Saturday and Sunday.
        assertEquals("周末", text(alarm, R.id.tv_repeat));
        ((WheelView) alarm.findViewById(R.id.wv_hour)).setCurrentIndex(6, false);
        ((WheelView) alarm.findViewById(R.id.wv_minute)).setCurrentIndex(45, false);
        // Hour index 6 and minute index 45 are written to band slot 1 as 6:45, with only the last
        // two days set.
        save(alarm);
        assertEquals(6, band.alarms[1].getHour());
        assertEquals(45, band.alarms[1].getMinute());
        assertEquals("[false, false, false, false, false, true, true]", java.util.Arrays.toString(band.alarms[1].getArray()));
    }

    @Test
    public void sportsAimsSavesPickedGoalToServer() throws Exception {
        server.answer("parent/bracelet/set-person-info", null);
        Activity aims = open(R.id.tv_sports_aims, SportsAimsSettingActivity.class);
        // Waits until the stepTarget 8000 from person-info is shown.
        AppHost.until(() -> "8000步".equals(text(aims, R.id.tv_child_movement_aims)));
        // Index 9 on the goal wheel is expected to send stepTarget 10000.
        wheel(aims, R.id.layout_child_movement_aims, 9);
        Thread.sleep(300); // the save button's double-tap guard counts wall-clock time
        save(aims);
        AppHost.until(() -> server.last("parent/bracelet/set-person-info") != null);
        assertEquals("10000", server.last("parent/bracelet/set-person-info").fields().get("stepTarget"));
        // sleepTarget is not edited here, so it goes back as the 600 from person-info.
        assertEquals("600", server.last("parent/bracelet/set-person-info").fields().get("sleepTarget"));
        assertEquals("AA:BB:CC:00:11:22", server.last("parent/bracelet/set-person-info").fields().get("macId"));
    }

    @Test
    public void liftWristWritesPickedTimesToBand() {
        Activity lift = open(R.id.tv_lift_wrist, LiftWristActivity.class);
        // The switch is turned on, then 8:05 to 21:30 is picked, and after saving the band's
        // lift-wrist setting holds these times with isOpen true.
        lift.findViewById(R.id.cb_notify_switch).performClick();
        time(lift, R.id.layout_start_time, 8, 5);
        time(lift, R.id.layout_end_time, 21, 30);
        save(lift);
        assertEquals("\n[StartHour]:8\n[StartMin]:5\n[EndHour]:21\n[EndMin]:30\n[isOpen]:true", band.liftWrist.toString());
    }

    @Test
    public void sedentaryWritesPickedReminderToBand() {
        Activity sedentary = open(R.id.tv_sedentary, SedentaryActivity.class);
        sedentary.findViewById(R.id.cb_notify_switch).performClick();
        // Start 8 and end 18 are picked by wheel index, and frequency index 2 shows 30 minutes and
        // is written as SitInterval 30.
        wheel(sedentary, R.id.layout_start_time, 8);
        wheel(sedentary, R.id.layout_end_time, 18);
        wheel(sedentary, R.id.layout_frequency, 2);
        assertEquals("30分钟", text(sedentary, R.id.tv_frequency));
        save(sedentary);
        // No repeat days were picked, so every SitRepeat flag stays 0.
        assertEquals("[SitStart_24H]:8\n[SitEnd_24H]:18\n[SitInterval]:30\n[SitRepeat]:0000000\n[SitOpen]:true",
                band.sitReminder.toString());
    }

    @Test
    public void userInfoShowsProfileWritesBandThenServer() throws Exception {
        // The band's weight starts at 0, and its height of 130 matches the server profile.
        band.userInfo = new UserInfo(BSBandSDKManager.userSex.MALE, 30, 130, 0, "李明");
        server.answer("parent/bracelet/set-person-info", null);
        Activity user = open(R.id.tv_user_info, UserInfoActivity.class);
        // "130cm" shows once person-info has loaded.
        AppHost.until(() -> "130cm".equals(text(user, R.id.tv_child_height)));
        assertEquals("男", text(user, R.id.tv_sex));
        assertEquals("2015-06-01", text(user, R.id.tv_child_birthday));

        // Weight index 22 gives 32, which is written to the band first with the height unchanged,
        // then sent to the server.
        wheel(user, R.id.layout_child_weight, 22);
        save(user);
        assertEquals(32, band.userInfo.getWeight());
        assertEquals(130, band.userInfo.getHeight());
        AppHost.until(() -> server.last("parent/bracelet/set-person-info") != null);
        assertEquals("32", server.last("parent/bracelet/set-person-info").fields().get("weight"));
        assertEquals("AA:BB:CC:00:11:22", server.last("parent/bracelet/set-person-info").fields().get("macId"));
    }

    @Test
    public void unbindingSendsBandAndReturnsHome() throws Exception {
        server.answer("parent/bracelet/un-bind", null);
        SportsSettingActivity settings = Robolectric.buildActivity(SportsSettingActivity.class).setup().get();
        // Waits for the dialog shown on opening to close, so the latest dialog after the tap is
        // the confirmation.
        AppHost.until(() -> !ShadowDialog.getLatestDialog().isShowing());

        // Unbind asks for confirmation, and its positive button sends the un-bind request.
        settings.findViewById(R.id.tv_wrist_unbind).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent[] next = new Intent[1];
        // The one-slot array lets the polling lambda keep the intent it finds.
        AppHost.until(() -> (next[0] = shadowOf(settings).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("AA:BB:CC:00:11:22", server.last("parent/bracelet/un-bind").fields().get("macId"));
        assertEquals("s1", server.last("parent/bracelet/un-bind").fields().get("personId"));
        // Unbinding also disconnects the band in the SDK manager.
        assertFalse(BSBandSDKManager.getInstance().isConnected());
    }

    /** Taps the settings row and opens the screen it starts. */
    private static <T extends Activity> T open(int row, Class<T> screen) {
        SportsSettingActivity settings = Robolectric.buildActivity(SportsSettingActivity.class).setup().get();
        idle();
        settings.findViewById(row).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        // Fails early if the row started a different screen.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /**
     * Taps a row, sets the wheel in the dialog it shows to the index without animation, and
     * confirms with txt_ok.
     */
    private static void wheel(Activity screen, int row, int index) {
        idle();
        screen.findViewById(row).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((WheelView) dialog.findViewById(R.id.wheelview)).setCurrentIndex(index, false);
        dialog.findViewById(R.id.txt_ok).performClick();
    }

    /**
     * Taps a row, sets the TimePicker inside the alert dialog's custom view, and presses the
     * positive button. The idle after the tap lets the dialog show before it is read.
     */
    private static void time(Activity screen, int row, int hour, int minute) {
        idle();
        screen.findViewById(row).performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The picker is the first child of the first child of the custom frame.
        ViewGroup content = (ViewGroup) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        TimePicker picker = (TimePicker) content.getChildAt(0);
        picker.setHour(hour);
        picker.setMinute(minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Child 2 of the toolbar is the save button on these screens.
     */
    private static void save(Activity screen) {
        idle();
        ((ViewGroup) screen.findViewById(R.id.base_toolbar)).getChildAt(2).performClick();
    }

    /** Lets the clock, and the wall clock that the app's double-tap guard reads, move on past the click debouncing and throttles. */
    private static void idle() {
        // idleFor runs main-looper work posted or delayed within one second of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Real time has to pass as well, because idleFor does not move the wall clock that the
        // guard reads.
        LockSupport.parkNanos(Duration.ofMillis(350).toNanos());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
