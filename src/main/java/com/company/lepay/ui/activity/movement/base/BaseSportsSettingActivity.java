/*
 * Base for band setting screens. initWidget fetches the band SDK manager, styles the toolbar,
 * prepares a time picker builder and fills the value lists that subclasses offer in pickers. The
 * class also turns a seven-day repeat mask into text and manages its own loading dialog.
 * showTimePicker depends on initWidget having set timePickerConfig first. Back and up navigation
 * both finish the activity.
 */
package com.company.lepay.ui.activity.movement.base;

import android.graphics.Color;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.caltevan.bsbandlib.sdk.BSBandSDKManager;
import com.company.lepay.R;
import com.company.lepay.base.BaseActivity;
import com.company.lepay.base.BaseView;
import com.company.lepay.base.swipe.SwipeBackLayout;
import com.company.lepay.ui.widget.LoadingDialog;

import java.util.ArrayList;

public abstract class BaseSportsSettingActivity<T extends BaseView> extends BaseActivity<T> {

    protected BSBandSDKManager bandSdkManager;
    private SwipeBackLayout swipeBackLayout;
    protected com.jzxiang.pickerview.TimePickerDialog timePicker;
    protected com.jzxiang.pickerview.TimePickerDialog.Builder timePickerConfig;

    /**
     * Choice lists built in initWidget; fillRange describes how the bounds map to values.
     */
    protected ArrayList<Integer> heights;
    protected ArrayList<Integer> weights;
    protected ArrayList<Integer> ages;
    protected ArrayList<Integer> hours;
    protected ArrayList<Integer> minutes;
    protected ArrayList<Integer> stepGoals;
    protected ArrayList<Integer> durations;

    private LoadingDialog loadingDialog2;

    /**
     * Clears and reuses the given list, or makes a new one. It adds start, start+step and so on up
     * to and including end. For example, (10, 120, 10) gives 10, 20, …, 120, which is eleven
     * values. If end is below start, the list ends up empty.
     */
    private ArrayList<Integer> fillRange(ArrayList<Integer> list, int start, int end, int step) {
        if (list != null) {
            list.clear();
        } else {
            list = new ArrayList<>();
        }

        for (int size = start; size <= end; size += step) {
            list.add(size);
        }

        return list;
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
    }

    @Override
    protected void setupStatusBar() {
        super.setupStatusBar();
        ActionBar supportActionBar = getSupportActionBar();
        if (null != supportActionBar) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(false);
        }

        setSwipeBackEnable(true);
        swipeBackLayout = getSwipeBackLayout();
        if (swipeBackLayout != null) swipeBackLayout.setEdgeTrackingEnabled(1);
    }

    @SuppressWarnings("ConstantConditions")
    public void showTimePicker() {
        // Each call builds a new dialog from the current builder settings, so changes made to
        // timePickerConfig after initWidget take effect.
        timePicker = timePickerConfig.build();
        timePicker.show(getSupportFragmentManager(), "month_day_hour_minute");
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        bandSdkManager = BSBandSDKManager.getInstance();

        toolbar.setToolBarBackgroundColor(Color.WHITE);
        toolbar.setLeftImage(R.drawable.black_back_arrow);
        toolbar.setTitleTextColor(R.color.gray_626262);
        toolbar.setRightNormalTextColor(R.color.gray_626262);
        toolbar.setLeftTextColor(R.color.gray_626262);

        com.jzxiang.pickerview.TimePickerDialog.Builder config =
                new com.jzxiang.pickerview.TimePickerDialog.Builder();
        config.setTitleStringId("");
        config.setThemeColor(getResources().getColor(R.color.title_blue));
        config.setCyclic(false);
        config.setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color));
        config.setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg));
        config.setWheelItemTextSize(12);
        // The builder is kept rather than a built dialog; showTimePicker builds from it.
        timePickerConfig = config;

        // Heights give 81 values (120 to 200), weights 141 values (10 to 150), and ages 11 values
        // in steps of ten.
        heights = fillRange(heights, 120, 200, 1);
        weights = fillRange(weights, 10, 150, 1);
        ages = fillRange(ages, 10, 120, 10);


        // Hours give 24 values and minutes 60. Step goals give 50 values from 1000 to 50000 in
        // thousands. Durations give 10 values from 3 to 12.
        hours = fillRange(hours, 0, 23, 1);
        minutes = fillRange(minutes, 0, 59, 1);
        stepGoals = fillRange(stepGoals, 1000, 50000, 1000);
        durations = fillRange(durations, 3, 12, 1);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // finish is called before the superclass handles up navigation.
        finish();
        return super.onSupportNavigateUp();
    }


    public void showRepeatDays(boolean[] days, TextView tv) {
        // A null array, or one that is not seven long, leaves the TextView unchanged. Index 0 is
        // Monday and index 6 is Sunday, matching the ds labels below.
        if (days != null && days.length == 7) {
            // Four masks get fixed words: all seven days set means every day, Monday to Friday
            // only means workdays, Saturday and Sunday only means weekend, and none set means once
            // only.
            if (days[0] && days[1] && days[2] && days[3] && days[4] && days[5] && days[6]) {
                tv.setText("每天"); //1111111
            } else if (days[0] && days[1] && days[2] && days[3] && days[4] && !days[5] && !days[6]) {
                tv.setText("工作日");  //1111100
            } else if (!days[0] && !days[1] && !days[2] && !days[3] && !days[4] && days[5] && days[6]) {
                tv.setText("周末");  //0000011
            } else if (!days[0] && !days[1] && !days[2] && !days[3] && !days[4] && !days[5] && !days[6]) {
                tv.setText("仅一次");
            } else {
                // Any other mask lists the chosen day labels separated by spaces. For example,
                // days 0, 2 and 5 set gives 周一 周三 周六.
                StringBuilder sb = new StringBuilder();
                String[] ds = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
                for (int i = 0; i < days.length; i++) {
                    if (days[i]) {
                        sb.append(ds[i]).append(" ");
                    }
                }
                // The all-false mask was handled above, so at least one label was appended and
                // there is always a trailing space to remove.
                sb.deleteCharAt(sb.length() - 1);

                tv.setText(sb.toString());
            }
        }
    }


    public void showLoading(String title, String message, boolean cancelable, boolean canceledOnTouchOutside) {
        // The dialog is made once and reused. Title, message and cancel settings are applied on
        // every call, even if the dialog is already showing.
        if (loadingDialog2 == null) {
            loadingDialog2 = new LoadingDialog(this);
        }
        loadingDialog2.setTitle(title);
        loadingDialog2.setMessage(message);
        loadingDialog2.setCancelable(cancelable);
        loadingDialog2.setCanceledOnTouchOutside(canceledOnTouchOutside);

        // Show is skipped if the dialog is already showing, or if the activity is finishing or
        // destroyed.
        if (!loadingDialog2.isShowing() && !isFinishing() && !isActivityDestroyed()) {
            loadingDialog2.show();
        }
    }

    @Override
    public void dismissLoading() {
        // Does nothing if showLoading was never called or the dialog is already hidden.
        if (loadingDialog2 != null && loadingDialog2.isShowing()) {
            loadingDialog2.dismiss();
        }
    }

}
