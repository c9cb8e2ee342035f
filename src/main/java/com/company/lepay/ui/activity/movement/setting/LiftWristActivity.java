/*
 * Edits the band's lift-wrist setting, which is an on/off switch plus a start and end time. The
 * switch shows or hides the time rows. Both time rows open the same picker builder from the base
 * class, and the pickingStart flag set just before showing it tells onDateSet which label and
 * which hour/minute pair the chosen time belongs to. Saving checks that both labels hold a time,
 * builds a TimeRange from the four numbers and the switch, and writes it with setLiftWrist. The
 * read started in onViewReady only closes the loading dialog, since its success callback receives
 * no values.
 */
package com.company.lepay.ui.activity.movement.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltevan.bsbandlib.listeners.AlarmListener;
import com.caltevan.bsbandlib.listeners.ReceiveListener;
import com.caltevan.bsbandlib.sdk.TimeRange;
import com.company.lepay.R;
import com.company.lepay.view.PlainView;
import com.company.lepay.presenter.CampusPresenter;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.ui.activity.movement.base.BaseSportsSettingActivity;
import com.company.lepay.util.DateUtils;
import com.jzxiang.pickerview.data.Type;

/**
 * <p>
 * Description: 抬腕亮屏
 */
public class LiftWristActivity extends BaseSportsSettingActivity<CampusPresenter> implements PlainView,
        CompoundButton.OnCheckedChangeListener, com.jzxiang.pickerview.listener.OnDateSetListener {

    /**
     * Assigned by LiftWristActivity_ViewBinding.
     */
    CheckBox cbNotifySwitch;
    TextView tvStartTime;
    TextView tvEndTime;
    LinearLayout layoutDetailSetting;
    /**
     * Filled only by onDateSet; they stay 0 until a time is picked, and checkTimeInput stops a
     * save while either label is empty.
     */
    private int startHour, startMinute, endHour, endMinute;
    /**
     * Set by onViewClicked right before the picker opens; true routes the result to the start
     * time, false to the end time.
     */
    private boolean pickingStart;
    private TimeRange wristSetting;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lift_wrist;
    }

    @Override
    protected void initViews() {
        super.presenter = new CampusPresenter();
    }

    @Override
    protected void onRightClicked() {
        super.onRightClicked();
        // A null bandSdkManager or an empty time label stops the save before any dialog is shown.
        if (bandSdkManager != null && checkTimeInput()) {
            wristSetting = buildWristSetting();
            if (wristSetting != null) {
                showLoading("请稍候", "正在写入...", false, false);
                // Both outcomes only close the dialog and toast; the screen stays open either way.
                bandSdkManager.setLiftWrist(wristSetting, new AlarmListener() {
                    @Override
                    public void lightSettingSuccess() {
                        dismissLoading();
                        ToastHelper.getInstance(LiftWristActivity.this).showBottom("设置成功");
                    }

                    @Override
                    public void lightSettingFailed(boolean isConnected) {
                        dismissLoading();
                        ToastHelper.getInstance(LiftWristActivity.this).showBottom("设置失败");
                    }
                });
            }
        }
    }

    private TimeRange buildWristSetting() {
        try {
            // The switch is read at save time, and the times are sent even when it is off and the
            // rows are hidden.
            boolean open = cbNotifySwitch.isChecked();
            return new TimeRange(startHour, startMinute, endHour, endMinute, open);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private boolean checkTimeInput() {
        // The labels are the only record of whether a time was chosen; start is checked first, so
        // with both empty only the start prompt appears.
        if (TextUtils.isEmpty(tvStartTime.getText().toString())) {
            ToastHelper.getInstance(this).showBottom("请选择开始时间");
            return false;
        } else if (TextUtils.isEmpty(tvEndTime.getText().toString())) {
            ToastHelper.getInstance(this).showBottom("请选择结束时间");
            return false;
        }
        return true;
    }

    @Override
    public void onDateSet(com.jzxiang.pickerview.TimePickerDialog timePickerView, long millSeconds) {
        // Example: a picked time of 07:30 gives dateStr "07:30", hour text "07" and minute text
        // "30", stored as 7 and 30.
        String dateStr = DateUtils.formatDate(millSeconds, "HH:mm");
        String hour = dateStr.substring(0, dateStr.indexOf(":"));
        String minute = dateStr.substring(dateStr.indexOf(":") + 1, dateStr.length());

        if (pickingStart) {
            tvStartTime.setText(dateStr);
            startHour = Integer.valueOf(hour);
            startMinute = Integer.valueOf(minute);
        } else {
            tvEndTime.setText(dateStr);
            endHour = Integer.valueOf(hour);
            endMinute = Integer.valueOf(minute);
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        toolbar.setTitleText(R.string.lift_wrist_screen);
        toolbar.showRightNav(1);
        toolbar.setNormalRightText(R.string.save);
        // Matches the detail rows to the switch's initial state from the layout; onCheckedChanged
        // keeps them in step afterwards.
        if (cbNotifySwitch.isChecked()) {
            layoutDetailSetting.setVisibility(View.VISIBLE);
        } else {
            layoutDetailSetting.setVisibility(View.GONE);
        }
        cbNotifySwitch.setOnCheckedChangeListener(this);

        // The builder belongs to the base class and is shared by both rows; it is limited to hours
        // and minutes and given this activity as callback so choices reach onDateSet.
        com.jzxiang.pickerview.TimePickerDialog.Builder pickerDialogBuilder = super.timePickerConfig;
        pickerDialogBuilder.setType(Type.HOURS_MINS);
        pickerDialogBuilder.setCallBack(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            layoutDetailSetting.setVisibility(View.VISIBLE);
        } else {
            layoutDetailSetting.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        // The loading dialog stays up until one of the two callbacks fires.
        showLoading("请稍候", "正在读取...", false, false);
        // Success brings no data to this listener, so the labels and the four numbers are not
        // filled from the band.
        bandSdkManager.readLiftWrist(new ReceiveListener() {
            @Override
            public void onReadSyncSuccess() {
                dismissLoading();
            }

            @Override
            public void onReadSyncFailure(boolean isConnected) {
                dismissLoading();
                ToastHelper.getInstance(LiftWristActivity.this).showBottom("读取失败");
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_start_time:
                pickingStart = true;
                String startTimeStr = tvStartTime.getText().toString();
                // When the label already holds a time the picker opens on it; otherwise the shared
                // builder keeps whatever time it was last given.
                if (!TextUtils.isEmpty(startTimeStr)) {
                    long millSeconds = DateUtils.parseDate(tvStartTime.getText().toString(), "HH:mm");
                    super.timePickerConfig.setCurrentMillseconds(millSeconds);
                }
                super.showTimePicker();
                break;
            case R.id.layout_end_time:
                pickingStart = false;
                String endTimeStr = tvEndTime.getText().toString();
                if (!TextUtils.isEmpty(endTimeStr)) {
                    long millSeconds = DateUtils.parseDate(tvEndTime.getText().toString(), "HH:mm");
                    super.timePickerConfig.setCurrentMillseconds(millSeconds);
                }
                super.showTimePicker();
                break;
        }
    }

}
