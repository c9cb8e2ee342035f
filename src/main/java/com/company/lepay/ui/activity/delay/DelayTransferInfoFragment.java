/*
 * Shows a month calendar and, under it, the receive records the presenter returns for the student
 * on the chosen day. `initViews` sets the selected date to today, builds the calendar adapter and
 * pager, and applies any visibility hint that arrived earlier. The first time the fragment becomes
 * visible it selects today and loads that day's list; after that, only a change of date reloads.
 * Paging is blocked past the current month. The host must be a `DelayHomeActivity`, whose
 * title-right text shows the year and month and whose `Protocal` decides whether the
 * card-management row is visible.
 */
package com.company.lepay.ui.activity.delay;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ldf.calendar.interf.OnSelectDateListener;

import com.company.lepay.R;
import com.company.lepay.base.BaseFragment;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.delay.Protocal;
import com.company.lepay.model.entity.delay.ReceiveItem;
import com.company.lepay.mvp.presenter.card.ScheduleReceivePresenter;
import com.company.lepay.ui.activity.delay.adapter.DelayTransferInfoAdapter;
import com.company.lepay.ui.widget.EmptyLayout;
import com.company.lepay.ui.widget.campus.CustomDayView;
import com.ldf.calendar.component.CalendarAttr;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.Calendar;
import com.ldf.calendar.view.MonthPager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

public class DelayTransferInfoFragment extends BaseFragment {
    RecyclerView recyclerView;
    private DelayTransferInfoAdapter adapter;
    LinearLayout delay_card_manage_layout;
    MonthPager monthPager;
    private com.ldf.calendar.component.CalendarViewAdapter calendarAdapter;


    /**
     * Refreshed from the adapter on each page change, so it mirrors the adapter's current month
     * views.
     */
    private ArrayList<Calendar> calendars = new ArrayList<>();
    private int currentPosition;
    private OnSelectDateListener calendarClickListener;
    /**
     * Makes `selectToday` run only on the first visible hint after the views exist.
     */
    private boolean initialized = false;
    NestedScrollView layoutCoordinator;

    /**
     * The listener must be created before the adapter, because the adapter takes it at
     * construction. The pager setup needs the finished adapter. Weeks start on Sunday.
     */
    private void initCalendar() {
        createDayClickListener();
        CustomDayView dayView = new CustomDayView(getActivity(), R.layout.custom_day);
        calendarAdapter = new com.ldf.calendar.component.CalendarViewAdapter(getActivity(), calendarClickListener, CalendarAttr.WeekArrayType.Sunday, dayView);
        setupMonthPager();
    }

    /**
     * Set to today by `updateMonthArrows` during `initViews` and changed only by `onDateSelected`;
     * the title and request strings are built from it.
     */
    private CalendarDate selectedDate;
    /**
     * Both dates are built from the current time, so their year-month strings match and paging
     * right starts disabled.
     */
    private void updateMonthArrows() {
        selectedDate = new CalendarDate();
        CalendarDate month = new CalendarDate();
        String monthStr = month.getYear() + "年" + month.getMonth() + "月";
        String selectedDateStr = selectedDate.getYear() + "年" + selectedDate.getMonth() + "月";
        if (monthStr.equals(selectedDateStr)) {
            monthPager.setCanGoRight(false);
        } else {
            monthPager.setCanGoRight(true);
        }
    }

    private void createDayClickListener() {
        calendarClickListener = new OnSelectDateListener() {
            @Override
            public void onSelectDate(CalendarDate date) {
                Log.e("date", "date=====" + date);
                onDateSelected(date);
            }
        };
    }
    private void setupMonthPager() {
        // Starts on the library's page for the current day, so the user pages back to earlier
        // months.
        monthPager.setAdapter(calendarAdapter);
        monthPager.setCurrentItem(MonthPager.CURRENT_DAY_INDEX);
        monthPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float x) {
                // Fades pages as they slide. An offset of 0 gives full opacity, 0.75 gives
                // sqrt(0.25) = 0.5, and ±1 gives 0.
                page.setAlpha((float) Math.sqrt(1 - Math.abs(x)));
            }
        });
        monthPager.addOnPageChangeListener(new MonthPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                currentPosition = i;
                calendars = calendarAdapter.getPagers();
                // The pager position is mapped onto the adapter's small list of month views by
                // modulo; with 3 views, position 500 uses index 2.
                if(calendars.get(i % calendars.size()) != null){
                    CalendarDate date = calendars.get(i % calendars.size()).getSeedDate();
                    Log.e("date", "date===XXX==" + date);
                    // The host's title shows the month now on screen. The month is compared with
                    // the current one, so paging right is allowed only when viewing a past month.
                    String str = date.getYear() + "年" + date.getMonth() + "月";
                    ((DelayHomeActivity)getActivity()).showTitleRight(true, str);

                    CalendarDate month = new CalendarDate();
                    String monthStr = month.getYear() + "年" + month.getMonth() + "月";
                    String selectedDateStr = date.getYear() + "年" + date.getMonth() + "月";
                    if (monthStr.equals(selectedDateStr)) {
                        monthPager.setCanGoRight(false);
                    } else {
                        monthPager.setCanGoRight(true);
                    }
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
        monthPager.setOnCanScrollToRightListener(new MonthPager.OnCanScrollToRightListener() {
            @Override
            public void onCanScrollToRight(boolean z) {
                // When a right swipe is refused, a bottom toast tells the user the next month
                // can't be viewed yet.
                if (!z) {
                    ToastHelper.getInstance(getActivity()).showBottom("暂时不能查看下月数据");
                }
            }

            @Override
            public void onPageSelected(int i) {

            }

        });
    }
    /**
     * 选择当天
     */
    private void selectToday() {
        // Hands today's date to the calendar adapter; this runs once, on the first visible hint.
        final CalendarDate today = new CalendarDate();
        calendarAdapter.notifyDataChanged(today);
    }

    ScheduleReceivePresenter presenter = new ScheduleReceivePresenter();

    @Override
    public boolean getUserVisibleHint() {
        return super.getUserVisibleHint();
    }
    public DelayTransferInfoFragment() {
        int currentDayIndex = MonthPager.CURRENT_DAY_INDEX;
    }

    /**
     * Error type 5 is shown when the list adapter has no rows and type 4 otherwise. The adapter is
     * created in `initViews`, so that must run first.
     */
    @Override
    protected void initData() {
        super.initData();
        if(adapter.getItemCount() <= 0){
            mErrorLayout.setErrorType(5);
        }else{
            mErrorLayout.setErrorType(4);
        }
    }
    /**
     * Limits the automatic load on becoming visible to the first time; later loads come from date
     * taps or the retry click.
     */
    boolean firstLoad = true;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_delay_transfer_info;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hint that comes before initViews is applied at its end.
        if(calendarAdapter == null) return;
        // A visible hint is the only trigger for moving the calendar to today.
        if(isVisibleToUser && !initialized){
            selectToday();
            initialized = true;
        }
        // The card-management row changes only when the host has a `Protocal`; otherwise it keeps
        // its current visibility.
        if( isVisibleToUser ){
            Log.e("currentDate", "currentDate=====" +selectedDate + "=====");
            if(selectedDate != null){
                String str = selectedDate.getYear() + "年" + selectedDate.getMonth() + "月";
                ((DelayHomeActivity)getActivity()).showTitleRight(true, str);
                Protocal protocal = ((DelayHomeActivity)getActivity()).getProtocal();

                if(protocal != null){
                    if(protocal.isShowCardManage()){
                        delay_card_manage_layout.setVisibility(View.VISIBLE);
                    }else{
                        delay_card_manage_layout.setVisibility(View.GONE);
                    }
                }
            }else{
                ((DelayHomeActivity)getActivity()).showTitleRight(false, "");
            }
            // The date is sent unpadded as year-month-day; for example, month 3, day 7 ends in
            // "-3-7".
            if(firstLoad){
                firstLoad = false;
                String selectedAt = "" + selectedDate.getYear() + "-" + selectedDate.getMonth() + "-" + selectedDate.getDay();
                loadReceiveList(selectedAt);
            }
        }
    }

    /**
     * Every outcome path (result, error toast, failure, cancel and unhandled) dismisses the
     * loading indicator it shows.
     */
    private void loadReceiveList(String selectedAt){
        showLoading(getString(R.string.common_loading));
        presenter.getReceiveItems(UserSession.getInstance(getContext()).getStudentId(), selectedAt,  new ErrorCallback<Result<List<ReceiveItem>>>(getActivity()) {

            @Override
            public boolean handleCanceled() {
                dismissLoading();
                return super.handleCanceled();
            }
            @Override
            public boolean showErrorToast(int code, Headers responseHeader, Result.Error error) {
                // Error type 1 is set only when the error toast path runs.
                mErrorLayout.setErrorType(1);
                dismissLoading();
                return super.showErrorToast(code, responseHeader, error);
            }
            @Override
            public boolean handleResult(int code, Headers responseHeader, Result<List<ReceiveItem>> result) {
                Log.e("getDetail", "getDetail====" + result.getDetail());
                // The adapter is refilled from the response, then the empty or content state is
                // chosen from its new row count.
                adapter.setData(result.getDetail());
                if(adapter.getItemCount() <= 0){
                    mErrorLayout.setErrorType(5);
                }else{
                    mErrorLayout.setErrorType(4);
                }
                dismissLoading();
                return super.handleResult(code, responseHeader, result);
            }
            @Override
            public void onUnhandled() {
                super.onUnhandled();
                // The unhandled path keeps whatever rows were shown before and only recomputes the
                // empty or content state.
                if(adapter.getItemCount() <= 0){
                    mErrorLayout.setErrorType(5);
                }else{
                    mErrorLayout.setErrorType(4);
                }
                dismissLoading();
            }

            @Override
            public boolean handleFailure(Throwable t, Result.Error error) {
                dismissLoading();
                return super.handleFailure(t, error);
            }
        });
    }

    @Override
    protected void initViews(View mParentView) {
        super.initViews(mParentView);
        // Fixes the calendar's height at 270 dp, converted to pixels for this device.
        monthPager.setViewHeight(com.ldf.calendar.Utils.dpi2px(getActivity(), 270f));
        adapter = new DelayTransferInfoAdapter(getActivity());
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(getActivity());
        horizontalLayoutManager.setSmoothScrollbarEnabled(true);
        horizontalLayoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(horizontalLayoutManager);
        recyclerView.setHasFixedSize(true);
        // Nested scrolling is turned off so the list scrolls as part of the surrounding
        // `NestedScrollView` rather than on its own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        // Tapping the error layout resets its state from the current rows and reloads the list for
        // the selected date.
        mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
                String selectedAt = "" + selectedDate.getYear() + "-" + selectedDate.getMonth() + "-" + selectedDate.getDay();
                loadReceiveList(selectedAt);
            }
        });
        // Order matters: `selectedDate` must be set before any date is formatted, the calendar
        // must exist before `setUserVisibleHint` stops returning early, and the last line replays
        // a visible hint that came too soon.
        updateMonthArrows();
        initCalendar();
        if(getUserVisibleHint()) setUserVisibleHint(true);
    }
    EmptyLayout mErrorLayout;
    /**
     * Tapping the date already selected does nothing; only a different date replaces the
     * selection, updates the title and reloads.
     */
    private void onDateSelected(CalendarDate date) {
        Log.e("date", "date=====" + date + "==currentDate===" + selectedDate + "=====" + selectedDate.equals(date));
        if (!selectedDate.equals(date)) {
            selectedDate = date;
            if(selectedDate != null){
                String str = selectedDate.getYear() + "年" + selectedDate.getMonth() + "月";
                ((DelayHomeActivity)getActivity()).showTitleRight(true, str);
            }
            String selectedAt = "" + selectedDate.getYear() + "-" + selectedDate.getMonth() + "-" + selectedDate.getDay();
            loadReceiveList(selectedAt);
        }
    }
    /**
     * Dispatches by view id; the card-management view opens `DelayCardManageActivity` with request
     * code 100.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.delay_card_manage:
                startActivityForResultByName(DelayCardManageActivity.class.getName(),new Intent(), 100);
                break;
        }
    }

    @Override
    protected void initBeforeView() {

    }

}
