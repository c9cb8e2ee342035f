/*
 * Lets the user pick the weekdays something repeats on and hands the choice back as an event. An
 * optional boolean[7] from the intent extra "data", Monday first, seeds seven checkboxes. Tapping
 * a day's row toggles its box. Saving copies the boxes into the array, posts it on the default
 * EventBus and closes the screen.
 */
package com.company.lepay.ui.activity.movement.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.company.lepay.R;
import com.company.lepay.view.PlainView;
import com.company.lepay.presenter.CampusPresenter;
import com.company.lepay.ui.activity.movement.base.BaseSportsSettingActivity;

import org.greenrobot.eventbus.EventBus;

public class WhichDayActivity extends BaseSportsSettingActivity<CampusPresenter> implements PlainView {

    CheckBox checkboxMonday;
    CheckBox checkboxTuesday;
    CheckBox checkboxWednesday;
    CheckBox checkboxThursday;
    CheckBox checkboxFriday;
    CheckBox checkboxSaturday;
    CheckBox checkboxSunday;

    /**
     * Index 0 is Monday and index 6 is Sunday, the order used both when filling and when reading
     * the boxes; checkIntentData replaces this array with the intent's, which is null when the
     * extra is absent.
     */
    private boolean[] selectedDays = new boolean[7];

    @Override
    protected int getLayoutId() {
        return R.layout.activity_which_day;
    }

    @Override
    protected void initViews() {
        presenter = new CampusPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        // A null array, meaning no extra was sent, leaves every box in its layout state.
        if (selectedDays != null) {
            checkboxMonday.setChecked(selectedDays[0]);
            checkboxTuesday.setChecked(selectedDays[1]);
            checkboxWednesday.setChecked(selectedDays[2]);
            checkboxThursday.setChecked(selectedDays[3]);
            checkboxFriday.setChecked(selectedDays[4]);
            checkboxSaturday.setChecked(selectedDays[5]);
            checkboxSunday.setChecked(selectedDays[6]);
        }
    }

    @Override
    protected void onRightClicked() {
        super.onRightClicked();
        // The boxes are copied back into the array received from the intent, or a new one if none
        // came, before it is published and the screen closes.
        if (selectedDays == null) {
            selectedDays = new boolean[7];
        }
        selectedDays[0] = checkboxMonday.isChecked();
        selectedDays[1] = checkboxTuesday.isChecked();
        selectedDays[2] = checkboxWednesday.isChecked();
        selectedDays[3] = checkboxThursday.isChecked();
        selectedDays[4] = checkboxFriday.isChecked();
        selectedDays[5] = checkboxSaturday.isChecked();
        selectedDays[6] = checkboxSunday.isChecked();
        // Subscribers receive the boolean[] object itself, so they must subscribe for that exact
        // type.
        EventBus.getDefault().post(selectedDays);
        closeActivity(this);
    }

    @Override
    protected boolean checkIntentData(Bundle intent) {
        // Reads from getIntent() rather than from the Bundle it is given, then lets the base class
        // decide the return value.
        selectedDays = getIntent().getBooleanArrayExtra("data");
        return super.checkIntentData(intent);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        toolbar.setTitleText(R.string.repeat);
        toolbar.showRightNav(1);
        toolbar.setNormalRightText(R.string.save);
    }

    /**
     * A row tap only toggles its box; the array changes only in onRightClicked, which is the only
     * place this class posts an event.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_monday:
                checkboxMonday.setChecked(!checkboxMonday.isChecked());
                break;
            case R.id.layout_tuesday:
                checkboxTuesday.setChecked(!checkboxTuesday.isChecked());
                break;
            case R.id.layout_wednesday:
                checkboxWednesday.setChecked(!checkboxWednesday.isChecked());
                break;
            case R.id.layout_thursday:
                checkboxThursday.setChecked(!checkboxThursday.isChecked());
                break;
            case R.id.layout_friday:
                checkboxFriday.setChecked(!checkboxFriday.isChecked());
                break;
            case R.id.layout_saturday:
                checkboxSaturday.setChecked(!checkboxSaturday.isChecked());
                break;
            case R.id.layout_sunday:
                checkboxSunday.setChecked(!checkboxSunday.isChecked());
                break;
        }
    }

}
