// Stand-in for SuperCalendar (not served by the registry): only the members this app calls.
package com.ldf.calendar.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ldf.calendar.component.CalendarAttr;
import com.ldf.calendar.component.CalendarViewAdapter;
import com.ldf.calendar.component.State;
import com.ldf.calendar.interf.IDayRenderer;
import com.ldf.calendar.model.CalendarDate;

/** One month page: six rows of seven days drawn by the day renderer; a tap selects the day. */
@SuppressLint("ViewConstructor")
public class Calendar extends View {

    private final CalendarAttr.WeekArrayType weekArrayType;
    private final IDayRenderer renderer;
    private final CalendarViewAdapter adapter;
    private CalendarDate seedDate = new CalendarDate();
    private float downX;
    private float downY;

    public Calendar(Context context, CalendarAttr.WeekArrayType weekArrayType, IDayRenderer renderer, CalendarViewAdapter adapter) {
        super(context);
        this.weekArrayType = weekArrayType;
        this.renderer = renderer;
        this.adapter = adapter;
    }

    /** A date in the month this page shows. */
    public CalendarDate getSeedDate() {
        return seedDate;
    }

    public void showDate(CalendarDate seedDate) {
        this.seedDate = seedDate;
        invalidate();
    }

    /** The date in the given cell: the first row starts on the week day before or at the 1st. */
    private CalendarDate dateAt(int row, int column) {
        java.util.Calendar calendar = new CalendarDate(seedDate.getYear(), seedDate.getMonth(), 1).toCalendar();
        int firstDay = weekArrayType == CalendarAttr.WeekArrayType.Sunday ? java.util.Calendar.SUNDAY : java.util.Calendar.MONDAY;
        int lead = (calendar.get(java.util.Calendar.DAY_OF_WEEK) - firstDay + 7) % 7;
        calendar.add(java.util.Calendar.DAY_OF_MONTH, row * 7 + column - lead);
        return new CalendarDate(calendar);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int cellWidth = getWidth() / 7;
        int cellHeight = getHeight() / 6;
        int shownMonth = seedDate.getYear() * 12 + seedDate.getMonth();
        for (int row = 0; row < 6; row++) {
            for (int column = 0; column < 7; column++) {
                CalendarDate date = dateAt(row, column);
                int month = date.getYear() * 12 + date.getMonth();
                State state = date.equals(adapter.getSelectedDate()) ? State.SELECT
                        : month == shownMonth ? State.CURRENT_MONTH : month < shownMonth ? State.PAST_MONTH : State.NEXT_MONTH;
                canvas.save();
                canvas.translate(column * cellWidth, row * cellHeight);
                renderer.drawDay(canvas, new Day(state, date), cellWidth, cellHeight);
                canvas.restore();
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            if (Math.abs(event.getX() - downX) < slop && Math.abs(event.getY() - downY) < slop
                    && getWidth() > 0 && getHeight() > 0) {
                int column = Math.min(6, (int) (event.getX() * 7 / getWidth()));
                int row = Math.min(5, (int) (event.getY() * 6 / getHeight()));
                adapter.selectDate(dateAt(row, column));
            }
        }
        return true;
    }
}
