/*
 * Lets the user edit the band's sit-reminder settings and save them to the connected band. On open
 * it shows a loading indicator while the band is read, and removes it on either outcome. Wheel
 * dialogs set the start hour, end hour and interval, writing both a label and an int field. The
 * repeat days are picked on WhichDayActivity and come back as a seven-flag array through EventBus.
 * Saving checks the labels, packs the fields and checkbox into a SitReminder and sends it to the
 * band, with a toast for the result.
 */
package com.company.lepay.ui.activity.movement.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltevan.bsbandlib.listeners.SitReminderListener;
import com.caltevan.bsbandlib.listeners.SitReminderSetListener;
import com.caltevan.bsbandlib.sdk.SitReminder;
import com.company.lepay.R;
import com.company.lepay.presenter.CampusPresenter;
import com.company.lepay.view.PlainView;
import com.company.lepay.ui.activity.movement.base.BaseSportsSettingActivity;
import com.company.lepay.ui.dialog.WheelViewDialog;
import com.company.lepay.common.ToastHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//久坐提醒页面
public class SedentaryActivity extends BaseSportsSettingActivity<CampusPresenter> implements PlainView, CompoundButton.OnCheckedChangeListener {


    //复选框
    CheckBox cbNotifySwitch;
    //开始时间
    TextView tvStartTime;
    //结束时间
    TextView tvEndTime;
    //频率
    TextView tvFrequency;
    //重复
    TextView tvRepeat;
    //详情设置
    LinearLayout layoutDetailSetting;
    /**
     * Seven day flags, index 0 for Monday through 6 for Sunday, matching the day names in
     * showRepeatDays. An EventBus event replaces the whole array, which is also passed to
     * WhichDayActivity and into the saved SitReminder.
     */
    boolean[] repeatDays = new boolean[7];
    /**
     * Set only by a wheel selection (dialog type 1). It stays 0 until the user picks a value on
     * this screen.
     */
    private int startHour;
    private int endHour;
    /**
     * Minutes between reminders, set by a type 3 wheel selection. Like the hours, validateInput
     * checks its label rather than this field.
     */
    private int intervalMinutes;
    /**
     * The config built on the last save attempt, or null if building failed.
     */
    private SitReminder remindConfig;

    //获取各个控件内容，并封装在类内
    private SitReminder buildConfig() {
        // Reads the checkbox and the current hour, interval and day fields at call time. Any
        // exception while constructing the SitReminder yields null, which onRightClicked treats as
        // "do not send".
        try {
            SitReminder sitReminder = null;
            try {
                // The switch state is sent as a flag; the hours, interval and days are sent even
                // when it is off.
                boolean enabled = cbNotifySwitch.isChecked();

                sitReminder = new SitReminder(
                        enabled,
                        startHour,
                        endHour,
                        repeatDays,
                        intervalMinutes
                );

                return sitReminder;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }catch (Throwable e){

        }
        return null;
    }

    //检测部分数据内容是否为空
    private boolean validateInput(){
        //开始时间不为空
        if(TextUtils.isEmpty(tvStartTime.getText().toString())){
            // A label is filled only by a wheel selection, so an empty label means that value was
            // never chosen. Only the first missing field is reported, in the order start, end,
            // frequency.
            ToastHelper.getInstance(this).showBottom("请选择开始时间");
            return false;
        }
        //结束时间不为空
        if(TextUtils.isEmpty(tvEndTime.getText().toString())){
            ToastHelper.getInstance(this).showBottom("请选择结束时间");
            return false;
        }
        //时间间隔不为空
        if(TextUtils.isEmpty(tvFrequency.getText().toString())){
            ToastHelper.getInstance(this).showBottom("请选择频率");
            return false;
        }
        //都不为空返回true
        return true;
    }



    //返回id号
    @Override
    protected int getLayoutId() {
        return R.layout.activity_sedentary;
    }


    //初始化数据
    @Override
    protected void onViewReady() {
        // bandSdkManager comes from the base class; when it is null there is no read and no
        // loading indicator.
        super.onViewReady();

        if (bandSdkManager != null) {
            showLoading("请稍候", "正在获取手环久坐信息...", false, false);
            // 设置监听器
            bandSdkManager.readSitReminder(new SitReminderListener() {
                @Override
                public void onReadSitReminder(SitReminder reminder) {
                    // The loading indicator from onViewReady is dismissed here on success and in
                    // the failure callback below, so it never stays up.
                    dismissLoading();
                }

                @Override
                public void onReadSitReminderFailure(boolean isConnected) {
                    dismissLoading();
                    ToastHelper.getInstance(SedentaryActivity.this).showBottom("读取失败");
                }
            });
        }

    }

    //初始化presenter
    @Override
    protected void initViews() {
        // The presenter must exist before the base class uses it; this screen talks to the band
        // directly rather than through it.
        presenter = new CampusPresenter();

    }
@Override
    protected void onRightClicked() {
        super.onRightClicked();

        // Saving needs a band manager, complete input and a non-null config; if any is missing,
        // nothing is sent and only the validation toast (if any) appears.
        if (bandSdkManager != null ) {
            if(validateInput()) {
                remindConfig = buildConfig();
                if(remindConfig!= null) {
                    // 显示进度对话框

                    showLoading("请稍候", "正在设置久坐信息...", false, false);

                    // 设置
                    bandSdkManager.setSitReminder(remindConfig, new SitReminderSetListener() {
                        @Override
                        public void sitReminderSuccess() {
                            dismissLoading();
                            ToastHelper.getInstance(SedentaryActivity.this).showBottom("设置成功");
                        }

                        @Override
                        public void sitReminderFailure(boolean isConnected) {
                            dismissLoading();
                            // The isConnected flag is not used; every failure gets the same toast.
                            ToastHelper.getInstance(SedentaryActivity.this).showBottom("设置失败");
                        }
                    });
                }
            }

        }

    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Shows a right-hand toolbar entry labelled "save"; onRightClicked above performs the
        // save.
        toolbar.setTitleText(R.string.sedentary_remind);
        toolbar.showRightNav(1);
        toolbar.setNormalRightText(R.string.save);
        //初始隐藏和显示界面
        cbNotifySwitch.setOnCheckedChangeListener(this);
        if(cbNotifySwitch.isChecked()){
            layoutDetailSetting.setVisibility(View.VISIBLE);
        }else{
            layoutDetailSetting.setVisibility(View.GONE);
        }


    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Hiding the detail section keeps the chosen hours, interval and days, so turning the
        // switch back on restores them.
        if(isChecked){
            layoutDetailSetting.setVisibility(View.VISIBLE);
        }else{
            layoutDetailSetting.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here and unregistration in onDestroy bracket the activity's life, so
        // onEventMainThread receives events only while it exists.
        EventBus.getDefault().register(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Receives any boolean[] posted to the default bus, such as the days chosen on
     * WhichDayActivity. It runs on the main thread because it updates a TextView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(boolean[] days) {
        // Keeps the incoming array itself, so it is this array that is sent to WhichDayActivity
        // next time and packed into the next save.
        repeatDays = days;
        showRepeatDays(repeatDays);
    }
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //开始时间
            case R.id.layout_start_time:
                // The type codes 1, 2 and 3 tell showOptionDialog which field (startHour, endHour,
                // intervalMinutes) the selection writes to.
                showOptionDialog(hours, tvStartTime, 1, "时");
                break;
            //结束时间
            case R.id.layout_end_time:
                showOptionDialog(hours, tvEndTime, 2, "时");
                break;
            //频率
            case R.id.layout_frequency:
                showOptionDialog(ages, tvFrequency, 3, "分钟");

                break;
            //重复
            case R.id.layout_repeat:
                // The current flags go out as the "data" extra so the day picker can start from
                // them.
                startActivityByName(WhichDayActivity.class.getName(),new Intent().putExtra("data",repeatDays));
                break;
        }
    }


    /**
     * Builds labels as value plus unit: with values [8, 9, 10] and "时" they are "8时", "9时", "10时".
     * Picking position 1 shows "9时" and, for type 1, sets startHour to 9.
     */
    private void showOptionDialog(ArrayList<Integer> values, final TextView textView, final int type, String unit) {
        // An empty or null list opens no dialog, leaving the label and field unchanged.
        if (values == null || values.size() <= 0) {
            return;
        }
        final List<String> labels = new ArrayList<>();
        for (int i : values) {
            labels.add(i + unit);
        }

        WheelViewDialog optionDialog = new WheelViewDialog(this);

        optionDialog.build();
        optionDialog.setCanceledOnTouchOutside(true);
        optionDialog.setItemListener(new WheelViewDialog.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position, CharSequence item) {
                // Positions outside the list are ignored, so the label and field change only
                // together.
                if (position >= 0 && position < values.size()) {
                    textView.setText(labels.get(position));
                    switch (type) {
                        //开始时间
                        case 1:
                            startHour = values.get(position);
                            break;
                        case 2:
                            endHour = values.get(position);
                            break;
                        case 3:
                            intervalMinutes = values.get(position);
                            break;
                        default:
                            break;
                    }

                }
            }
        });
        optionDialog.setEntries(labels);

        // Pre-selects the row whose label equals the current text; if there is no match, for
        // example on the first open, -1 is passed.
        int selectValue = -1;
        for (int i = 0; i < values.size(); i++) {
            String label = labels.get(i);
            if (TextUtils.equals(textView.getText().toString(), label)) {
                selectValue = i;
                break;
            }
        }
        optionDialog.showAtIndex(selectValue);
    }

    /**
     * Turns the seven flags into one label. All set gives "每天", Monday to Friday only gives "工作日",
     * Saturday and Sunday only gives "周末", none gives "仅一次". Anything else lists the chosen days,
     * for example [true,false,true,false,false,false,false] gives "周一 周三".
     */
    private void showRepeatDays(boolean[] repeatDays) {
        // 更新重复天数的显示
        // 比如在TextView中显示"工作日"、"每天"或具体日期
        if (repeatDays == null || repeatDays.length != 7) {
            return;
        }

        // 检查是否每天都选中
        boolean allDays = repeatDays[0] && repeatDays[1] && repeatDays[2] && repeatDays[3]
                && repeatDays[4] && repeatDays[5] && repeatDays[6];

        // 检查是否是工作日（周一到周五）
        boolean weekdays = repeatDays[0] && repeatDays[1] && repeatDays[2] && repeatDays[3]
                && repeatDays[4] && !repeatDays[5] && !repeatDays[6];

        // 检查是否是周末（周六到周日）
        boolean weekends = !repeatDays[0] && !repeatDays[1] && !repeatDays[2] && !repeatDays[3]
                && !repeatDays[4] && repeatDays[5] && repeatDays[6];

        // 检查是否都不选（仅一次）
        boolean onceOnly = !repeatDays[0] && !repeatDays[1] && !repeatDays[2] && !repeatDays[3]
                && !repeatDays[4] && !repeatDays[5] && !repeatDays[6];

        // Used only in the custom branch below.
        StringBuilder sb = new StringBuilder();

        if (allDays) {
            tvRepeat.setText("每天");
        } else if (weekdays) {
            tvRepeat.setText("工作日");
        } else if (weekends) {
            tvRepeat.setText("周末");
        } else if (onceOnly) {
            tvRepeat.setText("仅一次");
        } else {
            // 自定义选中的天数
            String[] dayNames = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
            for (int i = 0; i < repeatDays.length; i++) {
                if (repeatDays[i]) {
                    sb.append(dayNames[i]).append(" ");
                }
            }
            // 移除最后一个空格
            sb.deleteCharAt(sb.length() - 1);
            tvRepeat.setText(sb.toString());
        }
    }



}
