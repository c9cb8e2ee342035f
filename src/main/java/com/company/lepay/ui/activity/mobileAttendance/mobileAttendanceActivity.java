/*
 * Shows handheld-device attendance records for one selected day under a swipeable month calendar.
 * Picking a different day stores it in selectedDate, sets the title to its year and month and asks
 * the presenter for that day's list. The presenter answers through showAttendanceList or
 * onLoadFailed, which fill the adapter or clear it and switch the empty layout. Swiping to another
 * month only changes the title. The calendar is pointed at today once, on the first window focus.
 */
package com.company.lepay.ui.activity.mobileAttendance;

import android.view.Gravity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.R;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.common.display.DensityUtil;
import com.company.lepay.model.entity.MobileAttendanceItemData;
import com.company.lepay.ui.activity.mobileAttendance.Adapter.mobileAttendanceListAdapter;
import com.company.lepay.ui.activity.mobileAttendance.contract.MobileAttendanceView;
import com.company.lepay.ui.activity.mobileAttendance.presenter.MobileAttendancePresenterImpl;
import com.company.lepay.ui.widget.EmptyLayout;
import com.company.lepay.ui.widget.campus.CustomDayView;
import com.hjq.toast.ToastUtils;
import com.ldf.calendar.component.CalendarAttr;
import com.ldf.calendar.component.CalendarViewAdapter;
import com.ldf.calendar.interf.OnSelectDateListener;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.Calendar;
import com.ldf.calendar.view.MonthPager;

import java.util.List;

/**
 * Handheld-device attendance (手持考勤): the records of one date under a month calendar, like the
 * insensible-attendance screen. Today's records load once the screen is ready.
 */
public class mobileAttendanceActivity extends BaseBackActivity<MobileAttendancePresenterImpl> implements MobileAttendanceView {
    MonthPager mobileattendance_monthpager;
    RecyclerView mobileattendance_list;
    EmptyLayout mobileattendance_error_layout;

    private mobileAttendanceListAdapter listAdapter;
    private CalendarViewAdapter calendarAdapter;
    /**
     * Starts as today and is replaced only by a different picked day; loadAttendance always asks
     * for this date.
     */
    private CalendarDate selectedDate = new CalendarDate();
    /**
     * Guards the one-time calendar setup in onWindowFocusChanged, which runs again every time
     * focus comes back.
     */
    private boolean initialized = false;

    @Override
    protected int getLayoutId() {
        return R.layout.mobileattendance_layout;
    }

    @Override
    protected void createPresenter() {
        presenter = new MobileAttendancePresenterImpl();
    }

    @Override
    protected void initWidget() {
        // The caller's title shows only until the calendar replaces it with a year and month.
        titleBar.setTitleText(getIntent().getStringExtra("title"));
        mobileattendance_monthpager = (MonthPager) findViewById(R.id.mobileattendance_monthpager);
        mobileattendance_list = (RecyclerView) findViewById(R.id.mobileattendance_list);
        mobileattendance_error_layout = (EmptyLayout) findViewById(R.id.mobileattendance_error_layout);

        listAdapter = new mobileAttendanceListAdapter(this);
        mobileattendance_list.setLayoutManager(new LinearLayoutManager(this));
        mobileattendance_list.setNestedScrollingEnabled(false);
        mobileattendance_list.setAdapter(listAdapter);

        calendarAdapter = new CalendarViewAdapter(this, new OnSelectDateListener() {
            @Override
            public void onSelectDate(CalendarDate date) {
                // Tapping the selected day again sends no request.
                if (!selectedDate.equals(date)) {
                    selectedDate = date;
                    // Year and month come from CalendarDate unpadded. For example, month 3 gives a
                    // title ending in 3月.
                    titleBar.setTitleText(date.getYear() + "年" + date.getMonth() + "月");
                    loadAttendance();
                }
            }
        }, CalendarAttr.WeekArrayType.Sunday, new CustomDayView(this, R.layout.custom_day));
        mobileattendance_monthpager.setAdapter(calendarAdapter);
        // Starts on the pager's today page rather than position 0.
        mobileattendance_monthpager.setCurrentItem(MonthPager.CURRENT_DAY_INDEX);
        mobileattendance_monthpager.setOnCanScrollToRightListener(new MonthPager.OnCanScrollToRightListener() {
            @Override
            public void onCanScrollToRight(boolean canScroll) {
                if (!canScroll) {
                    // The toast appears 100 dp above the bottom edge, converted to pixels for the
                    // device density.
                    ToastUtils.setGravity(Gravity.BOTTOM, 0, DensityUtil.dp2px(mobileAttendanceActivity.this, 100.0F));
                    ToastUtils.show("暂时不能查看下月数据");
                }
            }

            @Override
            public void onPageSelected(int position) {
                // A month swipe only changes the title; the list keeps the selected date.
                CalendarDate date = ((Calendar) calendarAdapter.getPagers().get(position % calendarAdapter.getPagers().size())).getSeedDate();
                titleBar.setTitleText(date.getYear() + "年" + date.getMonth() + "月");
            }
        });
        mobileattendance_monthpager.setAllowedtoexpire(false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Only the first focus gain does this; later ones, for example after a dialog closes,
        // leave the chosen day and month alone.
        if (hasFocus && !initialized) {
            initialized = true;
            CalendarDate today = new CalendarDate();
            calendarAdapter.notifyDataChanged(today);
            titleBar.setTitleText(today.getYear() + "年" + today.getMonth() + "月");
        }
    }

    @Override
    protected void loadAttendance() {
        // The day goes out as year-month-day without zero padding. For example, month 3 day 7 ends
        // in -3-7, not -03-07.
        presenter.loadAttendanceList(this, selectedDate.getYear() + "-" + selectedDate.getMonth() + "-" + selectedDate.getDay());
    }

    @Override
    public void onLoadFailed() {
        // Clearing first keeps the previous day's rows from staying visible under the error state.
        listAdapter.clearItems();
        mobileattendance_error_layout.setErrorType(5);
    }

    @Override
    public void showAttendanceList(List<MobileAttendanceItemData> items) {
        // A null list and an empty list are handled alike, in the same way as a failed load.
        if (items != null && items.size() > 0) {
            mobileattendance_error_layout.setErrorType(4);
            listAdapter.setItems(items);
        } else {
            listAdapter.clearItems();
            mobileattendance_error_layout.setErrorType(5);
        }
    }
}
