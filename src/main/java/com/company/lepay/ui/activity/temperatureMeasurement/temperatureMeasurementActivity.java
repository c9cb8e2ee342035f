/*
 * Screen that shows temperature readings for a chosen date below a paging month calendar. Tapping
 * a different day stores it in selectedDate and asks the presenter for that date; the presenter
 * answers through showTemperatureList or showLoadError, which fill or empty the list adapter and
 * switch the EmptyLayout state. Month swipes only change the title. The calendar is redrawn around
 * today the first time the window gets focus.
 */
package com.company.lepay.ui.activity.temperatureMeasurement;

import android.view.Gravity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.R;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.common.display.DensityUtil;
import com.company.lepay.model.entity.temperatureMeasurementListModel;
import com.company.lepay.ui.activity.temperatureMeasurement.Adapter.temperatureMeasurementListAdapter;
import com.company.lepay.ui.activity.temperatureMeasurement.contract.TemperatureMeasurementView;
import com.company.lepay.ui.activity.temperatureMeasurement.presenter.TemperatureMeasurementPresenterImpl;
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
 * Temperature measurements (体温检测): the readings of one date under a month calendar, like the
 * attendance screens. Today's readings load once the screen is ready.
 */
public class temperatureMeasurementActivity extends BaseBackActivity<TemperatureMeasurementPresenterImpl> implements TemperatureMeasurementView {
    MonthPager temperaturemeasurement_monthpager;
    RecyclerView temperaturemeasurement_list;
    EmptyLayout temperaturemeasurement_error_layout;

    private temperatureMeasurementListAdapter listAdapter;
    private CalendarViewAdapter calendarAdapter;
    /**
     * Starts as today, so loadAttendance and the first comparison with a tapped day both use
     * today's date.
     */
    private CalendarDate selectedDate = new CalendarDate();
    /**
     * Focus returns after dialogs and when coming back to the screen; this flag keeps the calendar
     * reset to a single time.
     */
    private boolean initialized = false;

    @Override
    protected int getLayoutId() {
        return R.layout.temperaturemeasurement_layout;
    }

    @Override
    protected void createPresenter() {
        presenter = new TemperatureMeasurementPresenterImpl();
    }

    @Override
    protected void initWidget() {
        // The title passed in the intent shows only until the first month title replaces it.
        titleBar.setTitleText(getIntent().getStringExtra("title"));
        temperaturemeasurement_monthpager = (MonthPager) findViewById(R.id.temperaturemeasurement_monthpager);
        temperaturemeasurement_list = (RecyclerView) findViewById(R.id.temperaturemeasurement_list);
        temperaturemeasurement_error_layout = (EmptyLayout) findViewById(R.id.temperaturemeasurement_error_layout);

        listAdapter = new temperatureMeasurementListAdapter(this);
        temperaturemeasurement_list.setLayoutManager(new LinearLayoutManager(this));
        temperaturemeasurement_list.setNestedScrollingEnabled(false);
        temperaturemeasurement_list.setAdapter(listAdapter);

        // Weeks start on Sunday, and CustomDayView draws each day from the custom_day layout.
        calendarAdapter = new CalendarViewAdapter(this, new OnSelectDateListener() {
            @Override
            public void onSelectDate(CalendarDate date) {
                // Tapping the selected day again sends no request.
                if (!selectedDate.equals(date)) {
                    selectedDate = date;
                    // The title is built from year, 年, month and 月, with the month unpadded.
                    titleBar.setTitleText(date.getYear() + "年" + date.getMonth() + "月");
                    loadAttendance();
                }
            }
        }, CalendarAttr.WeekArrayType.Sunday, new CustomDayView(this, R.layout.custom_day));
        temperaturemeasurement_monthpager.setAdapter(calendarAdapter);
        // Opens on the pager's index for the current month.
        temperaturemeasurement_monthpager.setCurrentItem(MonthPager.CURRENT_DAY_INDEX);
        temperaturemeasurement_monthpager.setOnCanScrollToRightListener(new MonthPager.OnCanScrollToRightListener() {
            @Override
            public void onCanScrollToRight(boolean canScroll) {
                // Called with false when the pager refuses to move past the current month; the
                // toast is placed at the bottom, raised by 100dp.
                if (!canScroll) {
                    ToastUtils.setGravity(Gravity.BOTTOM, 0, DensityUtil.dp2px(temperatureMeasurementActivity.this, 100.0F));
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
        temperaturemeasurement_monthpager.setAllowedtoexpire(false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // notifyDataChanged(today) redraws the calendar around today and the title follows;
        // selectedDate is left unchanged.
        if (hasFocus && !initialized) {
            initialized = true;
            CalendarDate today = new CalendarDate();
            calendarAdapter.notifyDataChanged(today);
            titleBar.setTitleText(today.getYear() + "年" + today.getMonth() + "月");
        }
    }

    @Override
    protected void loadAttendance() {
        // The date goes out as year-month-day without zero padding; for example, month 3 and day 5
        // end in -3-5.
        presenter.loadTemperatureList(this, selectedDate.getYear() + "-" + selectedDate.getMonth() + "-" + selectedDate.getDay());
    }

    @Override
    public void showLoadError() {
        // Old rows are removed before the error state shows, so no stale readings stay under it.
        listAdapter.clearItems();
        temperaturemeasurement_error_layout.setErrorType(5);
    }

    @Override
    public void showTemperatureList(List<temperatureMeasurementListModel> items) {
        // A null or empty list ends in the same state 5 as a failed load; only a non-empty list
        // switches the layout to 4 and fills the adapter.
        if (items != null && items.size() > 0) {
            temperaturemeasurement_error_layout.setErrorType(4);
            listAdapter.setItems(items);
        } else {
            listAdapter.clearItems();
            temperaturemeasurement_error_layout.setErrorType(5);
        }
    }
}
