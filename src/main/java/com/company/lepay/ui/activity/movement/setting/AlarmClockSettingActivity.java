/*
 * Edits one band alarm slot. The slot index and current repeat days arrive by intent, and the
 * slot's time is then read from the band into two wheels. Saving writes an enabled alarm back to
 * the same slot. Hour and minute come from the wheel callbacks and the band read; repeat days come
 * from the intent, the band read, or any boolean[] posted on the default EventBus. A successful
 * save posts the message AlarmClockActivity listens for and closes this screen.
 */
package com.company.lepay.ui.activity.movement.setting;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.caltevan.bsbandlib.listeners.SettingsListener;
import com.caltevan.bsbandlib.listeners.AlarmSetListener;
import com.caltevan.bsbandlib.sdk.Alarm;
import com.company.lepay.R;
import com.company.lepay.view.PlainView;
import com.company.lepay.presenter.CampusPresenter;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.model.entity.EventBusMsg;
import com.company.lepay.ui.activity.movement.base.BaseSportsSettingActivity;
import com.company.lepay.ui.widget.wheelview.OnWheelChangedListener;
import com.company.lepay.ui.widget.wheelview.WheelView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>
 * Description: 设置闹钟
 */
public class AlarmClockSettingActivity extends BaseSportsSettingActivity<CampusPresenter>
        implements PlainView, OnWheelChangedListener {

    WheelView wvHour;
    WheelView wvMinute;
    TextView tvRepeat;

    /**
     * Slot number from the caller's "index" extra (AlarmClockActivity sends 0, 1 or 2); -1 means
     * the extra was absent.
     */
    private int alarmIndex;
    /**
     * Updated by onChanged and loadAlarmClock, which both treat a wheel position and the hour or
     * minute value as the same number.
     */
    private int hour, minute;
    private boolean[] repeat = new boolean[7];
    /**
     * Holds the last alarm built on save.
     */
    private Alarm alarmClock;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_alarm_clocl_setting;
    }

    @Override
    protected void initViews() {
        super.presenter = new CampusPresenter();
    }

    @Override
    protected void onRightClicked() {
        super.onRightClicked();
        // The alarm is built with open set to true, so saving here turns the slot on whatever its
        // previous switch state.
        alarmClock = buildAlarmClock();
        if (alarmClock != null) {
            super.showLoading("请稍候", "正在保存闹钟设置...", false, false);
            bandSdkManager.setAlarmClock(alarmIndex, alarmClock, new AlarmSetListener() {
                @Override
                public void alarmSuccess() {
                    dismissLoading();
                    ToastHelper.getInstance(AlarmClockSettingActivity.this).showBottom(getString(R.string.set_alarm_clock_success));
                    // AlarmClockActivity reacts to this exact text with isChange true by rereading
                    // every slot, so its list shows the saved time once this screen closes.
                    EventBus.getDefault().post(new EventBusMsg("AlarmClockActivity", true));
                    closeActivity(AlarmClockSettingActivity.this);
                }

                @Override
                public void alarmFailure(boolean isConnected) {
                    // On failure the screen stays open with the chosen values so the save can be
                    // retried; isConnected is not used.
                    dismissLoading();
                    ToastHelper.getInstance(AlarmClockSettingActivity.this).showBottom(getString(R.string.set_alarm_clock_fail));
                }
            });
        }
    }

    private Alarm buildAlarmClock() {
        try {
            // Any exception from the constructor is printed and turned into null, which makes
            // onRightClicked skip the write.
            return new Alarm(true, hour, minute, repeat);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected boolean checkIntentData(Bundle savedInstanceState) {
        // Both extras come from AlarmClockActivity.onViewClicked; repeat is replaced by the
        // intent's array rather than copied into the default one.
        alarmIndex = super.getIntent().getIntExtra("index", -1);
        repeat = super.getIntent().getBooleanArrayExtra("repeat");
        // Without an index there is no slot to read or write, so the screen is closed at once; the
        // base check still runs afterwards.
        if (alarmIndex == -1) {
            ToastHelper.getInstance(this).showBottom("获取闹钟失败");
            closeActivity(this);
        }
        return super.checkIntentData(savedInstanceState);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        toolbar.setTitleText("添加/修改闹钟");
        toolbar.setNormalRightText(R.string.save);
        toolbar.showRightNav(1);

        List<String> listHour = new ArrayList<>();
        // Pads single digits so the wheel shows two-digit text, e.g. 7 becomes "07" while 12 stays
        // "12".
        for (int hour : hours) {
            if (hour < 10) {
                listHour.add("0" + hour);
            } else {
                listHour.add(hour + "");
            }
        }
        wvHour.setEntries(listHour);
        wvHour.setOnWheelChangedListener(this);
        List<String> listMinute = new ArrayList<>();
        for (int minute : minutes) {
            if (minute < 10) {
                listMinute.add("0" + minute);
            } else {
                listMinute.add(minute + "");
            }
        }
        wvMinute.setEntries(listMinute);
        wvMinute.setOnWheelChangedListener(this);

        showRepeatDays(repeat, tvRepeat);

    }

    @Override
    public void onChanged(WheelView view, int oldValue, int newValue) {
        // newValue is stored directly as the hour or minute, so entry n of each wheel must stand
        // for the number n.
        switch (view.getId()) {
            case R.id.wv_hour:
                hour = newValue;
                break;
            case R.id.wv_minute:
                minute = newValue;
                break;
        }
    }

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(boolean[] repeat) {
        this.repeat = repeat;
        showRepeatDays(this.repeat, tvRepeat);
    }

    public void onViewClicked() {
        // Sends the current repeat array as "data" so the day picker starts from the present
        // selection.
        super.startActivityByName(WhichDayActivity.class.getName(), new Intent().putExtra("data", repeat));
    }

    private void loadAlarmClock() {
        super.showLoading("请稍候", "正在读取闹钟设置...", false, false);
        // The read answers through the listener, so hour and minute stay 0 until
        // onReadAlarmSuccess runs.
        bandSdkManager.readAlarmClock(alarmIndex, new SettingsListener() {
            @Override
            public void onReadAlarmSuccess(Alarm alarm) {
                if (alarm != null) {
                    boolean[] repeats = alarm.getArray();
                    // A null day array from the band leaves the intent's repeat days in place.
                    if (repeats != null)
                        repeat = repeats;
                    hour = alarm.getHour();
                    minute = alarm.getMinute();
                    // Positions the wheels by the same index-equals-value rule that onChanged
                    // relies on.
                    wvHour.setCurrentIndex(hour, false);
                    wvMinute.setCurrentIndex(minute, false);
                    showRepeatDays(repeat, tvRepeat);
                }
                // Loading is dismissed on both paths, including when the band returns a null
                // alarm.
                dismissLoading();
            }

            @Override
            public void onReadAlarmFailure(boolean isConnected) {
                dismissLoading();
            }
        });
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        loadAlarmClock();
    }
}
