/*
 * Collects the child's sex, height, weight, birthday, step goal and sleep goal for a just-bound
 * band, writes them to the band through the band SDK and then saves them on the server. The band
 * address arrives in the macId intent extra. When the view is ready, the option lists are built
 * and the presenter loads stored values, which showPersonalInfo uses to prefill labels and fields.
 * Pickers and the sex boxes update both a label and a matching int field, and checkInputs requires
 * both. A passing bind tap runs submitUserInfo, the band's success callback calls
 * presenter.saveSettings, and showSaveSuccess opens the sports home page and finishes every
 * tracked activity.
 */
package com.company.lepay.ui.activity.movement.bind;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.caltevan.bsbandlib.listeners.EventListener;
import com.caltevan.bsbandlib.sdk.BSBandSDKManager;
import com.company.lepay.R;
import com.company.lepay.session.UserSession;
import com.company.lepay.view.BluetoothInfoView;
import com.company.lepay.presenter.BluetoothPersonalInfoPresenter;
import com.company.lepay.common.ClickThrottle;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.util.DateUtils;
import com.company.lepay.util.AppManager;
import com.company.lepay.model.entity.BluetoothPersonalInfo;
import com.company.lepay.ui.activity.movement.base.BaseSportsSettingActivity;
import com.company.lepay.ui.activity.movement.home.SportsHomeActivity;
import com.company.lepay.ui.dialog.WheelViewDialog;
import com.jzxiang.pickerview.data.Type;

import java.util.ArrayList;
import java.util.List;

/**
 * 运动初始化设置
 */
public class MovementInitializationActivity extends BaseSportsSettingActivity<BluetoothPersonalInfoPresenter> implements BluetoothInfoView,
        CompoundButton.OnCheckedChangeListener, com.jzxiang.pickerview.listener.OnDateSetListener {

    TextView tvChildHeight;
    TextView tvChildWeight;
    TextView tvChildBirthday;
    CheckBox cbMale;
    CheckBox cbFemale;
    TextView tvChildMovementAims;
    TextView tvChildSleepAims;

    /**
     * Picker choices built by fillRange in onViewReady; showOptionPicker uses the same lists to
     * map a wheel position back to a value.
     */
    private ArrayList<Integer> heightOptions;
    private ArrayList<Integer> weightOptions;
    private ArrayList<Integer> stepOptions;
    private ArrayList<Integer> sleepOptions;
    /**
     * Shared band SDK instance set in initWidget; bandListener is registered on it once, in
     * submitUserInfo, and removed in onDestroy.
     */
    private BSBandSDKManager bandManager;
    private EventListener bandListener;
    /**
     * -1 in any of these five means not yet chosen. checkInputs rejects the form until each one is
     * set by a picker, onDateSet or showPersonalInfo.
     */
    private int birthValue = -1;
    private int heightValue = -1;
    private int weightValue = -1;
    private int stepTarget = -1;
    private int sleepTarget = -1;
    /**
     * Rebuilt from pickerBuilder on each birthday tap, so it opens at the last date set on the
     * builder.
     */
    private com.jzxiang.pickerview.TimePickerDialog birthdayPicker;
    private com.jzxiang.pickerview.TimePickerDialog.Builder pickerBuilder;
    /**
     * Band address from the macId extra; passed to saveSettings and forwarded to the home page.
     */
    private String macId;

    /**
     * 检查用户输入的数据
     *
     * @return true 有效
     */
    private boolean checkInputs() {
        // Checks run in screen order and stop at the first gap, so at most one toast shows per
        // tap. A label that has text while its value is still -1 still fails.
        if (!cbMale.isChecked() && !cbFemale.isChecked()) {
            ToastHelper.getInstance(MovementInitializationActivity.this).showBottom("请选择性别");
            return false;
        }
        if (TextUtils.isEmpty(tvChildHeight.getText().toString()) || heightValue == -1) {
            ToastHelper.getInstance(MovementInitializationActivity.this).showBottom("请选择身高");
            return false;
        }
        if (TextUtils.isEmpty(tvChildWeight.getText().toString()) || weightValue == -1) {
            ToastHelper.getInstance(MovementInitializationActivity.this).showBottom("请选择体重");
            return false;
        }
        if (TextUtils.isEmpty(tvChildBirthday.getText().toString()) || birthValue == -1) {
            ToastHelper.getInstance(MovementInitializationActivity.this).showBottom("请选择出生日期");
            return false;
        }
        if (TextUtils.isEmpty(tvChildMovementAims.getText().toString()) || stepTarget == -1) {
            ToastHelper.getInstance(MovementInitializationActivity.this).showBottom("请选择运动目标");
            return false;
        }
        if (TextUtils.isEmpty(tvChildSleepAims.getText().toString()) || sleepTarget == -1) {
            ToastHelper.getInstance(MovementInitializationActivity.this).showBottom("请选择睡眠目标");
            return false;
        }
        return true;
    }


    /**
     * 提交用户设置的值
     */
    private boolean submitUserInfo() {
        // The spinner is dismissed only by one of the two listener callbacks below, so it stays up
        // until the band answers through them.
        showLoading("请稍候","正在初始化个人资料...",false,false);
     // The listener is created and registered only on the first submit. Later taps reuse it, so a
     // retry after errorCb does not add a second listener that would save twice.
     if (bandListener == null) {
     bandListener = new EventListener() {
         @Override
         public void syncUserInfoCb() {
             super.syncUserInfoCb();
             // A callback already under way when the screen closes is ignored.
             if (isDestroyed()) return;

             // Views and the presenter are touched only inside runOnUiThread, on the main thread.
             runOnUiThread(new Runnable() {
                 @Override
                 public void run() {
                     // The server save that follows sends sex as 1 for male and 2 for female, the
                     // same codes showPersonalInfo reads back.
                     dismissLoading();
                     // Written to the band, now saved to the server; showSaveSuccess then opens the home page.
                     presenter.saveSettings(cbMale.isChecked() ? 1 : 2, heightValue, weightValue, stepTarget, sleepTarget,
                             tvChildBirthday.getText().toString(), macId, UserSession.getInstance(MovementInitializationActivity.this).getStudentId());
                 }
             });


         }

         @Override
         public void errorCb(BSBandSDKManager.errorStateTypeDef errorState) {
             super.errorCb(errorState);
             if (isDestroyed()) return;

             runOnUiThread(new Runnable() {
                 @Override
                 public void run() {
                     // Failure leaves the form as it is, so the user can tap bind again.
                     dismissLoading();
                     ToastHelper.getInstance(MovementInitializationActivity.this).showBottom("设置用户信息失败");
                 }
             });

         }
     };
     bandManager.addEventListener(bandListener);
     }
        // The band receives sex, weight, height and birthday value in that order. The result
        // arrives only through bandListener, which is why the method returns false whatever the
        // outcome.
        bandManager.syncUserInfo(cbMale.isChecked()? BSBandSDKManager.userSex.MALE: BSBandSDKManager.userSex.FEMALE,weightValue,heightValue,birthValue,"abc");
        return false;
    }




    @Override
    public void showSaveFailure() {
        // The band already holds the values at this point. The form stays open, and a retry writes
        // to the band again before saving.
        ToastHelper.getInstance(MovementInitializationActivity.this).showBottom("设置用户信息失败");


    }

    @Override
    public void showLoadFailure() {

    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        // Both ends are inclusive: 120..200 gives 81 heights, 10..150 gives 141 weights,
        // 1000..50000 by 1000 gives 50 step goals and 3..12 gives 10 sleep hours. The lists exist
        // before loadPersonalInfo runs, so a prefilled label can later be matched against them.
        heightOptions = fillRange(heightOptions, 120, 200, 1);
        weightOptions = fillRange(weightOptions, 10, 150, 1);
        stepOptions = fillRange(stepOptions, 1000, 50000, 1000);
        sleepOptions = fillRange(sleepOptions, 3, 12, 1);
        presenter.loadPersonalInfo(UserSession.getInstance(this).getStudentId());
    }

    @Override
    protected void initViews() {
        presenter = new BluetoothPersonalInfoPresenter(this);
    }

    @Override
    public void showSaveSuccess() {
     ToastHelper.getInstance(MovementInitializationActivity.this).showBottom("设置用户信息成功");
    // finishAllActivities closes every activity added to AppManager, and both this screen and the
    // bind screen added themselves in initWidget.
    startActivityByName(SportsHomeActivity.class.getName(), new Intent().putExtra("macId", macId));
     AppManager.getInstance().finishAllActivities();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        AppManager.getInstance().addActivity(this);
        bandManager=BSBandSDKManager.getInstance();
        // Both boxes share this activity as listener so onCheckedChanged can keep them exclusive.
        cbMale.setOnCheckedChangeListener(this);
        cbFemale.setOnCheckedChangeListener(this);
        toolbar.setTitleTextColor(R.color.gray_626262);
        toolbar.setTitleText(R.string.initialization_setting);
        toolbar.setToolBarBackgroundColor(Color.WHITE);
        toolbar.showLeftNav(3);
        // The builder is kept rather than a dialog. Its range ends at the current time, so no
        // future birthday can be picked, and onDateSet and showPersonalInfo move its current date.
        pickerBuilder = new com.jzxiang.pickerview.TimePickerDialog.Builder();
        pickerBuilder.setTitleStringId("");
        pickerBuilder.setType(Type.YEAR_MONTH_DAY);
        pickerBuilder.setThemeColor(getResources().getColor(R.color.title_blue));
        pickerBuilder.setMaxMillseconds(System.currentTimeMillis());// 当前日期毫秒数
        pickerBuilder.setMinMillseconds(20699L);
        pickerBuilder.setCyclic(false);
        pickerBuilder.setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color));
        pickerBuilder.setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg));// 颜色
        pickerBuilder.setWheelItemTextSize(12);
        pickerBuilder.setCallBack(this);// 回调

    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Checking one box unchecks the other, but unchecking never checks the other, so both can
        // end up clear; checkInputs catches that. The setChecked(false) call re-enters this method
        // with b false and stops there.
        if (compoundButton.getId() == R.id.cb_male) {
            if (b) {
                cbFemale.setChecked(false);
            }
        } else if (compoundButton.getId() == R.id.cb_female) {
            if (b) {
                cbMale.setChecked(false);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Only removed if submitUserInfo ever registered it.
        if (bandListener != null) bandManager.removeEventListener(bandListener);
        super.onDestroy();
    }

    public void onViewClicked(View view) {
        // Taps that ClickThrottle flags as too fast are dropped for every target. The bind target
        // is checked a second time with a larger window.
        if (ClickThrottle.isFastClick(200)) {
            return;
        }
        switch (view.getId()) {
            case R.id.layout_child_height:
                showOptionPicker(heightOptions, tvChildHeight, 1, "cm");
                break;
            case R.id.layout_child_weight:
                showOptionPicker(weightOptions, tvChildWeight, 2, "kg");
                break;
            case R.id.layout_child_birthday:
                // Built anew each time so it starts at the builder's current date: the last chosen
                // or prefilled birthday.
                birthdayPicker = pickerBuilder.build();
                birthdayPicker.show(getSupportFragmentManager(), "month_day_hour_minute");
                break;
            case R.id.layout_child_movement_aims:
                showOptionPicker(stepOptions, tvChildMovementAims, 3, "步");
                break;
            case R.id.layout_child_sleep_aims:
                showOptionPicker(sleepOptions, tvChildSleepAims, 4, "小时");
                break;
            case R.id.tv_bind:
                if (ClickThrottle.isFastClick(300)) {
                    return;
                }
                // Submission begins only after every field passes; from there the band write
                // drives the rest through bandListener.
                if (checkInputs()) {
                    int sex = cbMale.isChecked() ? 1 : 2;
                    submitUserInfo();
                }
                break;
        }
    }

    @Override
    protected boolean checkIntentData(Bundle bundle) {
        // The band address is read first. An empty one shows a toast and closes the page, since it
        // is passed to both the server save and the home page.
        macId = getIntent().getStringExtra("macId");
        if (TextUtils.isEmpty(macId)) {
            ToastHelper.getInstance(this).showBottom("获取手环物理Id失败请重新连接");
            closeActivity(MovementInitializationActivity.this);
        }

        return super.checkIntentData(bundle);
    }

    /**
     * 现有的列表缓存
     *
     * @param store         目标列表
     * @param beginInterval 开始值（闭区间）
     * @param endInterval   结束值（闭区间）
     * @param step          步长
     * @return 结果列表
     */
    private ArrayList<Integer> fillRange(ArrayList<Integer> store, int beginInterval, int endInterval, int step) {
        // Reuses a given list after clearing it, so a second call does not append duplicates. Both
        // ends are inclusive: 1000..50000 by 1000 yields 1000, 2000, …, 50000.
        if (store != null) {
            store.clear();
        } else {
            store = new ArrayList<>();
        }
        for (int i = beginInterval; i <= endInterval; i += step) {
            store.add(i);
        }
        return store;
    }

    /**
     * 显示数据选择滚轮
     *
     * @param options 待被显示的数据
     * @param tvShow  需要映射数据的显示到的textView
     * @param type    显示的类型
     * @param unit    单位
     */
    private void showOptionPicker(final ArrayList<Integer> options, final TextView tvShow,
                                  final int type, String unit) {
        // Nothing is shown for a null or empty list.
        if (options != null && options.size() > 0) {
            //将options同unit映射成为显示的字符串
            final List<String> labels = new ArrayList<>();
            for (int element : options) {
                // Labels must match the text showPersonalInfo writes, e.g. 170 with cm gives
                // 170cm, so the lookup below can find the current choice.
                labels.add(element + unit);
            }
            WheelViewDialog cdt = new WheelViewDialog(MovementInitializationActivity.this);
            cdt.build();
            cdt.setCanceledOnTouchOutside(true);
            cdt.setItemListener(new WheelViewDialog.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int position, CharSequence item) {
                    // Positions outside the list are ignored. type picks the field that takes the
                    // value: 1 height, 2 weight, 3 step goal, 4 sleep goal, matching the calls in
                    // onViewClicked.
                    if (0 <= position && position < options.size()) {
                        tvShow.setText(labels.get(position));
                        switch (type) {
                            case 1:
                                heightValue = options.get(position);
                                break;
                            case 2:
                                weightValue = options.get(position);
                                break;
                            case 3:
                                stepTarget = options.get(position);
                                break;
                            case 4:
                                sleepTarget = options.get(position);
                                break;
                        }
                    }
                }
            });
            cdt.setEntries(labels);
            //定位索引
            int index = -1;
            // index stays -1 when the label text matches no option, such as an empty label before
            // any choice.
            for (int i = 0; i < options.size(); i++) {
                String label = labels.get(i);
                if (TextUtils.equals(tvShow.getText().toString(), label)) {
                    index = i;
                    break;
                }
            }
            cdt.showAtIndex(index);
        }
    }

    @Override
    public void onDateSet(com.jzxiang.pickerview.TimePickerDialog timePickerView, long millSeconds) {
        // birthValue is what the band receives. The builder's current date is moved so the next
        // rebuilt picker opens on this date.
        birthValue = DateUtils.toDateValue(millSeconds);
        pickerBuilder.setCurrentMillseconds(millSeconds);
        String text = DateUtils.formatDate(millSeconds, "yyyy-MM-dd");
        tvChildBirthday.setText(text);
    }

    /**
     * 设置默认的personal信息
     */
    @Override
    public void showPersonalInfo(BluetoothPersonalInfo body) {
        // Without stored info nothing is prefilled, and every value stays at -1.
        if (body == null) {
            return;
        }
        // Any sex code other than 1 or 2 leaves both boxes unchecked.
        if (body.getSex() == 1) {
            cbMale.setChecked(true);
        } else if (body.getSex() == 2) {
            cbFemale.setChecked(true);
        }
        // Labels use the same unit suffixes as showOptionPicker, so the picker can position itself
        // on the stored value.
        tvChildWeight.setText(String.format("%skg", body.getWeight()));
        tvChildHeight.setText(String.format("%scm", body.getHeight()));
        tvChildBirthday.setText(body.getBirth());
        tvChildMovementAims.setText(String.format("%s步", body.getStepTarget()));
        tvChildSleepAims.setText(String.format("%s小时", body.getSleepTarget()));
        int sex = body.getSex();
        heightValue = body.getHeight();
        weightValue = body.getWeight();
        // The stored birth string is parsed as yyyy-MM-dd, the format onDateSet writes, and feeds
        // both birthValue and the picker's start date.
        long birthday = DateUtils.parseDate(body.getBirth(), "yyyy-MM-dd");
        birthValue = DateUtils.toDateValue(birthday);
        pickerBuilder.setCurrentMillseconds(birthday);
        stepTarget = body.getStepTarget();
        sleepTarget = body.getSleepTarget();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_movement_initialization;
    }
}
