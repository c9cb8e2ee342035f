/*
 * Screen for choosing a custom date range. Tapping the start or end field opens a date-only
 * picker; the chosen day is stored in that field's TimeHolder and shown as text. The save button
 * checks the range, posts it on the default EventBus, and closes the screen. One
 * PEDatePickerFragment is reused for both fields, and each showPicker call gives it a fresh
 * TimePickerCallback tied to the holder and text view it should fill. Picker options are rebuilt
 * on each opening from selectedTime, which starts at the current time.
 */
package com.company.lepay.ui.activity.procesevaluation;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;
import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker;
import com.company.lepay.R;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.view.PlainView;
import com.company.lepay.presenter.CampusPresenter;
import com.company.lepay.util.DateUtils;

import java.util.Calendar;

public class PECustomTimeActivity extends BaseBackActivity<CampusPresenter>  implements PlainView, View.OnClickListener {
    /**
     * These fields are assigned by the generated binding class.
     */
    AppCompatTextView start_time;
    AppCompatTextView end_time;

    /**
     * A millis value of 0 means "not chosen yet". Save refuses to continue while either holder is
     * still 0.
     */
    TimeHolder startTimeHolder = new TimeHolder();
    TimeHolder endTimeHolder = new TimeHolder();

    /**
     * A single picker instance is shared by both fields, so showPicker checks that it isn't
     * already on screen before reusing it.
     */
    PEDatePickerFragment datePicker = new PEDatePickerFragment();

    /**
     * This callback writes selectedTime, but showPicker installs a TimePickerCallback on the
     * picker instead.
     */
    PEDatePickerFragment.PickerCallback dateTimeCallback = new PEDatePickerFragment.PickerCallback() {
        @Override
        public void onDateTimeRecurrenceSet(SelectedDate selectedDate,
                                            int hourOfDay, int minute,
                                            SublimeRecurrencePicker.RecurrenceOption recurrenceOption,
                                            String recurrenceRule) {
            selectedTime = selectedDate.getStartDate().getTimeInMillis();
        }

        @Override
        public void onCancelled() {

        }
    };

    /**
     * 初始化选择的时间
     */
    private long selectedTime = System.currentTimeMillis();

    @Override
    protected void onPreCreate() {
        super.onPreCreate();
    }

    @Override
    protected void createPresenter() {
        presenter = new CampusPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pe_custom_time;
    }


    /**
     * The Boolean half tells showPicker whether to open the picker, and here it is always TRUE.
     * The options show only the date picker, preselect the day of selectedTime, allow one day
     * rather than a range, and cap the selectable days at the moment the options are built.
     */
    Pair<Boolean, SublimeOptions> buildPickerOptions() {
        Pair<Boolean, SublimeOptions> result = null;
        SublimeOptions options = new SublimeOptions();
        options.setPickerToShow(SublimeOptions.Picker.DATE_PICKER);

        // The Calendar splits selectedTime into year, month and day fields. Calendar.MONTH is
        // zero-based (a March date gives 2) and is passed on as is.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(selectedTime);

        options.setDateParams(
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH) );
        options.setDisplayOptions(1);
        // The upper bound is the current time at the moment the picker is opened, so days after
        // today can't be chosen.
        options.setDateRange(-1L, System.currentTimeMillis());
        options.setCanPickDateRange(false);
        result = new Pair<>(Boolean.TRUE, options);

        return result;
    }


    @Override
    protected void initWidget() {
        super.initWidget();
        titleBar.setTitleText("自定义时间");
        titleBar.setNormalRightText("");
        titleBar.showRightNav(2);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by the id of the clicked view; the binding class routes clicks from all three
        // views here.
        if (v.getId() == R.id.end_time) {
            showPicker(endTimeHolder, end_time);
        } else if (v.getId() == R.id.start_time) {
            showPicker(startTimeHolder, start_time);
        } else if (v.getId() == R.id.pe_points_save) {

            // A holder still at 0 means that field was never picked. For example, choosing only a
            // start day and pressing save shows this toast.
            if (startTimeHolder.millis == 0 || (endTimeHolder.millis == 0)
            ) {
                ToastHelper.getInstance(PECustomTimeActivity.this).showBottom("请选择开始时间或者结束时间！");
                return;
            } else if (startTimeHolder.millis > (endTimeHolder.millis)) {
                ToastHelper.getInstance(PECustomTimeActivity.this).showBottom("开始时间必须小于结束时间");
                return;
            } else {
                // These locals shadow the view fields of the same name. They hold the
                // DateUtils.formatDate text, the same text the fields display.
                String start_time = DateUtils.formatDate( startTimeHolder.millis );
                String end_time   = DateUtils.formatDate( endTimeHolder.millis)  ;

                // The range leaves this screen only through this PEKeyValue event, which is posted
                // before finish closes the activity.
                org.greenrobot.eventbus.EventBus.getDefault().post(new PEKeyValue(start_time, end_time));
                finish();
            }
        };
    }

    /**
     * Opens the shared picker for one field. The callback passed in decides which holder and text
     * view the result fills.
     */
    private void showPicker(TimeHolder flag, AppCompatTextView view) {
        // Skips the call while the picker is visible or resumed, so a second tap doesn't show the
        // same fragment instance again; FragmentManager does not accept adding one instance twice.
        if (!datePicker.isVisible() && !datePicker.isResumed()) {
            datePicker.setListener(new TimePickerCallback(flag, view));

            Pair<Boolean, SublimeOptions> optionsPair = buildPickerOptions();

            // Never taken with the current buildPickerOptions, which always returns TRUE.
            if (!optionsPair.first) { // If valid options were not selected, just show Toast and return.
                Toast.makeText(this, "No pickers activated",
                        Toast.LENGTH_SHORT).show();
                return;
            }

            // Valid options
            Bundle bundle = new Bundle();
            // The options reach the fragment as a Parcelable in its arguments, under the key
            // "SUBLIME_OPTIONS".
            bundle.putParcelable("SUBLIME_OPTIONS", optionsPair.second);
            datePicker.setArguments(bundle);
            datePicker.setStyle(1, 0);
            datePicker.show(getSupportFragmentManager(), "SUBLIME_PICKER");
        }
    }

    /**
     * A mutable holder, so that a callback can write the picked time where onClick later reads it.
     */
    static class TimeHolder {
        public long millis = 0;
    }

    /**
     * Remembers which holder and text view a pick belongs to, so that one shared picker can fill
     * either field. Cancelling changes nothing, so an earlier pick stays in place.
     */
    static class TimePickerCallback implements PEDatePickerFragment.PickerCallback {
        TimeHolder holder ;
        AppCompatTextView textView;

        public TimePickerCallback(TimeHolder holder, AppCompatTextView view) {
            this.holder = holder;
            this.textView = view;
        }

        @Override
        public void onDateTimeRecurrenceSet(SelectedDate selectedDate, int hourOfDay, int minute, SublimeRecurrencePicker.RecurrenceOption recurrenceOption, String recurrenceRule) {
            // Stores the start of the selected date in milliseconds. The text view shows the same
            // value formatted by DateUtils, as save does.
            holder.millis = selectedDate.getStartDate().getTimeInMillis();
            this.textView.setText(DateUtils.formatDate(holder.millis));
        }

        @Override
        public void onCancelled() {

        }
    }

}
