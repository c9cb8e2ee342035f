/*
 * Shows a month calendar above a list of attendance records for the selected day. initWidget sets
 * the title from the launching intent, then builds the list adapter and the calendar pager.
 * Tapping a different date updates the title and the date text and asks the presenter to load that
 * day; the presenter answers through showAttendanceList or showError. The first time the window
 * gains focus, the calendar moves to today and the title is set, without loading data.
 * selectedDate and selectedDateText are shared between the calendar callbacks and loadAttendance.
 */
package com.company.lepay.ui.activity.insensibilityAttendance;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ldf.calendar.interf.OnSelectDateListener;

import com.company.lepay.R;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.model.entity.CampusAttendance;
import com.company.lepay.ui.activity.insensibilityAttendance.Adapter.insensibilityAttendanceListAdapter;
import com.company.lepay.ui.activity.insensibilityAttendance.contract.AttendanceView;
import com.company.lepay.ui.activity.insensibilityAttendance.presenter.AttendancePresenterImpl;
import com.company.lepay.ui.widget.EmptyLayout;
import com.company.lepay.ui.widget.campus.CustomDayView;
import com.company.lepay.common.display.DensityUtil;
import com.hjq.toast.ToastUtils;
import com.ldf.calendar.component.CalendarAttr;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.Calendar;
import com.ldf.calendar.view.MonthPager;

import java.util.List;

public class insensibilityAttendanceActivity extends BaseBackActivity<AttendancePresenterImpl> implements AttendanceView {
    MonthPager insensibility_attendance_monthpager;
    RecyclerView insensibility_attendance_list;
    EmptyLayout insensibility_attendance_error_layout;

    /**
     * Lets the anonymous listeners pass the activity as a Context, because inside them this refers
     * to the listener.
     */
    private Activity activity = this;
    private insensibilityAttendanceListAdapter listAdapter;
    private com.ldf.calendar.component.CalendarViewAdapter calendarAdapter;
    private OnSelectDateListener dateChangeListener;
    private CalendarDate selectedDate = new CalendarDate();
    private boolean initialized = false;
    /**
     * Year, month and day joined with dashes and no zero padding. A page swipe can set it from the
     * page's seed date without changing selectedDate.
     */
    private String selectedDateText = "";

    private void setupRecyclerView() {
        listAdapter = new insensibilityAttendanceListAdapter(this);
        insensibility_attendance_list.setLayoutManager(new LinearLayoutManager(this));
        insensibility_attendance_list.setHasFixedSize(true);
        insensibility_attendance_list.setNestedScrollingEnabled(false);
        insensibility_attendance_list.setAdapter(listAdapter);
    }

    private void setupCalendar() {
        dateChangeListener = new OnSelectDateListener() {
            @Override
            public void onSelectDate(CalendarDate date) {
                // Tapping a date equal to the current one does nothing, so repeated taps don't
                // reload the list.
                if (!selectedDate.equals(date)) {
                    selectedDate = date;
                    titleBar.setTitleText(date.getYear() + "年" + date.getMonth()+ "月");
                    selectedDateText = date.getYear() + "-" + date.getMonth() + "-" + date.getDay();
                    loadAttendance();
                }
            }
        };
        selectedDate = new CalendarDate();
        calendarAdapter = new com.ldf.calendar.component.CalendarViewAdapter(this,
                dateChangeListener,
                CalendarAttr.WeekArrayType.Sunday,new CustomDayView(this, R.layout.custom_day));
        insensibility_attendance_monthpager.setAdapter(calendarAdapter);
        insensibility_attendance_monthpager.setCurrentItem(MonthPager.CURRENT_DAY_INDEX);
        insensibility_attendance_monthpager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // Fades pages as they move away from the centre: position 0 gives alpha 1, ±0.75
                // gives sqrt(0.25) = 0.5, and ±1 gives 0.
                float alpha = (float) Math.sqrt(1 - Math.abs(position));
                page.setAlpha(alpha);
            }
        });
        insensibility_attendance_monthpager.setOnCanScrollToRightListener(new MonthPager.OnCanScrollToRightListener() {
            @Override
            public void onCanScrollToRight(boolean canScroll) {
                if (!canScroll) {
                    // The toast sits at the bottom, raised by 100 dp converted to this screen's
                    // pixels.
                    ToastUtils.setGravity(Gravity.BOTTOM, 0, DensityUtil.dp2px(activity, 100.0F));
                    ToastUtils.show("暂时不能查看下月数据");
                }
            }

            @Override
            public void onPageSelected(int position) {
                // The pager position can exceed the number of page views, so the modulo maps it
                // back to one of them; with 3 pagers, position 1001 gives 1001 % 3 = 2.
                int realCurrentPosition = position % calendarAdapter.getPagers().size();
                CalendarDate date = ((Calendar) calendarAdapter.getPagers().get(realCurrentPosition)).getSeedDate();
                titleBar.setTitleText(date.getYear() + "年" + date.getMonth()+ "月");
                // Only the title and the text follow the swiped page; selectedDate and the list
                // stay as they were until a date is tapped.
                selectedDateText = date.getYear() + "-" + date.getMonth() + "-" + date.getDay();
            }
        });
        insensibility_attendance_monthpager.setAllowedtoexpire (false);
    }

    private void showTodayDate() {
        CalendarDate date = new CalendarDate();
        // Moves the calendar to today; no attendance is requested here.
        calendarAdapter.notifyDataChanged(date);
        titleBar.setTitleText(date.getYear() + "年" + date.getMonth()+ "月");
        selectedDateText = date.getYear() + "-" + date.getMonth() + "-" + date.getDay();
    }


    @Override
    public void showError() {
        insensibility_attendance_error_layout.setErrorType(5);
        listAdapter.clearItems();
    }

    @Override
    protected void loadAttendance() {
        // Rebuilt from selectedDate before each request, which overwrites any value a page swipe
        // left behind, so the query matches the tapped date.
        selectedDateText = selectedDate.getYear() + "-" + selectedDate.getMonth() + "-" + selectedDate.getDay();
        presenter.loadAttendance(this,selectedDateText);
    }

    @Override
    protected void createPresenter() {
        presenter =  new AttendancePresenterImpl();
    }

    @Override
    protected void onStartup() {
        super.onStartup();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.insensibility_attendance_layout;
    }
    @Override
    protected void initWidget() {
        titleBar.setTitleText(getIntent().getStringExtra("title"));
        setupRecyclerView();
        setupCalendar();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The initialized flag limits this to the first focus gain, so later focus returns, such
        // as coming back from the image viewer, don't reset the calendar to today.
        if (hasFocus && !initialized) {
            showTodayDate();
            initialized = true;
        }
    }


    @Override
    public void showAttendanceList(List<CampusAttendance> attendanceList) {
        // A null or empty result looks the same as showError: the list is cleared and the layout
        // gets error type 5.
        if (attendanceList != null && attendanceList.size() > 0) {
            insensibility_attendance_error_layout.setErrorType(4);
            listAdapter.setItems(attendanceList);
        } else {
            listAdapter.clearItems();
            insensibility_attendance_error_layout.setErrorType(5);
        }
    }

}
