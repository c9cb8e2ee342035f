// Stand-in for jzxiang TimePickerDialog (not served by the registry): only the members this app calls.
package com.jzxiang.pickerview;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

/**
 * Shows the platform date and/or time spinners for the Type, opening on the current millis and
 * bounded by min/max; the sure button hands the picked moment to the callback.
 */
public class TimePickerDialog extends DialogFragment {

    private Builder config = new Builder();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(config.currentMillseconds);
        LinearLayout content = new LinearLayout(getActivity());
        content.setOrientation(LinearLayout.VERTICAL);
        final DatePicker datePicker = new DatePicker(getActivity());
        final TimePicker timePicker = new TimePicker(getActivity());
        if (config.type != Type.HOURS_MINS) {
            if (config.minMillseconds > 0) {
                datePicker.setMinDate(config.minMillseconds);
            }
            if (config.maxMillseconds > 0) {
                datePicker.setMaxDate(config.maxMillseconds);
            }
            datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            content.addView(datePicker);
        }
        if (config.type == Type.ALL || config.type == Type.HOURS_MINS) {
            timePicker.setIs24HourView(true);
            timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(calendar.get(Calendar.MINUTE));
            content.addView(timePicker);
        }
        final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(config.title)
                .setView(content)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (config.type != Type.HOURS_MINS) {
                            int day = config.type == Type.YEAR_MONTH ? 1 : datePicker.getDayOfMonth();
                            calendar.set(datePicker.getYear(), datePicker.getMonth(), day);
                        }
                        if (config.type == Type.ALL || config.type == Type.HOURS_MINS) {
                            calendar.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
                            calendar.set(Calendar.MINUTE, timePicker.getMinute());
                        }
                        if (config.callBack != null) {
                            config.callBack.onDateSet(TimePickerDialog.this, calendar.getTimeInMillis());
                        }
                    }
                })
                .create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                // In this stub the theme colour only tints the sure button's text, and the cancel
                // button takes the wheel's normal text colour. The library's own dialog instead
                // uses the theme colour as the background of its top bar.
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(config.themeColor);
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(config.wheelItemTextNormalColor);
            }
        });
        return dialog;
    }

    /** The wheel text colours, text size and cyclic flag style the library's own wheels; the platform pickers keep their look. */
    public static class Builder {
        private String title = "";
        private Type type = Type.ALL;
        private long currentMillseconds = System.currentTimeMillis();
        private long minMillseconds;
        private long maxMillseconds;
        private int themeColor = 0xFFE60012;
        private int wheelItemTextNormalColor = 0xFF999999;
        private int wheelItemTextSelectorColor = 0xFF404040;
        private int wheelItemTextSize = 12;
        private boolean cyclic = true;
        private OnDateSetListener callBack;

        public Builder setTitleStringId(String title) {
            this.title = title;
            return this;
        }

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        public Builder setCurrentMillseconds(long millseconds) {
            currentMillseconds = millseconds;
            return this;
        }

        public Builder setMinMillseconds(long millseconds) {
            minMillseconds = millseconds;
            return this;
        }

        public Builder setMaxMillseconds(long millseconds) {
            maxMillseconds = millseconds;
            return this;
        }

        public Builder setThemeColor(int color) {
            themeColor = color;
            return this;
        }

        public Builder setWheelItemTextNormalColor(int color) {
            wheelItemTextNormalColor = color;
            return this;
        }

        public Builder setWheelItemTextSelectorColor(int color) {
            wheelItemTextSelectorColor = color;
            return this;
        }

        public Builder setWheelItemTextSize(int size) {
            wheelItemTextSize = size;
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public Builder setCallBack(OnDateSetListener listener) {
            callBack = listener;
            return this;
        }

        public TimePickerDialog build() {
            TimePickerDialog dialog = new TimePickerDialog();
            dialog.config = this;
            return dialog;
        }
    }
}
