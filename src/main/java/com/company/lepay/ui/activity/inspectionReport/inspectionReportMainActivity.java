/*
 * Shows inspection report records for a day picked on a month calendar. initWidget sets the title,
 * wires the list adapter and builds the MonthPager calendar. Picking a different day stores it in
 * selectedDate and calls loadData, which formats that date and asks InspectionReportPresenterImpl
 * to load it. The presenter answers through showReportItems or showError, which switch the
 * EmptyLayout state and fill the adapter. Paging between months only updates the title and
 * selectedDateText, without loading anything.
 */
package com.company.lepay.ui.activity.inspectionReport;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ldf.calendar.interf.OnSelectDateListener;

import com.company.lepay.R;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.common.display.DensityUtil;
import com.company.lepay.model.entity.inspectionReportMainItemData;
import com.company.lepay.ui.activity.inspectionReport.Adapter.inspectionReportMainListAdapter;
import com.company.lepay.ui.activity.inspectionReport.contract.InspectionReportView;
import com.company.lepay.ui.activity.inspectionReport.presenter.InspectionReportPresenterImpl;
import com.company.lepay.ui.widget.EmptyLayout;
import com.company.lepay.ui.widget.campus.CustomDayView;
import com.hjq.toast.ToastUtils;
import com.ldf.calendar.component.CalendarAttr;
import com.ldf.calendar.component.CalendarViewAdapter;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.Calendar;
import com.ldf.calendar.view.MonthPager;

import java.util.List;

public class inspectionReportMainActivity extends BaseBackActivity<InspectionReportPresenterImpl> implements InspectionReportView {

    private Activity activity = this;

    MonthPager inspectionreportmain_monthpager;

    RecyclerView inspectionreportmain_list;

    EmptyLayout inspectionreportmain_error_layout;

    private inspectionReportMainListAdapter listAdapter;

    private OnSelectDateListener calendarListener;

    private CalendarViewAdapter calendarAdapter;

    /**
     * The day whose records loadData requests; it changes only when onSelectDate receives a
     * different date.
     */
    private CalendarDate selectedDate = new CalendarDate();
    /**
     * Guards onWindowFocusChanged so the calendar refresh runs only the first time the window
     * gains focus.
     */
    private boolean dateInitialized = false;

    private String selectedDateText = "";

    @Override
    protected int getLayoutId() {
        return R.layout.inspectionreportmainactivity_layout;
    }

    @Override
    protected void createPresenter() {
        presenter = new InspectionReportPresenterImpl();
    }

    @Override
    protected void initWidget() {
        titleBar.setTitleText("晨检报告");

        initRecyclerView();
        initCalendar();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && !dateInitialized) {
            showTodayTitle();
            dateInitialized = true;
        }
    }

    @Override
    protected void onLoadComplete() {
        super.onLoadComplete();

    }

    @Override
    protected void loadData() {
        // The date text is built without zero padding, so month 3 and day 5 end in -3-5. Because
        // it is rebuilt from selectedDate here, any value written to selectedDateText elsewhere is
        // replaced on each load.
        selectedDateText = selectedDate.getYear() + "-" + selectedDate.getMonth() + "-" + selectedDate.getDay();
        presenter.loadInspectionReport(this, selectedDateText);
    }

    private void initRecyclerView() {
        listAdapter = new inspectionReportMainListAdapter(this);
        inspectionreportmain_list.setLayoutManager(new LinearLayoutManager(this));
        inspectionreportmain_list.setHasFixedSize(true);
        inspectionreportmain_list.setNestedScrollingEnabled(false);
        inspectionreportmain_list.setAdapter(listAdapter);
    }

    private void initCalendar() {
        calendarListener = new OnSelectDateListener() {
            @Override
            public void onSelectDate(CalendarDate date) {
                // Selecting the day already held does nothing, so a repeated tap causes no reload.
                // A new day updates the title to its year and month and then reloads.
                if (!selectedDate.equals(date)) {
                    selectedDate = date;
                    titleBar.setTitleText(date.getYear() + "年" + date.getMonth() + "月");
                    selectedDateText = date.getYear() + "-" + date.getMonth() + "-" + date.getDay();
                    loadData();
                }
            }
        };

        selectedDate = new CalendarDate();
        calendarAdapter = new CalendarViewAdapter(this, calendarListener, CalendarAttr.WeekArrayType.Sunday, new CustomDayView(this, R.layout.custom_day));
        inspectionreportmain_monthpager.setAdapter(calendarAdapter);
        // Starts the pager on the library's current-day page index.
        inspectionreportmain_monthpager.setCurrentItem(MonthPager.CURRENT_DAY_INDEX);
        inspectionreportmain_monthpager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // Pages fade with distance from the centre: position 0 keeps alpha 1, while
                // position 0.75 gives sqrt(0.25) = 0.5.
                page.setAlpha((float) Math.sqrt(1 - Math.abs(position)));
            }
        });

        inspectionreportmain_monthpager.setOnCanScrollToRightListener(new MonthPager.OnCanScrollToRightListener() {
            @Override
            public void onCanScrollToRight(boolean canScrollToRight) {
                // When the pager reports it cannot move right, a toast appears near the bottom,
                // raised by 100 dp converted to pixels for this screen.
                if (!canScrollToRight) {
                    ToastUtils.setGravity(Gravity.BOTTOM, 0, DensityUtil.dp2px(activity, 100.0F));
                    ToastUtils.show("暂时不能查看下月数据");
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Pager positions wrap onto the adapter's page list by remainder; with 3 pagers,
                // position 7 maps to page 1. That page's seed date sets the title and
                // selectedDateText, but selectedDate is left alone and loadData is not called.
                Calendar adapterCalendar = (Calendar) calendarAdapter.getPagers().get(position % calendarAdapter.getPagers().size());
                CalendarDate date = adapterCalendar.getSeedDate();
                titleBar.setTitleText(date.getYear() + "年" + date.getMonth() + "月");
                selectedDateText = date.getYear() + "-" + date.getMonth() + "-" + date.getDay();
            }
        });

        inspectionreportmain_monthpager.setAllowedtoexpire(false);
    }

    private void showTodayTitle() {
        CalendarDate today = new CalendarDate();
        // Points the calendar adapter at a fresh CalendarDate and sets the title and date text
        // from it; selectedDate itself is not changed.
        calendarAdapter.notifyDataChanged(today);
        titleBar.setTitleText(today.getYear() + "年" + today.getMonth() + "月");
        selectedDateText = today.getYear() + "-" + today.getMonth() + "-" + today.getDay();
    }

    @Override
    public void showError() {
        // Uses the same EmptyLayout type as an empty result in showReportItems, so a failed load
        // and a day with no records look alike.
        inspectionreportmain_error_layout.setErrorType(5);

    }

    @Override
    public void showReportItems(List<inspectionReportMainItemData> inspectionReportMainItemData) {
        // Non-empty results set type 4 and everything else sets type 5. The adapter is updated in
        // both cases, so a null or empty list also clears the old rows.
        if (inspectionReportMainItemData != null && inspectionReportMainItemData.size() > 0) {
            inspectionreportmain_error_layout.setErrorType(4);
        } else {
            inspectionreportmain_error_layout.setErrorType(5);
        }

        listAdapter.setItems(inspectionReportMainItemData);
    }
}
