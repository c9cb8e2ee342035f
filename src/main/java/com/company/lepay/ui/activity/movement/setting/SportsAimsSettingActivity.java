/*
 * Lets the user set the child's step and sleep targets. When the view is ready it asks the
 * presenter for the student's personal info, and showPersonalInfo fills both labels and the two
 * target fields from it. Wheel dialogs then change the targets. Saving writes the targets back
 * into the loaded info and sends all of its fields through the presenter. Success closes the
 * screen; load or save failures show a toast.
 */
package com.company.lepay.ui.activity.movement.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.company.lepay.R;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.BluetoothPersonalInfo;
import com.company.lepay.presenter.BluetoothPersonalInfoPresenter;
import com.company.lepay.view.BluetoothInfoView;
import com.company.lepay.ui.activity.movement.base.BaseSportsSettingActivity;
import com.company.lepay.ui.dialog.WheelViewDialog;
import com.company.lepay.common.ClickThrottle;
import com.company.lepay.common.ToastHelper;

import java.util.ArrayList;
import java.util.List;

//运动目标设置页面
public class SportsAimsSettingActivity extends BaseSportsSettingActivity<BluetoothPersonalInfoPresenter> implements BluetoothInfoView {


    //运动目标
    TextView tvChildMovementAims;
    //睡眠目标
    TextView tvChildSleepAims;
    /**
     * Seeded from the loaded info and changed by a type 4 wheel selection. It is saved as chosen,
     * with no unit conversion.
     */
    private int stepTarget;
    private int sleepTarget;
    /**
     * The record returned by the presenter. Saves re-send its other fields unchanged, so nothing
     * can be saved until it arrives.
     */
    private BluetoothPersonalInfo personalInfo;


    private boolean validateInput() {
        // Reports only the first empty label, steps before sleep.
        if (TextUtils.isEmpty(tvChildMovementAims.getText().toString())) {
            ToastHelper.getInstance(this).showBottom("请选择运动目标");
            return false;
        }

        if (TextUtils.isEmpty(tvChildSleepAims.getText().toString())) {
            ToastHelper.getInstance(this).showBottom("请选择睡眠目标");
            return false;
        }
        return true;
    }


    @Override
    public void showSaveFailure() {
        ToastHelper.getInstance(this).showBottom("设置运动目标失败");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sports_aims_setting;
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();

        //在此获取个人信息

        presenter.loadPersonalInfo(UserSession.getInstance(this).getStudentId());

    }

    @Override
    protected void initViews() {
        //    调用presenter层
        presenter = new BluetoothPersonalInfoPresenter(this);

    }

    @Override
    protected void setupStatusBar() {
        super.setupStatusBar();
    }

    @Override
    protected void onRightClicked() {
        super.onRightClicked();
        // Drops a tap that ClickThrottle.isFastClick(300) reports as too soon after the previous
        // one, so repeated taps do not send several saves.
        if (ClickThrottle.isFastClick(300)) {
            return;
        }
        if (validateInput()) {
            // Before the personal info has loaded, a save tap does nothing.
            if (personalInfo != null) {
                // The targets are stored into the info first and then read back through its
                // getters for the call, so the loaded record matches what was sent.
                personalInfo.setSleepTarget(sleepTarget);
                personalInfo.setStepTarget(stepTarget);
                presenter.saveSettings(personalInfo.getSex(),
                        personalInfo.getHeight(),
                        personalInfo.getWeight(),
                        personalInfo.getStepTarget(),
                        personalInfo.getSleepTarget(),
                        personalInfo.getBirth(),
                        personalInfo.getMacId(),
                        UserSession.getInstance(this).getStudentId()
                );
            }
        }
    }
    @Override
    public void showLoadFailure() {
        ToastHelper.getInstance(this).showBottom("获取运动目标失败");
    }

    @Override
    public void showSaveSuccess() {
        ToastHelper.getInstance(this).showBottom("设置运动目标成功");
        // The screen is closed only after a successful save; on failure it stays open with the
        // current values.
        finish();
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        toolbar.setTitleText(R.string.sports_aims);
        toolbar.showRightNav(1);
        toolbar.setNormalRightText(R.string.save);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void onViewClicked(View view) {
        if (ClickThrottle.isFastClick(200)) {
            return;
        }
        switch (view.getId()) {
            //运动目标
            case R.id.layout_child_movement_aims:
                //选择对话框
                showOptionDialog(stepGoals, tvChildMovementAims, 4, "步");
                break;
            //睡眠目标
            case R.id.layout_child_sleep_aims:
                //选择对话框
                showOptionDialog(durations, tvChildSleepAims, 5, "小时");
                break;
        }
    }


    /**
     * Works like the sit-reminder dialog: labels are value plus unit (for example 8000 with "步"
     * gives "8000步"), the current label is pre-selected, and a valid selection sets both the label
     * and the field for the given type.
     */
    private void showOptionDialog(ArrayList<Integer> values, final TextView textView, final int type, String unit) {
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
                if (position >= 0 && position < values.size()) {
                    textView.setText(labels.get(position));
                    switch (type) {
                        //运动目标---》步数
                        case 4:
                            stepTarget = values.get(position);
                            break;
                        case 5:
                            sleepTarget = values.get(position);
                            break;
                        default:
                            break;
                    }

                }
            }
        });
        optionDialog.setEntries(labels);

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

    @Override
    public void showPersonalInfo(BluetoothPersonalInfo info) {
        this.personalInfo = info;
        if (personalInfo == null) {
            // Null info closes the screen with a toast, so onRightClicked never runs without a
            // record to update.
            closeActivity(this);
            ToastHelper.getInstance(this).showBottom("个人信息获取失败");
            return;
        }
        // The labels and target fields are filled from the same values, so saving without opening
        // a dialog re-sends the loaded targets. For example, a step target of 8000 shows "8000步".
        tvChildMovementAims.setText(TextUtils.isEmpty(personalInfo.getStepTarget() + "") ? "" : personalInfo.getStepTarget() + "步");
        stepTarget = personalInfo.getStepTarget();
        tvChildSleepAims.setText(!TextUtils.isEmpty(personalInfo.getSleepTarget() + "") ? personalInfo.getSleepTarget() + "小时" : "");
        sleepTarget = personalInfo.getSleepTarget();
    }

}
