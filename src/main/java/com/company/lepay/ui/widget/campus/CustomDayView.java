/*
 * Renders one calendar day cell. The constructor adds a single TextView that fills the cell. The
 * calendar calls refreshContent for the cell's current day, and it sets the day number and picks
 * colours from the day's state and today's date.
 */
package com.company.lepay.ui.widget.campus;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.company.lepay.R;
import com.ldf.calendar.component.State;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.DayView;

/**
 * Day cell of the attendance calendars: the day number, white on the accent colour when selected,
 * grey for days of the neighbouring months, and in the accent colour for today.
 */
public class CustomDayView extends DayView {

    private final TextView dateView;
    /**
     * Captured once when the cell is created, not on each refresh.
     */
    private final CalendarDate today = new CalendarDate();

    public CustomDayView(Context context, int layoutResource) {
        super(context, layoutResource);
        dateView = new TextView(context);
        dateView.setGravity(Gravity.CENTER);
        addView(dateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void refreshContent() {
        // day is the inherited field holding the calendar day this cell shows.
        CalendarDate date = day.getDate();
        dateView.setText(String.valueOf(date.getDay()));
        int accent = getResources().getColor(R.color.color_primary);
        // Selection wins over every other case, so a selected today is also white on the accent
        // colour; the early return skips the transparent reset below.
        if (day.getState() == State.SELECT) {
            dateView.setBackgroundColor(accent);
            dateView.setTextColor(Color.WHITE);
            return;
        }
        dateView.setBackgroundColor(Color.TRANSPARENT);
        // Days outside the shown month are grey even if one of them is today.
        if (day.getState() != State.CURRENT_MONTH) {
            dateView.setTextColor(getResources().getColor(R.color.gray_999999));
        } else if (date.equals(today)) {
            dateView.setTextColor(accent);
        } else {
            dateView.setTextColor(getResources().getColor(R.color.gray_626262));
        }
    }
}
