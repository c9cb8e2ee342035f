/*
 * Shows a weekly timetable in a scrollable grid, sections as rows and the seven weekdays as
 * columns, with arrows to step between weeks. initData asks the presenter for personId's schedule
 * at currentWeek, and the presenter answers through showScheduleTotal or showScheduleEmpty.
 * showScheduleTotal overwrites currentWeek with the week the server returns, updates the header
 * and arrows, and rebuilds the adapter's row, column and cell lists. Arrow clicks arrive through
 * the view binding, change currentWeek by one and request again; tapping the error layout retries
 * the same week.
 */
package com.company.lepay.ui.activity.schedule;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.company.lepay.R;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.model.entity.ScheduleDateInfo;
import com.company.lepay.model.entity.ScheduleOrderInfo;
import com.company.lepay.model.entity.ScheduleRoomInfo;
import com.company.lepay.model.entity.ScheduleTotalData;
import com.company.lepay.presenter.ScheduleTotalPresenter;
import com.company.lepay.view.ScheduleTotalView;
import com.company.lepay.ui.adapter.ScrollablePanelAdapter;
import com.company.lepay.ui.widget.EmptyLayout;
import com.company.lepay.ui.widget.schedule.DetailInfoPopWindow;
import com.company.lepay.ui.widget.schedule.ScrollablePanel;
import com.company.lepay.common.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class ClassScheduleActivity extends BaseBackActivity<ScheduleTotalPresenter> implements ScheduleTotalView {

    ScrollablePanel scrollablePanel;
    ImageView ivLeft;
    TextView tvDateWeek;
    TextView tvDateDay;
    ImageView ivRight;

    EmptyLayout mErrorLayout;

    private String[] weekNames = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};

    private ScrollablePanelAdapter panelAdapter;

    /**
     * Starts at 0, so the first request sends week 0; each response then replaces it with the
     * server's week.
     */
    private int currentWeek;

    private String personId;
    private String title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_class_schedule;
    }

    @Override
    protected void initPresenter() {
        presenter = new ScheduleTotalPresenter(this);
    }

    @Override
    protected boolean initBundle(Bundle savedInstanceState) {
        // Supplies the optional personId sent with every request and the optional title for the
        // title bar.
        personId = savedInstanceState.getString("personId");
        title = savedInstanceState.getString("title");
        return super.initBundle(savedInstanceState);
    }

    @Override
    protected void initData() {
        super.initData();
        // Every reload, whether from arrows or retry, sends whatever currentWeek holds at that
        // moment.
        presenter.loadScheduleTotal(personId, currentWeek);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        titleBar.setTitleText(TextUtils.isEmpty(title)
                ? "课程表" : title);

        panelAdapter = new ScrollablePanelAdapter(this);
        scrollablePanel.setPanelAdapter(panelAdapter);
        // Long-pressing a non-null cell opens its detail popup and dims the screen to 0.4 alpha;
        // empty grid slots can be null because showScheduleTotal keeps null cells, and a plain
        // click does nothing.
        panelAdapter.setOrderListener(new ScrollablePanelAdapter.OrderActionListener() {
            @Override
            public void onOrderLongClick(View view, ScheduleOrderInfo scheduleOrder) {

                if (scheduleOrder != null) {
                    DetailInfoPopWindow menuWindow = new DetailInfoPopWindow(ClassScheduleActivity.this, scheduleOrder);
                    menuWindow.backgroundAlpha(ClassScheduleActivity.this, 0.4f);
                }
            }

            @Override
            public void onOrderClick(View view, ScheduleOrderInfo scheduleOrder) {

            }
        });

        mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries with the unchanged currentWeek.
                initData();
                mErrorLayout.setErrorType(2);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Steps one week and reloads: from week 3, left requests 2 and right requests 4; the
     * response's week then becomes currentWeek.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                currentWeek--;
                initData();
                break;
            case R.id.iv_right:
                currentWeek++;
                initData();
                break;
        }
    }

    /**
     * With totalWeek 20, week 1 hides the left arrow and week 20 hides the right one; totalWeek 0
     * is treated as unknown and keeps the right arrow shown.
     */
    private void updateArrows(int currentWeek, int totalWeek) {
        if (currentWeek <= 1) {
            ivLeft.setVisibility(View.INVISIBLE);
            ivLeft.setEnabled(false);
        } else {
            ivLeft.setVisibility(View.VISIBLE);
            ivLeft.setEnabled(true);
        }

        if (totalWeek == 0 || currentWeek < totalWeek) {
            ivRight.setVisibility(View.VISIBLE);
            ivRight.setEnabled(true);
        } else {
            ivRight.setVisibility(View.INVISIBLE);
            ivRight.setEnabled(false);
        }
    }

    @Override
    public void showScheduleTotal(ScheduleTotalData totalData) {
        // A null response changes nothing on screen, error layout included.
        if (totalData == null) {
            return;
        }

        mErrorLayout.setErrorType(4);
        tvDateDay.setText(String.valueOf(totalData.getDate()));

        // Syncing here makes the next arrow click step from the week actually shown.
        currentWeek = totalData.getCurrentWeek();

        // Week 5 gives the header "第5周".
        String weekName = String.format("第%s周", totalData.getCurrentWeek());
        tvDateWeek.setText(weekName);

        updateArrows(totalData.getCurrentWeek(), totalData.getTotalWeek());

        List<ScheduleRoomInfo> scheduleRooms = new ArrayList<>();
        List<ScheduleDateInfo> scheduleDates = new ArrayList<>();
        List<List<ScheduleOrderInfo>> scheduleOrders = new ArrayList<>();

        // A null or empty list leaves all three lists empty, so the grid is cleared and only the
        // week header is passed on.
        if (totalData.getList() != null && totalData.getList().size() > 0) {
            for (ScheduleTotalData.ListBean listBean : totalData.getList()) {
                // One row header per section, in response order, each carrying the show-time flag.
                scheduleRooms.add(new ScheduleRoomInfo(listBean.getSectionName(), listBean.getTime(),
                        totalData.getShowScheduleTime()));
            }

            // Columns are always the seven fixed weekday names, whatever the data holds.
            for (int i = 0; i < weekNames.length; i++) {
                scheduleDates.add(new ScheduleDateInfo(weekNames[i]));
            }

            // scheduleOrders stays index-aligned with scheduleRooms: a null section or null
            // schedule still adds an empty row, and null cells are kept in place.
            for (int i = 0; i < totalData.getList().size(); i++) {
                List<ScheduleOrderInfo> orderInfos = new ArrayList<>();
                if (totalData.getList().get(i) != null && totalData.getList().get(i).getSchedule() != null) {
                    for (int j = 0; j < totalData.getList().get(i).getSchedule().size(); j++) {
                        ScheduleOrderInfo scheduleOrderInfo = totalData.getList().get(i).getSchedule().get(j);
                        if (scheduleOrderInfo != null) {
                            // The response-wide display flags are copied onto every non-null cell
                            // so the adapter can read them per cell.
                            scheduleOrderInfo.setShowClassroom(totalData.getShowClassroom());
                            scheduleOrderInfo.setShowTeacherName(totalData.getShowTeacherName());
                            scheduleOrderInfo.setShowScheduleTime(totalData.getShowScheduleTime());
                        }
                        orderInfos.add(scheduleOrderInfo);
                    }

                }
                scheduleOrders.add(orderInfos);
            }
        }
        panelAdapter.setData(weekName, scheduleRooms, scheduleDates, scheduleOrders);
        scrollablePanel.notifyDataSetChanged();
    }

    @Override
    public void showScheduleEmpty() {
        ToastHelper.getInstance(this).showBottom("获取课程表失败");
        // Shows a failure toast and switches the error layout, whose tap retries via initData.
        mErrorLayout.setErrorType(5);
    }
}
