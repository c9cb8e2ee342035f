/*
 * Edits the child's sex, height, weight and birthday, writing them to the wristband first and then
 * through the presenter. When the view is ready, the presenter loads the profile; showPersonalInfo
 * fills the labels and the int fields, and initWidget asks the band SDK for its own UserInfo, kept
 * in bandInfoListener. The pickers update the labels and fields in place. On save, all four inputs
 * are checked and sent to the band with syncUserInfo. The presenter is asked to save only after
 * the band's syncUserInfoCb fires, by way of the handler.
 */
package com.company.lepay.ui.activity.movement.setting;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.caltevan.bsbandlib.listeners.EventListener;
import com.caltevan.bsbandlib.listeners.UserInfoListener;
import com.caltevan.bsbandlib.sdk.BSBandSDKManager;
import com.caltevan.bsbandlib.sdk.UserInfo;
import com.company.lepay.R;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.BluetoothPersonalInfo;
import com.company.lepay.view.BluetoothInfoView;
import com.company.lepay.presenter.BluetoothPersonalInfoPresenter;
import com.company.lepay.ui.activity.movement.base.BaseSportsSettingActivity;
import com.company.lepay.ui.dialog.WheelViewDialog;
import com.company.lepay.util.DateUtils;
import com.jzxiang.pickerview.data.Type;

import java.util.ArrayList;
import java.util.List;

public class UserInfoActivity extends BaseSportsSettingActivity<BluetoothPersonalInfoPresenter>
        implements BluetoothInfoView, com.jzxiang.pickerview.listener.OnDateSetListener {

    /**
     * One pattern serves display, parsing and the picker, so the label that onDateSet writes is
     * the same text that onViewClicked parses back.
     */
    private static final String DATE_FORMAT_PATTERN = "yyyy-MM-dd";

    TextView tvName;
    TextView tvSex;
    TextView tvChildBirthday;
    TextView tvChildHeight;
    TextView tvChildWeight;

    /**
     * Built by fillRange in onViewReady; until then they are null, which showOptionPicker treats
     * as nothing to show.
     */
    private ArrayList<Integer> weightOptions;
    private ArrayList<Integer> heightOptions;

    private int sleepTarget;
    private int stepTarget;
    private String macId;

    /**
     * -1 marks each value as unset until showPersonalInfo or a picker fills it, and isInputValid
     * blocks a save while any is still -1; sex is 1 for 男 and 2 for 女.
     */
    private int sex = -1;
    private int birthDate = -1;
    private int height = -1;
    private int weight = -1;
    /**
     * Holds the band's own UserInfo from readUserInfo; saveBandInfo writes nothing until it has
     * arrived, and the band's existing name is reused when syncing.
     */
    private UserInfo bandInfoListener;
    private BSBandSDKManager bandManager;
    /**
     * Created in the constructor, so it handles messages on the thread that built the activity,
     * whatever thread the band SDK calls back on.
     */
    private Handler handler;

    public UserInfoActivity() {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Only message 0 is handled. It saves the current fields and the birthday label
                // text, together with macId and the step and sleep targets from the loaded
                // profile; these stay 0 and null if no profile arrived.
                if (msg.what == 0) {
                    presenter.saveSettings(sex, height, weight, stepTarget, sleepTarget,
                            tvChildBirthday.getText().toString(), macId, UserSession.getInstance(UserInfoActivity.this).getStudentId());
                }
                super.handleMessage(msg);
            }
        };
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sports_setting_user_info;
    }

    @Override
    protected void initViews() {
        presenter = new BluetoothPersonalInfoPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Removes the listener that saveBandInfo registered on the manager returned by
        // getInstance, so it stops calling into this activity; if save was never pressed there is
        // nothing to remove.
        if (bandListener != null) bandManager.removeEventListener(bandListener);
        super.onDestroy();
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        // fillRange includes both ends, so 120..200 gives 81 heights and 10..150 gives 141
        // weights, in steps of 1.
        heightOptions = fillRange(heightOptions, 120, 200, 1);
        weightOptions = fillRange(weightOptions, 10, 150, 1);
        presenter.loadPersonalInfo(UserSession.getInstance(this).getStudentId());
    }

    @Override
    protected void onRightClicked() {
        super.onRightClicked();
        // Invalid input stops here with a toast; valid input only starts the band write, and the
        // presenter save waits for the band's success callback.
        if (isInputValid()) {
            saveBandInfo();
        }
    }

    /**
     * Checks sex, height, weight and birthday in that order and shows a toast only for the first
     * one missing; each needs both a non-empty label and a field other than -1.
     */
    private boolean isInputValid() {
        if (TextUtils.isEmpty(tvSex.getText().toString()) || sex == -1) {
            ToastHelper.getInstance(this).showBottom("请选择性别");
            return false;
        }
        if (TextUtils.isEmpty(tvChildHeight.getText().toString()) || height == -1) {
            ToastHelper.getInstance(this).showBottom("请选择身高");
            return false;
        }
        if (TextUtils.isEmpty(tvChildWeight.getText().toString()) || weight == -1) {
            ToastHelper.getInstance(this).showBottom("请选择体重");
            return false;
        }
        if (TextUtils.isEmpty(tvChildBirthday.getText().toString()) || birthDate == -1) {
            ToastHelper.getInstance(this).showBottom("请选择出生日期");
            return false;
        }
        return true;
    }

    /**
     * Created on the first save that gets past the UserInfo check and reused afterwards, so
     * repeated saves do not register duplicate listeners.
     */
    private EventListener bandListener;

    /**
     * 写入手环信息
     */
    private boolean saveBandInfo() {
        // Until readUserInfo's callback has stored the band's UserInfo, nothing is written and a
        // toast asks the user to save after it has loaded.
        if (bandInfoListener != null) {
            // The picked birthday goes into the band's UserInfo so that the getBirthday call below
            // sends it.
            bandInfoListener.setBirthday(birthDate);
            if (bandListener == null) {
            bandListener = new EventListener() {
                @Override
                public void syncUserInfoCb() {
                    // A callback already under way when the screen closes is ignored.
                    if (isDestroyed()) return;
                    // Written to the band, now saved to the server.
                    handler.sendEmptyMessage(0);
                }

                @Override
                public void errorCb(BSBandSDKManager.errorStateTypeDef errorState) {
                    if (isDestroyed()) return;
                    // The toast is posted with runOnUiThread because this callback's thread is not
                    // assumed to be the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastHelper.getInstance(UserInfoActivity.this).showBottom("设置个人资料失败");
                        }
                    });
                }
            };
            bandManager.addEventListener(bandListener);
            }
            // sex 1 maps to MALE and any other value, here 2, to FEMALE; weight and height are
            // sent as the plain numbers chosen in the pickers.
            bandManager.syncUserInfo(sex == 1 ? BSBandSDKManager.userSex.MALE : BSBandSDKManager.userSex.FEMALE, weight, height,
                    bandInfoListener.getBirthday(), bandInfoListener.getName());
            return true;
        }
        ToastHelper.getInstance(this).showBottom("请在获取手环个人资料成功后保存");
        return false;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        bandManager = BSBandSDKManager.getInstance();
        toolbar.setToolBarBackgroundColor(Color.WHITE);
        toolbar.setLeftImage(R.drawable.black_back_arrow);
        toolbar.setTitleText(getString(R.string.personal_info));
        toolbar.setTitleTextColor(R.color.gray_626262);
        toolbar.setNormalRightText(R.string.save);
        toolbar.showRightNav(1);
        toolbar.setRightNormalTextColor(R.color.gray_626262);
        tvName.setText(UserSession.getInstance(this).getCurrentStudent().getName());
        // timePickerConfig comes from the base class; here it is set to year-month-day, capped at
        // the current moment so a future birthday cannot be picked, with this activity as the
        // callback.
        com.jzxiang.pickerview.TimePickerDialog.Builder timePickerConfig = this.timePickerConfig;
        timePickerConfig.setType(Type.YEAR_MONTH_DAY);
        timePickerConfig.setMaxMillseconds(System.currentTimeMillis());
        timePickerConfig.setMinMillseconds(20699L);
        timePickerConfig.setCallBack(this);
        // The band's UserInfo is stored whenever this callback fires; until then saveBandInfo
        // refuses to save.
        bandManager.readUserInfo(new UserInfoListener() {
            @Override
            public void onReadUserInfo(UserInfo info) {
                bandInfoListener = info;
            }
        });
    }

    /**
     * If a list is given, it is cleared and refilled so a second call does not append another run;
     * the caller stores the returned list.
     */
    private ArrayList<Integer> fillRange(ArrayList<Integer> list, int start, int end, int step) {
        if (list != null) {
            list.clear();
        } else {
            list = new ArrayList<>();
        }
        for (int i = start; i <= end; i += step) {
            list.add(i);
        }
        return list;
    }

    @Override
    public void onDateSet(com.jzxiang.pickerview.TimePickerDialog timePickerView, long millis) {
        // Keeps the DateUtils day number for validation and the band write, and the millis as the
        // picker's current value, so reopening the picker starts on the chosen day.
        birthDate = DateUtils.toDayNumber(millis);
        timePickerConfig.setCurrentMillseconds(millis);
        String date = DateUtils.formatDate(millis, DATE_FORMAT_PATTERN);
        tvChildBirthday.setText(date);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_sex:
                showSexPicker(tvSex);
                break;
            case R.id.layout_child_birthday:
                if (!TextUtils.isEmpty(tvChildBirthday.getText().toString())) {
                    // The label, not birthDate, seeds the picker, so the wheel opens on whichever
                    // date was last loaded or picked.
                    long birthMillis = DateUtils.parseDate(tvChildBirthday.getText().toString(), DATE_FORMAT_PATTERN);
                    timePickerConfig.setCurrentMillseconds(birthMillis);
                }
                showTimePicker();
                break;
            case R.id.layout_child_height:
                showOptionPicker(heightOptions, tvChildHeight, 1, "cm");
                break;
            case R.id.layout_child_weight:
                showOptionPicker(weightOptions, tvChildWeight, 2, "kg");
                break;
            default:
                break;
        }
    }

    /**
     * type picks the field to update: 1 sets height, 2 sets weight, and any other value changes
     * only the label.
     */
    private void showOptionPicker(final ArrayList<Integer> list, final TextView view, final int type, String unit) {
        if (list == null || list.size() <= 0) {
            return;
        }
        // Each label joins the number and the unit, so 150 becomes 150cm. showPersonalInfo formats
        // a loaded value the same way, which lets the loop below find its index; with no match, -1
        // is passed.
        final List<CharSequence> labels = new ArrayList<>();
        for (Integer item : list) {
            labels.add(item + unit);
        }
        WheelViewDialog wheelViewDialog = new WheelViewDialog(this);
        wheelViewDialog.build();
        wheelViewDialog.setCanceledOnTouchOutside(true);
        wheelViewDialog.setItemListener(new WheelViewDialog.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position, CharSequence charSequence) {
                if (position >= 0 && position < list.size()) {
                    view.setText(labels.get(position));
                    switch (type) {
                        case 1:
                            height = list.get(position);
                            break;
                        case 2:
                            weight = list.get(position);
                            break;
                        default:
                            break;
                    }
                }
            }
        });
        wheelViewDialog.setEntries(labels);
        int selectedIndex = -1;
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(view.getText().toString(), labels.get(i))) {
                selectedIndex = i;
                break;
            }
        }
        wheelViewDialog.showAtIndex(selectedIndex);
    }

    private void showSexPicker(final TextView view) {
        final List<CharSequence> sexOptions = new ArrayList<>();
        // Position 0 is 男 and 1 is 女, so sex = position + 1 yields the 1 and 2 codes used when
        // showing the profile and when syncing.
        sexOptions.add("男");
        sexOptions.add("女");
        WheelViewDialog wheelViewDialog = new WheelViewDialog(this);
        wheelViewDialog.build();
        wheelViewDialog.setCanceledOnTouchOutside(true);
        wheelViewDialog.setItemListener(new WheelViewDialog.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position, CharSequence charSequence) {
                if (position >= 0 && position < sexOptions.size()) {
                    view.setText(sexOptions.get(position));
                    sex = position + 1;
                }
            }
        });
        wheelViewDialog.setEntries(sexOptions);
        int selectedIndex = -1;
        for (int i = 0; i < sexOptions.size(); i++) {
            if (TextUtils.equals(view.getText().toString(), sexOptions.get(i))) {
                selectedIndex = i;
                break;
            }
        }
        wheelViewDialog.showAtIndex(selectedIndex);
    }

    @Override
    public void showPersonalInfo(BluetoothPersonalInfo personalInfo) {
        // Any sex code other than 1 is shown as 女, while the sex field keeps the raw code.
        tvSex.setText(personalInfo.getSex() == 1 ? "男" : "女");
        tvChildBirthday.setText(personalInfo.getBirth());
        tvChildHeight.setText(String.format("%scm", personalInfo.getHeight()));
        tvChildWeight.setText(String.format("%skg", personalInfo.getWeight()));
        sex = personalInfo.getSex();
        height = personalInfo.getHeight();
        weight = personalInfo.getWeight();
        // birthDate and the picker start value are both taken from the loaded text, the same way
        // onDateSet sets them for a picked day.
        long birthMillis = DateUtils.parseDate(personalInfo.getBirth(), DATE_FORMAT_PATTERN);
        birthDate = DateUtils.toDayNumber(birthMillis);
        timePickerConfig.setCurrentMillseconds(birthMillis);
        // These three values cannot be edited on this screen; they are kept only so the handler's
        // save sends them back.
        sleepTarget = personalInfo.getSleepTarget();
        stepTarget = personalInfo.getStepTarget();
        macId = personalInfo.getMacId();
    }

    @Override
    public void showSaveFailure() {
        ToastHelper.getInstance(this).showBottom("设置个人资料失败");
    }

    @Override
    public void showSaveSuccess() {
        ToastHelper.getInstance(this).showBottom("设置个人资料成功");
    }

    @Override
    public void showLoadFailure() {
        ToastHelper.getInstance(this).showBottom("获取用户信息失败");
    }
}
