// Stand-in for SublimePicker (not served by the registry): only the members this app calls.
package com.appeaser.sublimepickerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.appeaser.sublimepickerlibrary.helpers.SublimeListenerAdapter;
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;
import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker;

import java.util.Calendar;

/** A date picker with cancel and OK buttons that report to the listener. */
public class SublimePicker extends LinearLayout {

    public SublimePicker(Context context) {
        this(context, null);
    }

    public SublimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void initializePicker(SublimeOptions options, final SublimeListenerAdapter listener) {
        if (options == null) {
            options = new SublimeOptions();
        }
        removeAllViews();
        // A plain platform DatePicker replaces the real picker's date, time and recurrence views,
        // and displayOptions and the picker to show are not read.
        final DatePicker datePicker = new DatePicker(getContext());
        if (options.getMinDate() > 0) {
            datePicker.setMinDate(options.getMinDate());
        }
        if (options.getMaxDate() > 0) {
            datePicker.setMaxDate(options.getMaxDate());
        }
        datePicker.updateDate(options.getYear(), options.getMonth(), options.getDay());
        addView(datePicker);
        LinearLayout buttons = new LinearLayout(getContext());
        Button cancel = new Button(getContext());
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancelled();
            }
        });
        Button ok = new Button(getContext());
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar picked = Calendar.getInstance();
                picked.clear();
                picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                // Hour and minute are always 0 and the recurrence always DOES_NOT_REPEAT with a
                // null rule, whatever was chosen.
                listener.onDateTimeRecurrenceSet(SublimePicker.this, new SelectedDate(picked), 0, 0,
                        SublimeRecurrencePicker.RecurrenceOption.DOES_NOT_REPEAT, null);
            }
        });
        buttons.addView(cancel);
        buttons.addView(ok);
        addView(buttons);
    }
}
