// Stand-in for SuperCalendar (not served by the registry): only the members this app calls.
package com.ldf.calendar.component;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.ldf.calendar.interf.IDayRenderer;
import com.ldf.calendar.interf.OnSelectDateListener;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.Calendar;
import com.ldf.calendar.view.MonthPager;

import java.util.ArrayList;

/**
 * Endless month pages made of three reused Calendar views; page position p uses view p % 3. The
 * seed date's month sits at the seed position and each page step is one month.
 */
public class CalendarViewAdapter extends PagerAdapter {

    private final ArrayList<Calendar> calendars = new ArrayList<>();
    private final int[] positions = new int[3];
    private final OnSelectDateListener listener;
    private CalendarDate seedDate = new CalendarDate();
    private int seedPosition = MonthPager.CURRENT_DAY_INDEX;
    private int currentPosition = MonthPager.CURRENT_DAY_INDEX;
    private CalendarDate selectedDate = new CalendarDate();

    public CalendarViewAdapter(Context context, OnSelectDateListener listener, CalendarAttr.WeekArrayType weekArrayType, IDayRenderer dayRenderer) {
        this.listener = listener;
        for (int i = 0; i < 3; i++) {
            calendars.add(new Calendar(context, weekArrayType, dayRenderer, this));
        }
    }

    public ArrayList<Calendar> getPagers() {
        return calendars;
    }

    public CalendarDate getSelectedDate() {
        return selectedDate;
    }

    /** Selects date and shows its month on the current page. */
    public void notifyDataChanged(CalendarDate date) {
        seedDate = date;
        seedPosition = currentPosition;
        selectedDate = date;
        for (int i = 0; i < calendars.size(); i++) {
            calendars.get(i).showDate(monthAt(positions[i]));
        }
    }

    /** Called by a page when a day is tapped. */
    public void selectDate(CalendarDate date) {
        selectedDate = date;
        for (Calendar calendar : calendars) {
            calendar.invalidate();
        }
        listener.onSelectDate(date);
    }

    private CalendarDate monthAt(int position) {
        java.util.Calendar calendar = new CalendarDate(seedDate.getYear(), seedDate.getMonth(), 1).toCalendar();
        calendar.add(java.util.Calendar.MONTH, position - seedPosition);
        return new CalendarDate(calendar);
    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Calendar calendar = calendars.get(position % 3);
        positions[position % 3] = position;
        calendar.showDate(monthAt(position));
        if (calendar.getParent() != null) {
            ((ViewGroup) calendar.getParent()).removeView(calendar);
        }
        container.addView(calendar);
        return calendar;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (positions[position % 3] == position) {
            container.removeView((View) object);
        }
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        currentPosition = position;
    }
}
