/*
 * Shows a SublimePicker as a dialog, configured from the SublimeOptions parcelable stored under
 * the "SUBLIME_OPTIONS" argument key. The picker reports to pickerListener, which passes a cancel
 * or a chosen date, time and recurrence on to the PickerCallback given through setListener, then
 * dismisses the dialog. Set the callback before the picker is used; without one the dialog still
 * closes but the choice is dropped.
 */
package com.company.lepay.ui.activity.procesevaluation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.appeaser.sublimepickerlibrary.SublimePicker;
import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.appeaser.sublimepickerlibrary.helpers.SublimeListenerAdapter;
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;
import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker;
import com.company.lepay.R;

public class PEDatePickerFragment  extends DialogFragment {

    SublimePicker picker;

    /**
     * Bridges the library's callbacks to PickerCallback, leaving out the picker reference, and
     * closes the dialog after both of them.
     */
    SublimeListenerAdapter pickerListener = new SublimeListenerAdapter() {
        @Override
        public void onCancelled() {
            if (listener != null) {
                listener.onCancelled();
            }
            dismiss();
        }

        @Override
        public void onDateTimeRecurrenceSet(SublimePicker sublimeMaterialPicker, SelectedDate selectedDate, int hourOfDay, int minute, SublimeRecurrencePicker.RecurrenceOption recurrenceOption, String recurrenceRule) {
            if (listener != null) {
                listener.onDateTimeRecurrenceSet(selectedDate, hourOfDay, minute, recurrenceOption, recurrenceRule);
            }
            dismiss();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        picker = (SublimePicker) getActivity().getLayoutInflater().inflate(R.layout.sublime_picker, container);
        Bundle arguments = getArguments();
        // Without arguments, options stays null and is passed to initializePicker as it is.
        SublimeOptions options = null;
        if (arguments != null) {
            options = arguments.getParcelable("SUBLIME_OPTIONS");
        }
        picker.initializePicker(options, pickerListener);

        return picker;
    }

    public interface PickerCallback {
        void onCancelled();
        void onDateTimeRecurrenceSet(SelectedDate selectedDate, int hourOfDay,
                                     int minute,
                                     SublimeRecurrencePicker.RecurrenceOption recurrenceOption,
                                     String recurrenceRule);
    }

    /**
     * Optional receiver of the result; it is read when the picker reports, not when the view is
     * created.
     */
    PickerCallback listener;

    public void setListener(PickerCallback listener) {
        this.listener = listener;
    }
}
