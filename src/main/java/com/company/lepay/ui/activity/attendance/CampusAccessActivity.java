/*
 * Shows one student's attendance records for a day picked on a month calendar. A MonthPager hosts
 * the calendar pages, and tapping a day goes through calendarCallback to onDateSelected. That
 * method stores selectedDate and calls loadData, which asks the presenter for that day's records
 * according to typeId. The presenter answers through the AttendanceView methods, which switch
 * between the list and the EmptyLayout. Paging keeps the title on the shown month and turns off
 * paging right while today's month is on screen, and the first window focus resets the calendar to
 * today.
 */
package com.company.lepay.ui.activity.attendance;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ldf.calendar.Utils;
import com.ldf.calendar.interf.OnSelectDateListener;

import com.company.lepay.R;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.model.entity.CampusAttendance;
import com.company.lepay.presenter.CampusAttendancePresenter;
import com.company.lepay.session.UserSession;
import com.company.lepay.ui.adapter.CampusAttendanceAdapter;
import com.company.lepay.ui.widget.EmptyLayout;
import com.company.lepay.ui.widget.campus.CustomDayView;
import com.company.lepay.view.AttendanceView;
import com.ldf.calendar.component.CalendarViewAdapter;
import com.ldf.calendar.component.CalendarAttr;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.Calendar;
import com.ldf.calendar.view.MonthPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 校园记录
 */
public class CampusAccessActivity extends BaseBackActivity<CampusAttendancePresenter> implements AttendanceView {

    // 由 CampusAccessActivity_ViewBinding 绑定
    MonthPager monthPager;
    RecyclerView recyclerView;
    NestedScrollView layoutCoordinator;
    EmptyLayout mErrorLayout;
    TextView tvTips1;
    TextView tvTips2;
    TextView tvTips3;

    private OnSelectDateListener calendarCallback;
    private CampusAttendanceAdapter attendanceAdapter;
    /**
     * Updated to the last page position the pager reports; it starts at
     * MonthPager.CURRENT_DAY_INDEX, the same index setupMonthPager opens on.
     */
    private int pageIndex = MonthPager.CURRENT_DAY_INDEX;

    private CalendarViewAdapter calendarAdapter;

    /**
     * Day whose records are loaded; updateTitle sets it to today, loadData reads it, and
     * onDateSelected replaces it only when a different day is tapped.
     */
    private CalendarDate selectedDate;
    /**
     * Refreshed from the calendar adapter on every page change.
     */
    private ArrayList<Calendar> calendars = new ArrayList<>();

    // 日历控件是否已经加载好
    private boolean hasLoaded = false;
    private int typeId = 1;//1:进出出入校记录2:班牌考勤


    @Override
    protected void createPresenter() {
        presenter = new CampusAttendancePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_campus_access;
    }

    @Override
    protected void onPrepare() {
        super.onPrepare();

    }

    @Override
    protected void initWidget() {
        super.initWidget();

        titleBar.showRightNav(2);
        // Fixes the calendar height at 270 dp converted to pixels for this screen's density.
        monthPager.setViewHeight(Utils.dpi2px(this, 270.0F));

        attendanceAdapter = new CampusAttendanceAdapter(this,typeId);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(true);

        recyclerView.setAdapter(attendanceAdapter);
        // updateTitle sets selectedDate, which loadData and onDateSelected read later.
        updateTitle();
        initCalendarView();

    }

    /**
     * 初始化日历
     */
    private void initCalendarView() {
        createCalendarCallback();

        CustomDayView customDayView = new CustomDayView(this, R.layout.custom_day);

        // Weeks start on Sunday, CustomDayView is built from the custom_day layout, and day taps
        // reach calendarCallback.
        calendarAdapter = new CalendarViewAdapter(this, calendarCallback, CalendarAttr.WeekArrayType.Sunday, customDayView);

        setupMonthPager();
    }


    private void updateTitle() {
        // Resets selectedDate to today.
        selectedDate = new CalendarDate();

        CalendarDate cdate = new CalendarDate();
        String date = cdate.getYear() + "年" + cdate.getMonth() + "月" ;
        String selectday = selectedDate.getYear() + "年" + selectedDate.getMonth() + "月" ;

        // Both strings are built from today's date here, so they match and paging right starts
        // turned off.
        if(date.equals(selectday)){
            monthPager.setCanGoRight(false);
        }else{
            monthPager.setCanGoRight(true);
        }

        titleBar.setTitleText(selectedDate.getYear() + "年" + selectedDate.getMonth() + "月");
    }

    private void createCalendarCallback() {
        calendarCallback = new OnSelectDateListener() {
            @Override
            public void onSelectDate(CalendarDate date) {
                // 没必要重新加载相同日期的
                onDateSelected(date);
            }
        };
    }

    private void setupMonthPager() {
        monthPager.setAdapter(calendarAdapter);
        // Opens on MonthPager.CURRENT_DAY_INDEX, the same value pageIndex starts with.
        monthPager.setCurrentItem(MonthPager.CURRENT_DAY_INDEX);
        monthPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            // Alpha is sqrt(1 - |position|). The centred page (0) is opaque, a page a quarter
            // off-centre (±0.25) gets about 0.87, and a page fully off-centre (±1) is transparent.
            @Override
            public void transformPage(View page, float position) {
                // 设置一个透明动画
                page.setAlpha((float)Math.sqrt(1.0F - Math.abs(position)));
            }
        });
        monthPager.addOnPageChangeListener(new MonthPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                pageIndex = position;
                // position is reduced modulo the size of the list from getPagers; with 3 pages,
                // position 1000 gives index 1.
                calendars = calendarAdapter.getPagers();
                if(calendars.get(position % calendars.size())!=null){
                    // The page's seed date supplies the year and month shown in the title.
                    CalendarDate date = calendars.get(position % calendars.size()).getSeedDate();
                    titleBar.setTitleText(date.getYear() + "年" + date.getMonth() + "月");

                    CalendarDate cdate = new CalendarDate();
                    String mdate = cdate.getYear() + "年" + cdate.getMonth() + "月" ;
                    String selectday = date.getYear() + "年" + date.getMonth() + "月" ;

                    // Paging right stays allowed only while the shown month differs from today's
                    // month. Comparing "year年month月" strings ignores the day.
                    if(mdate.equals(selectday)){
                        monthPager.setCanGoRight(false);
                    }else{
                        monthPager.setCanGoRight(true);
                    }
                }
            }
        });
        monthPager.setOnCanScrollToRightListener(new MonthPager.OnCanScrollToRightListener() {
            @Override
            public void onCanScrollToRight(boolean canScoll) {
                // The toast appears only when the pager reports canScoll as false.
                if(!canScoll){
                    ToastHelper.getInstance(CampusAccessActivity.this).showBottom("暂时不能查看下月数据");
                }
            }

            @Override
            public void onPageSelected(int position) {
            }
        });
    }

    private void resetToToday() {
        CalendarDate today = new CalendarDate();
        // Passes today to the calendar adapter and puts today's month in the title; selectedDate
        // is not changed here.
        calendarAdapter.notifyDataChanged(today);
        titleBar.setTitleText(today.getYear() + "年" + today.getMonth() + "月");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs only the first time the window gains focus, because hasLoaded then blocks repeats.
        if (hasFocus && !hasLoaded) {
            resetToToday();
            hasLoaded = true;
        }
    }

    @Override
    public void showAttendance(List<CampusAttendance> attendances) {
        // A non-empty list shows the RecyclerView and sets error type 4. A null or empty list
        // hides it and sets type 3, the same state that showAttendanceLoading and
        // showAttendanceEmpty set.
        if (attendances != null && attendances.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            mErrorLayout.setErrorType(4);
            attendanceAdapter.setItems(attendances);
        } else {
            recyclerView.setVisibility(View.GONE);
            mErrorLayout.setErrorType(3);
        }
    }

    @Override
    public void showAttendanceLoading() {
        recyclerView.setVisibility(View.GONE);
        mErrorLayout.setErrorType(3);
    }

    @Override
    public void showAttendanceEmpty() {
        recyclerView.setVisibility(View.GONE);
        mErrorLayout.setErrorType(3);
    }

    @Override
    public void appendAttendance(List<CampusAttendance> attendance) {
        // Handled the same way as showAttendance, passing the list to setItems.
        if (attendance != null && attendance.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            mErrorLayout.setErrorType(4);
            attendanceAdapter.setItems(attendance);
        } else {
            recyclerView.setVisibility(View.GONE);
            mErrorLayout.setErrorType(3);
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
        // typeId 1 shows three tips and loads records through loadAttendance, while 2 hides the
        // third tip and calls loadAttendanceDetail. Any other value, including the 0 that getInt
        // returns when the key is missing, sets no tips and loads nothing.
        if (typeId==1){
            tvTips1.setText("1、进出记录异常，是由于学生在非正常进出时间段内刷卡造成");
            tvTips2.setText("2、如存在多条进出记录，是由于学生重复刷卡造成");
            tvTips3.setText("3、如缺失进出记录，是由于门禁闸机上送数据超时造成");
            tvTips3.setVisibility(View.VISIBLE);
            // The date is sent as year, month and day joined by hyphens with no padding added
            // here, so month 3 day 5 ends in "-3-5". The student ID comes from the user session.
            presenter.loadAttendance(selectedDate.getYear() + "-" + selectedDate.getMonth() + "-" + selectedDate.getDay(), UserSession.getInstance(CampusAccessActivity.this).getStudentId());
        } else if (typeId==2){
            tvTips1.setText("1、迟到：学生未在规定时间在电子班牌进行打卡签到");
            tvTips2.setText("2、如缺失考勤记录，是由于电子班牌上送数据超时造成");
            tvTips3.setVisibility(View.GONE);
            presenter.loadAttendanceDetail(selectedDate.getYear() + "-" + selectedDate.getMonth() + "-" + selectedDate.getDay(), UserSession.getInstance(CampusAccessActivity.this).getStudentId());
        }
    }

    @Override
    protected boolean readArguments(Bundle data) {
        // typeId is read from the bundle passed in, while the other screens read their extras from
        // the intent directly.
        typeId =data.getInt("typeId");
        return super.readArguments(data);
    }

    private void onDateSelected(CalendarDate date) {

        // Only a different day replaces selectedDate, moves the title to that day's month and
        // triggers loadData.
        if (!selectedDate.equals(date)) {
            selectedDate = date;
            titleBar.setTitleText(date.getYear() + "年" + date.getMonth() + "月");
            loadData();
        }
    }

}
