/*
 * Shows a weekly timetable of delayed courses for the session's student. initData asks the
 * presenter for the schedule of currentWeek. On success, showSchedule turns the response into
 * section rows, weekday columns and a grid of order cells for the panel adapter, and replaces
 * currentWeek with the week the response reports. The left and right arrows step currentWeek and
 * reload. updateWeekButtons hides an arrow at either end of the term. The presenter is created in
 * initBeforeView and the views are bound by the companion binding class, so both must exist before
 * initViews and initData run.
 */
package com.company.lepay.ui.activity.delay;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.company.lepay.R;
import com.company.lepay.base.BaseFragment;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.ScheduleDateInfo;
import com.company.lepay.model.entity.ScheduleOrderInfo;
import com.company.lepay.model.entity.ScheduleRoomInfo;
import com.company.lepay.model.entity.ScheduleTotalData;
import com.company.lepay.mvp.presenter.card.ScheduleReceivePresenter;
import com.company.lepay.ui.adapter.ScrollablePanelAdapter;
import com.company.lepay.ui.widget.EmptyLayout;
import com.company.lepay.ui.widget.schedule.DetailInfoPopWindow;
import com.company.lepay.ui.widget.schedule.ScrollablePanel;
import com.company.lepay.common.ToastHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

/**
 * 延时课程表页面
 */

public class DelayDelayCourseFragment extends BaseFragment {


    ScrollablePanel scrollablePanel;
    ImageView ivLeft;

    TextView tvDateWeek;
    TextView tvDateDay;
    ImageView ivRight;
    private ScrollablePanelAdapter panelAdapter;


    /**
     * Starts at 0, so the first request sends week 0. After each successful load it holds the
     * response's currentWeek, and the arrows step from that value.
     */
    private int currentWeek; // 当前周
    /**
     * The seven Monday-to-Sunday column headers. The length of this array sets the number of
     * columns that showSchedule builds.
     */
    private String[] weekNames = {"星期一", "星期二", "星期三",     "星期四", "星期五", "星期六", "星期日"};
    ScheduleReceivePresenter presenter;
    EmptyLayout mErrorLayout;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_delay_course;
    }

    @Override
    protected void initViews( View view) {
        super.initViews(view);
        // scrollablePanel must already be bound here, because the adapter is attached to it at
        // once.
        panelAdapter = new ScrollablePanelAdapter(getActivity());
        scrollablePanel.setPanelAdapter(panelAdapter);

        panelAdapter.setOrderListener(new ScrollablePanelAdapter.OrderActionListener() {
            @Override
            public void onOrderClick(View view, ScheduleOrderInfo orderInfo) {
            }

            @Override
            public void onOrderLongClick(View view, ScheduleOrderInfo orderInfo) {
                if (null != orderInfo) {
                    DetailInfoPopWindow popWindow = new DetailInfoPopWindow(getActivity(), orderInfo);
                    popWindow.backgroundAlpha(getActivity(), 0.4f);
                }
            }
        });

        // Tapping the error layout retries. initData sets error type 5 itself, so the
        // setErrorType(2) that follows is the state left on screen while the reload runs.
        mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
                mErrorLayout.setErrorType(2);
            }
        });

    }

    /**
     * Reached from both the error-status and the network-failure callbacks. Each of those paths
     * also hides the loading dialog here.
     */
    public void showLoadError(){
        ToastHelper.getInstance(getActivity()).showBottom("获取课程表失败");
        mErrorLayout.setErrorType(5);
        dismissLoading();
    }

    @Override
    protected void initData() {
        super.initData();

        // The loading dialog opened here is dismissed on every callback path: result, cancel,
        // error status and failure.
        showLoading(getString(R.string.common_loading));
        mErrorLayout.setErrorType(5);
        // The student id comes from the current user session at the time of each call, so
        // switching weeks always queries the same student.
        presenter.getScheduleTotal(UserSession.getInstance(getActivity()).getStudentId(), currentWeek, new ErrorCallback<Result<ScheduleTotalData>>(getActivity()) {
            @Override
            public boolean showErrorToast(int status, Headers response, Result.Error error) {
                showLoadError();
                return super.showErrorToast(status, response, error);
            }

            @Override
            public boolean handleResult(int status, Headers response, Result<ScheduleTotalData> errorResponse) {
                // A successful response renders the detail it carries. showSchedule ignores a
                // null detail.
                dismissLoading();
                showSchedule(errorResponse.getDetail());
                return super.handleResult(status, response, errorResponse);
            }

            @Override
            public boolean handleCanceled() {
                dismissLoading();
                return super.handleCanceled();
            }

            @Override
            public boolean handleFailure(Throwable t, Result.Error error) {
                showLoadError();
                return super.handleFailure(t, error);
            }
        });

    }
    @Override
    protected void initBeforeView() {
        presenter = new ScheduleReceivePresenter();

    }

  /**
   * Opens the course-choosing H5 activity by class name with an empty intent; ids other than
   * pe_points_add are ignored.
   */
  public  void  onClick(View view){
        if (view.getId() == R.id.pe_points_add) {
            Intent intent = new Intent();
            startActivityByName(ChooseDelayCourseH5Activity.class.getName(), intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * The arrows change currentWeek by one and reload. No range check happens here; the bounds are
     * kept by updateWeekButtons hiding the arrows at the ends.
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


    public void showSchedule(ScheduleTotalData scheduleTotalData) {
        // A null detail leaves the previous timetable and the error layout as they were.
        if (scheduleTotalData == null) {
            return;
        }
        mErrorLayout.setErrorType(4);
        tvDateDay.setText(String.valueOf(scheduleTotalData.getDate()));
        // Takes the week from the response, so a request for week 0 or an out-of-range week is
        // corrected to what the response reports.
        currentWeek = scheduleTotalData.getCurrentWeek();
        String week = String.format("第%s周", scheduleTotalData.getCurrentWeek());
        tvDateWeek.setText(week);
        updateWeekButtons(scheduleTotalData.getCurrentWeek(), scheduleTotalData.getTotalWeek());
        List<ScheduleDateInfo> dateInfos = new ArrayList<>();
        List<ScheduleRoomInfo> roomInfos = new ArrayList<>();
        List<List<ScheduleOrderInfo>> orderLists = new ArrayList<>();
        ScheduleRoomInfo roomInfo;
        // With a null or empty list, the adapter still receives the week label but empty row,
        // column and cell lists, which clears the panel.
        if (null != scheduleTotalData.getList() && scheduleTotalData.getList().size() > 0) {
            for (ScheduleTotalData.ListBean item : scheduleTotalData.getList()) {
                // One row header per list item, built from its section name and time.
                roomInfo = new ScheduleRoomInfo(item.getSectionName(), item.getTime(), scheduleTotalData.getShowScheduleTime());
                roomInfos.add(roomInfo);
            }

            ScheduleDateInfo dateInfo;
            for (int index = 0; index < weekNames.length; index++) {
                dateInfo = new ScheduleDateInfo(weekNames[index]);
                dateInfos.add(dateInfo);
            }
            ScheduleOrderInfo order;
            // orderLists is indexed in step with roomInfos: row i of the grid is the schedule of
            // list item i. A null item or schedule yields an empty row rather than shifting later
            // rows.
            for (int i = 0; i < scheduleTotalData.getList().size(); i++) {
                List<ScheduleOrderInfo> orders = new ArrayList<>();
                if (scheduleTotalData.getList().get(i) != null && scheduleTotalData.getList().get(i).getSchedule() != null)
                    for (int j = 0; j < scheduleTotalData.getList().get(i).getSchedule().size(); j++) {
                        order = scheduleTotalData.getList().get(i).getSchedule().get(j);
                        // A null order is still added, so every later order keeps its column
                        // position in the row.
                        if (order != null) {
                            order.setShowClassroom(scheduleTotalData.getShowClassroom());
                            order.setShowTeacherName(scheduleTotalData.getShowTeacherName());
                            order.setShowScheduleTime(scheduleTotalData.getShowScheduleTime());
                        }
                        orders.add(order);
                    }
                orderLists.add(orders);
            }
        }
        panelAdapter.setData(week, roomInfos, dateInfos, orderLists);
        scrollablePanel.notifyDataSetChanged();

    }

    /**
     * 更新周切换按钮的显示状态
     *
     * @param currentWeek 当前周
     * @param totalWeek   总周数
     */
    private void updateWeekButtons(int currentWeek, int totalWeek) {
        // 上一周按钮：如果当前是第一周，隐藏上一周按钮
        if (currentWeek <= 1) {
            // For example, week 1 hides and disables the left arrow, and week 2 shows it again.
            ivLeft.setVisibility(View.INVISIBLE);
            ivLeft.setEnabled(false);
        } else {
            ivLeft.setVisibility(View.VISIBLE);
            ivLeft.setEnabled(true);
        }
        // 下一周按钮：如果当前是最后一周，隐藏下一周按钮
        // totalWeek 为 0 时不隐藏按钮
        if (totalWeek != 0 && currentWeek >= totalWeek) {
            // For example, with totalWeek 18, week 18 hides the right arrow and week 17 keeps it.
            ivRight.setVisibility(View.INVISIBLE);
            ivRight.setEnabled(false);
        } else {
            ivRight.setVisibility(View.VISIBLE);
            ivRight.setEnabled(true);
        }
    }

}
