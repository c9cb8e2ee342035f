/*
 * Shows three band alarm slots and keeps per-slot hour, minute and repeat state read from the
 * band. Each slot is a row with a time label, a repeat-days label and an on/off checkbox.
 * loadAlarmInfo fills that state when the view is ready. Toggling a checkbox writes the slot
 * straight back through sendAlarmSetting, while tapping a row opens AlarmClockSettingActivity for
 * full editing. After a save there, an EventBusMsg with the text "AlarmClockActivity" reaches
 * onEventMainThread, which reruns onViewReady and so rereads all slots from the band.
 */
package com.company.lepay.ui.activity.movement.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.caltevan.bsbandlib.listeners.AlarmSetListener;
import com.caltevan.bsbandlib.sdk.Alarm;
import com.company.lepay.R;
import com.company.lepay.common.ClickThrottle;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.presenter.CampusPresenter;
import com.company.lepay.view.PlainView;
import com.company.lepay.model.entity.EventBusMsg;
import com.company.lepay.ui.activity.movement.base.BaseSportsSettingActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>
 * Description: 闹钟提醒
 */
public class AlarmClockActivity extends BaseSportsSettingActivity<CampusPresenter> implements PlainView,
        View.OnClickListener {

    /**
     * View fields are assigned by AlarmClockActivity_ViewBinding; index 0, 1 and 2 in the arrays
     * below line up with the One, Two and Three rows.
     */
    TextView tvClockOne;
    TextView tvRepeatOne;
    CheckBox cbOne;
    TextView tvClockTwo;
    TextView tvRepeatTwo;
    CheckBox cbTwo;
    TextView tvClockThree;
    TextView tvRepeatThree;
    CheckBox cbThree;
    /**
     * Seven repeat flags per slot. loadAlarmInfo copies into these same arrays instead of
     * replacing them, so writes through its local repeats matrix land in repeatOne, repeatTwo and
     * repeatThree.
     */
    private boolean[] repeatOne = new boolean[7];
    private boolean[] repeatTwo = new boolean[7];
    private boolean[] repeatThree = new boolean[7];
    /**
     * Hour and minute per slot, indexed like the rows; they stay 0 until loadAlarmInfo reads that
     * slot, so toggling an unread slot sends 00:00.
     */
    private int[] hours2 = new int[3];
    private int[] minutes2 = new int[3];

    @Override
    protected int getLayoutId() {
        return R.layout.activity_alarm_clock;
    }

    @Override
    protected void initViews() {
        super.presenter = new CampusPresenter();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        toolbar.setTitleText(getString(R.string.wristband_remind));

        TextView[] tvClock = {tvClockOne, tvClockTwo, tvClockThree};
        TextView[] tvRepeat = {tvRepeatOne, tvRepeatTwo, tvRepeatThree};
        CheckBox[] cb = {cbOne, cbTwo, cbThree};

        // Colours each row from the checkbox state the layout starts with, before any band data
        // arrives.
        updateClockColor(tvClock[0], tvRepeat[0], cb[0]);
        updateClockColor(tvClockTwo, tvRepeatTwo, cbTwo);
        updateClockColor(tvClockThree, tvRepeatThree, cbThree);

        // Only the checkboxes use this class's onClick; the row layouts are wired to onViewClicked
        // by the binding class.
        cbOne.setOnClickListener(this);
        cbTwo.setOnClickListener(this);
        cbThree.setOnClickListener(this);
    }

    /**
     * Checked rows get gray_626262 text and unchecked rows gray_999999, and both labels of the row
     * change together.
     */
    private void updateClockColor(TextView tvClock, TextView tvRepeat, CheckBox cb) {
        if (cb.isChecked()) {
            tvClock.setTextColor(getResources().getColor(R.color.gray_626262));
            tvRepeat.setTextColor(getResources().getColor(R.color.gray_626262));
        } else {
            tvClock.setTextColor(getResources().getColor(R.color.gray_999999));
            tvRepeat.setTextColor(getResources().getColor(R.color.gray_999999));
        }
    }

    @Override
    public void onClick(View v) {
        // A CompoundButton flips before its click listener runs, so isChecked() here is the new
        // state; the row is recoloured first, then that state is sent for slot 0, 1 or 2.
        switch (v.getId()) {
            case R.id.cb_one:
                updateClockColor(tvClockOne, tvRepeatOne, cbOne);

                sendAlarmSetting(cbOne.isChecked(), 0);
                break;
            case R.id.cb_two:
                updateClockColor(tvClockTwo, tvRepeatTwo, cbTwo);

                sendAlarmSetting(cbTwo.isChecked(), 1);
                break;
            case R.id.cb_three:
                updateClockColor(tvClockThree, tvRepeatThree, cbThree);

                sendAlarmSetting(cbThree.isChecked(), 2);

                break;
        }
    }

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        // Pairs with the unregister in onDestroy; without it the reload message posted by
        // AlarmClockSettingActivity is never delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because onViewReady touches views; messages whose isChange() is
     * false or whose text differs are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusMsg message) {
        if (message.isChange()) {
            if ("AlarmClockActivity".equals(message.getMsg())) {
                onViewReady();
            }
        }
    }

    /**
     * 防止重复点击的间隔
     */
    private static final int SPACE_TIME = 300;

    /**
     * Called by the binding for the three row layouts; when ClickThrottle.isFastClick(SPACE_TIME)
     * reports a fast click the tap is ignored before any screen opens.
     */
    public void onViewClicked(View view) {
        if (ClickThrottle.isFastClick(SPACE_TIME)) {
            return;
        }
        switch (view.getId()) {
            case R.id.layout_alarm_clock_one:
                Intent intent = new Intent();
                // "index" selects the band slot the settings screen reads and writes, and "repeat"
                // seeds its repeat-days label; both keys must match what
                // AlarmClockSettingActivity.checkIntentData reads.
                intent.putExtra("index", 0);
                intent.putExtra("repeat", repeatOne);
                super.startActivityByName(AlarmClockSettingActivity.class.getName(), intent);
                break;
            case R.id.layout_alarm_clock_two:
                Intent intent2 = new Intent();
                intent2.putExtra("index", 1);
                intent2.putExtra("repeat", repeatTwo);
                super.startActivityByName(AlarmClockSettingActivity.class.getName(), intent2);
                break;
            case R.id.layout_alarm_clock_three:
                Intent intent3 = new Intent();
                intent3.putExtra("index", 2);
                intent3.putExtra("repeat", repeatThree);
                super.startActivityByName(AlarmClockSettingActivity.class.getName(), intent3);
                break;
            default:
                break;
        }
    }

    private void loadAlarmInfo() {
        super.showLoading("请稍候", "正在获取闹钟信息...", false, false);
        // This read returns its result directly between showLoading and dismissLoading, so the
        // calling thread waits until it returns.
        Alarm[] alarms = bandSdkManager.readAlarmClocks();
        dismissLoading();
        // Null when the band is not connected; an empty slot keeps its row as it is.
        if (alarms != null) {
            // The arrays let slot i of the band result update row i without three copies of the
            // same code.
            TextView[] tvClock = {tvClockOne, tvClockTwo, tvClockThree};
            TextView[] tvRepeat = {tvRepeatOne, tvRepeatTwo, tvRepeatThree};
            CheckBox[] cb = {cbOne, cbTwo, cbThree};
            boolean[][] repeats = {repeatOne, repeatTwo, repeatThree};
            for (int i = 0; i < alarms.length; i++) {
                if (alarms[i] != null) {
                    hours2[i] = alarms[i].getHour();
                    minutes2[i] = alarms[i].getMinute();
                    // Example: hour 7 and minute 5 show as "07:05".
                    tvClock[i].setText(String.format("%02d:%02d", hours2[i], minutes2[i]));
                    if (alarms[i].getArray() != null) {
                        // Copies seven flags into the existing field array, so later intents and
                        // sendAlarmSetting see the band's repeat days; a null day array leaves the
                        // previous flags.
                        System.arraycopy(alarms[i].getArray(), 0, repeats[i], 0, repeats[i].length);
                    }
                    showRepeatDays(repeats[i], tvRepeat[i]);
                    // setChecked does not fire the OnClickListener, so restoring the switch here
                    // sends nothing back to the band; the row is then recoloured to match.
                    cb[i].setChecked(alarms[i].isOpen());
                    updateClockColor(tvClock[i], tvRepeat[i], cb[i]);
                }
            }
        }
    }

    /**
     * Rebuilds the whole alarm for the slot from the cached hour, minute and repeat flags with
     * only the open flag changed, and writes it to slot index; an index other than 0, 1 or 2
     * builds nothing and sends nothing.
     */
    private void sendAlarmSetting(boolean isOpen, int index) {
        Alarm mAlarmClock = null;
        try {
            if (index == 0) {
                mAlarmClock = new Alarm(isOpen, hours2[index], minutes2[index], repeatOne);
            } else if (index == 1) {
                mAlarmClock = new Alarm(isOpen, hours2[index], minutes2[index], repeatTwo);
            } else if (index == 2) {
                mAlarmClock = new Alarm(isOpen, hours2[index], minutes2[index], repeatThree);
            }
        } catch (Exception e) {
            // A constructor exception leaves mAlarmClock null, so nothing is sent and no toast
            // appears.
            e.printStackTrace();
        }
        if (mAlarmClock != null) {
            // The listener only reports the outcome by toast; the connected flag passed to
            // alarmFailure is not used.
            bandSdkManager.setAlarmClock(index, mAlarmClock, new AlarmSetListener() {
                @Override
                public void alarmSuccess() {
                    ToastHelper.getInstance(AlarmClockActivity.this).showBottom(getString(R.string.set_alarm_clock_success));
                }

                @Override
                public void alarmFailure(boolean connected) {
                    ToastHelper.getInstance(AlarmClockActivity.this).showBottom(getString(R.string.set_alarm_clock_fail));
                }
            });
        }
    }

    /**
     * Also reached from onEventMainThread, so every reload goes through the base onViewReady
     * first.
     */
    @Override
    protected void onViewReady() {
        super.onViewReady();
        loadAlarmInfo();
    }
}
