/*
 * Shows a class's process-evaluation statistics for a chosen period: a pie chart of average
 * against total score, summary figures, a rotating most-frequent evaluation, and a paged record
 * list. Loading starts only once the fragment is both initialized and visible. A delayed message
 * then fetches the selectable statistic buttons, and the first button sets the statistic type and
 * date range before the class statistic and first record page are requested side by side. Arrow
 * taps shift the range by a day, week or month, the popup picks another button, and a custom range
 * arrives as an EventBus PEKeyValue event. The date strings, selectedTime, page and checked button
 * index are shared state that these paths rewrite before each request.
 */
package com.company.lepay.ui.activity.procesevaluation.details;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.company.lepay.R;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.base.BaseFragment;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.base.list.AdapterItem;
import com.company.lepay.base.list.ContactItemListener;
import com.company.lepay.base.list.RecordListAdapterHelper;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.process.PEClassStatisticBean;
import com.company.lepay.model.entity.process.PERecordListBean;
import com.company.lepay.model.entity.process.PEStatisticsButton;
import com.company.lepay.mvp.presenter.pe.StatisticsPresenter;
import com.company.lepay.ui.activity.procesevaluation.PECustomTimeActivity;
import com.company.lepay.ui.activity.procesevaluation.PEDisplayConfig;
import com.company.lepay.ui.activity.procesevaluation.PEKeyValue;
import com.company.lepay.ui.activity.procesevaluation.PEStudentDetailsActivity;
import com.company.lepay.ui.activity.procesevaluation.adapter.PERecordAdapter;
import com.company.lepay.ui.activity.procesevaluation.adapter.PEStatisticsAdapter;
import com.company.lepay.ui.widget.EmptyLayout;
import com.company.lepay.ui.widget.RecyclerNestScrollRefreshLayout;
import com.company.lepay.util.DateRangeUtils;
import com.company.lepay.util.DateUtils;
import com.company.lepay.common.display.DensityUtil;
import com.company.lepay.util.DividerItemDecoration;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Headers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * onClick dispatches on the view id of the see-way selector and the two date arrows; onLoadMore
 * pages the record list, while onRefreshing, onRecordClick and onItemBind are left empty.
 */
public class PEStudentStatisticsFragment extends BaseFragment implements RecyclerNestScrollRefreshLayout.SuperRefreshLayoutListener, ContactItemListener, View.OnClickListener {
    PieChart pieChart;
    protected Typeface typeface;
    AppCompatTextView pe_statistic_label;
    AppCompatTextView pe_statistic_average;
    AppCompatImageView pe_statistic_star;
    AppCompatTextView pe_statistic_date;
    AppCompatTextView pe_statistic_numbers;
    AppCompatTextView pe_statistic_numbers_label;
    AppCompatTextView best_student;
    AppCompatImageView best_student_star;

    AppCompatTextView best_student_name;
    AppCompatTextView hottest_evaluation;

    AppCompatTextView hottest_evaluation_name;
    AppCompatImageView hottest_evaluation_img;
    AppCompatTextView praise_score;
    AppCompatImageView praise_score_star;
    AppCompatTextView promoted_score;

    AppCompatImageView promoted_score_star;
    AppCompatTextView pe_detail_statistics;
    RecyclerView listview;
    RecyclerNestScrollRefreshLayout mRefreshLayout;
    EmptyLayout no_data_layout;
    EmptyLayout loadmore_data;

    /**
     * Mirrors the last setUserVisibleHint value; loadIfReady needs it together with initialized
     * before it starts anything.
     */
    private boolean visibleToUser;
    /**
     * Set true in initData; loadIfReady returns without loading while it is still false.
     */
    private boolean initialized;
    /**
     * Becomes true once loadIfReady starts the button request, so a later visibility change does
     * not queue the first load again.
     */
    private boolean loadStarted = false;

    RecordListAdapterHelper adapterHelper;
    SimpleDateFormat loadDateFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    StatisticsPresenter presenter = new StatisticsPresenter();
    LinearLayout statistic_see_way;
    TextView statistic_see_way_name;
    ImageView pe_change_sort_arrow;
    ImageView viewpager_attendance_slide_left;
    ImageView viewpager_attendance_slide_right;
    /**
     * Type of the checked button. Type 1 uses the comment-cycle ranges and the date arrows, type 2
     * only relabels the header, and type 3 opens PECustomTimeActivity. Stays 1 until the buttons
     * arrive.
     */
    private int statisticType = 1;
    /**
     * Button reply, also carrying the comment cycle (1 day, 2 week, 3 month) that shapes type-1
     * ranges; null until the button request returns a detail.
     */
    PEStatisticsButton statisticsButton;
    /**
     * Latest class statistic. loadClassStatistic nulls it first, so the rotation tick skips work
     * during a reload and onUnhandled can tell whether a result arrived.
     */
    PEClassStatisticBean classStatistic;
    /**
     * Range strings sent with each request, produced by DateUtils.formatDate. initViews and the
     * load paths overwrite them before requesting, and a successful class statistic replaces them
     * with the server's own start and end.
     */
    String startDate = "2019-04-08";
    String endDate = "2019-04-08";
    /**
     * One-based record page: reset to 1 for each new range or type and advanced by onLoadMore,
     * with pageSize records requested per page.
     */
    int page = 1;
    int pageSize = 10;
    // Message 300 rotates the hottest evaluation once a second
    private final Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each tick re-arms itself one second later, so rotation continues until
            // removeMessages(300) in loadClassStatistic, updateSummary or onPause.
            if (msg.what == 300) {
                // While a reload has cleared classStatistic the tick only re-arms, leaving the
                // previous text on screen.
                if (classStatistic != null) {
                    rotateTopPoint(classStatistic);
                }
                sendEmptyMessageDelayed(300, 1000);
            }
        }
    };

    // Message 200 starts the delayed first load
    private static class FragmentHandler extends Handler {
        /**
         * The weak reference lets a queued message find no fragment and return instead of keeping
         * the fragment reachable.
         */
        private final WeakReference<PEStudentStatisticsFragment> fragmentRef;

        public FragmentHandler(PEStudentStatisticsFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            PEStudentStatisticsFragment fragment = this.fragmentRef.get();
            if (fragment == null) {
                return;
            }
            if (msg.what == 200) {
                // Only message 200 is acted on; loadIfReady re-checks the flags because visibility
                // may have changed during the delay.
                fragment.loadIfReady();
            }
        }
    }

    private final FragmentHandler messageHandler = new FragmentHandler(this);

    /**
     * Anchor of the type-1 range in milliseconds. The load paths reset it to midnight today by
     * formatting and re-parsing the date, and shiftDate moves it by a day, a week or a calendar
     * month.
     */
    long selectedTime = System.currentTimeMillis();
    /**
     * Counts callbacks from the parallel class-statistic and first-page record requests; the
     * loading dialog is dismissed once the count reaches two, so it stays up until both have
     * reported.
     */
    int pendingRequests = 0;

    /**
     * Recomputes the type-1 range around selectedTime without moving it, and sets the header
     * label. For other types only the label changes, so a custom range written by
     * onEventMainThread keeps its dates.
     */
    private void updateDateRange() {
        if (statisticsButton != null && statisticType == 1) {
            if (statisticsButton.getCommentCycle() == 1) {
                pe_statistic_label.setText("每日表现");
                // Daily cycle: start and end are the same day, e.g. both become the date of
                // selectedTime.
                startDate = DateUtils.formatDate(selectedTime);
                endDate = DateUtils.formatDate(selectedTime);
            } else if (statisticsButton.getCommentCycle() == 2) {
                pe_statistic_label.setText("本周表现");
                // Weekly cycle: DateRangeUtils gives the first and last day of the week that
                // contains selectedTime, and both are formatted into the range.
                Date currentDate = new Date(selectedTime);
                Date monday = DateRangeUtils.getWeekStart(currentDate);
                Date sunday = DateRangeUtils.getWeekEnd(currentDate);
                startDate = DateUtils.formatDate(monday.getTime());
                endDate = DateUtils.formatDate(sunday.getTime());
            } else if (statisticsButton.getCommentCycle() == 3) {
                pe_statistic_label.setText("本月表现");
                // Monthly cycle: Calendar's year and zero-based month are passed on, so a
                // selectedTime in mid-March gives month 2 and the range spans that month's first
                // to last day.
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(selectedTime);
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                Date firstday = DateRangeUtils.getMonthStart(year, month);
                Date lastday = DateRangeUtils.getMonthEnd(year, month);
                startDate = DateUtils.formatDate(firstday.getTime());
                endDate = DateUtils.formatDate(lastday.getTime());
            }
        } else if (statisticType == 2) {
            pe_statistic_label.setText("本学期表现");
        } else {
            pe_statistic_label.setText("平均表现");
        }
    }

    /**
     * Reached only through message 200. Both flags must be true and arguments must be present;
     * otherwise a later initData or visibility change queues the message again.
     */
    private void loadIfReady() {
        if (!initialized)
            return;
        if (!visibleToUser)
            return;

        if (getArguments() != null) {
            loadStarted = true;
            loadStatisticsButtons();
        }
    }

    /**
     * Resets the range and selectedTime to today, fetches the buttons, checks the first one and
     * derives statisticType and the range from it, then hands off to loadClassStatistic.
     */
    private void loadStatisticsButtons() {
        showLoading(getString(R.string.common_loading));
        // Cleared so onResume will not restart the rotation for data that is about to be replaced.
        hottestRotating = false;
        Log.e("StatisticsButton", "peStatisticsButton========start======");
        // Emptied before the request so a failed reply leaves no stale choices for the popup.
        buttons.clear();
        startDate = DateUtils.formatDate(System.currentTimeMillis());
        endDate = DateUtils.formatDate(System.currentTimeMillis());
        // Formatting and then parsing today's date truncates the time to midnight, so the
        // right-arrow test selectedTime + one day > now holds throughout today and hides that
        // arrow.
        selectedTime = DateUtils.parseDate(DateUtils.formatDate(System.currentTimeMillis()), "yyyy-MM-dd");
        presenter.getStatisticsButtons(new ErrorCallback<Result<PEStatisticsButton>>(getActivity()) {
            @Override
            public boolean showLoginExpiredDialog(int code, Headers response, Result.Error error) {

                dismissLoading();
                return super.showLoginExpiredDialog(code, response, error);
            }

            @Override
            public boolean showErrorToast(int code, Headers response, Result.Error error) {
                dismissLoading();
                return super.showErrorToast(code, response, error);
            }

            @Override
            public boolean handleResult(int code, Headers response, Result<PEStatisticsButton> result) {
                // The reply replaces statisticsButton even when it has no detail, and the buttons
                // list is rebuilt from it.
                statisticsButton = result.getDetail();
                buttons.clear();
                if (statisticsButton != null && statisticsButton.getButton() != null && statisticsButton.getButton().size() > 0) {
                    buttons.addAll(statisticsButton.getButton());
                }
                dismissLoading();

                // The statistic load starts only when at least one button came back; with none,
                // both arrows are hidden and onUnhandled shows the empty state.
                if (buttons.size() > 0) {
                    // The first button becomes the checked one, and its type and title drive the
                    // request and the selector text.
                    checkedButtonIndex = 0;
                    buttons.get(checkedButtonIndex).setChecked(true);
                    statisticType = buttons.get(checkedButtonIndex).getType();
                    statistic_see_way_name.setText(buttons.get(checkedButtonIndex).getTitle());
                    // Arrows appear only for type 1. The range logic here matches updateDateRange,
                    // which loadClassStatistic runs again before requesting.
                    if (statisticsButton != null && statisticType == 1) {
                        viewpager_attendance_slide_right.setVisibility(View.VISIBLE);
                        viewpager_attendance_slide_left.setVisibility(View.VISIBLE);
                        if (statisticsButton.getCommentCycle() == 1) {
                            startDate = DateUtils.formatDate(selectedTime);
                            endDate = DateUtils.formatDate(selectedTime);
                        } else if (statisticsButton.getCommentCycle() == 2) {
                            Date currentDate = new Date(selectedTime);
                            Date monday = DateRangeUtils.getWeekStart(currentDate);
                            Date sunday = DateRangeUtils.getWeekEnd(currentDate);
                            startDate = DateUtils.formatDate(monday.getTime());
                            endDate = DateUtils.formatDate(sunday.getTime());
                        } else if (statisticsButton.getCommentCycle() == 3) {
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTimeInMillis(selectedTime);
                            int year = calendar.get(Calendar.YEAR);
                            int month = calendar.get(Calendar.MONTH);
                            Date firstday = DateRangeUtils.getMonthStart(year, month);
                            Date lastday = DateRangeUtils.getMonthEnd(year, month);
                            startDate = DateUtils.formatDate(firstday.getTime());
                            endDate = DateUtils.formatDate(lastday.getTime());
                        }
                    } else {
                        viewpager_attendance_slide_right.setVisibility(View.GONE);
                        viewpager_attendance_slide_left.setVisibility(View.GONE);
                    }
                    loadClassStatistic();
                } else {
                    viewpager_attendance_slide_right.setVisibility(View.GONE);
                    viewpager_attendance_slide_left.setVisibility(View.GONE);
                }
                return super.handleResult(code, response, result);
            }

            @Override
            public boolean handleCanceled() {
                dismissLoading();
                return super.handleCanceled();
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                // A null statisticsButton here means no detail arrived, so the loading dialog is
                // dismissed and the selector hidden.
                if (statisticsButton == null) {
                    dismissLoading();
                    statistic_see_way.setVisibility(View.GONE);
                }
                // The selector shows only when buttons exist; otherwise the empty layout gets
                // error type 3.
                if (buttons.size() > 0) {
                    statistic_see_way.setVisibility(View.VISIBLE);
                } else {
                    statistic_see_way.setVisibility(View.GONE);
                    no_data_layout.setErrorType(3);
                }
            }

            @Override
            public boolean handleFailure(Throwable error, Result.Error errorBody) {
                dismissLoading();
                return super.handleFailure(error, errorBody);
            }
        }, getActivity());
    }

    /**
     * Clears the list and requests the first page for the current type and range. It is called
     * straight after the class-statistic request, so both run together and share pendingRequests.
     */
    private void loadRecords() {
        adapterHelper.clear();
        presenter.getRecordList(statisticType, startDate, endDate, page, pageSize, new ErrorCallback<Result<PERecordListBean>>(getActivity()) {
            @Override
            public void onUnhandled() {
                super.onUnhandled();
                // Both callbacks add to the shared count; whichever request reports second brings
                // it to two and dismisses the loading dialog.
                pendingRequests++;
                if (pendingRequests >= 2) {
                    dismissLoading();
                }
            }

            @Override
            public boolean handleResult(int code, Headers response, Result<PERecordListBean> result) {
                appendRecords(result.getDetail());
                pendingRequests++;
                if (pendingRequests >= 2) {
                    dismissLoading();
                }
                return super.handleResult(code, response, result);
            }
        }, getActivity());
    }

    /**
     * Starts a full reload: stops the rotation, shows loading, clears classStatistic, returns to
     * page 1, recomputes the range, then issues the class-statistic and record requests.
     */
    private void loadClassStatistic() {
        refreshHandler.removeMessages(300);
        showLoading(getString(R.string.common_loading));
        no_data_layout.setErrorType(3);
        classStatistic = null;
        page = 1;
        // Must run before the request so the dates sent match the current selectedTime and comment
        // cycle.
        updateDateRange();
        presenter.getClassStatistic(statisticType, startDate, endDate, new ErrorCallback<Result<PEClassStatisticBean>>(getActivity()) {
            @Override
            public boolean showErrorToast(int code, Headers response, Result.Error error) {
                classStatistic = null;
                no_data_layout.setErrorType(3);
                return super.showErrorToast(code, response, error);
            }

            @Override
            public boolean handleResult(int code, Headers response, Result<PEClassStatisticBean> result) {
                classStatistic = result.getDetail();
                // Stores the comment type in static PEDisplayConfig.displayMode, which
                // updateSummary and rotateTopPoint read. Type 1 shows bare values with a star
                // icon; other types append the score unit and hide the star.
                PEDisplayConfig.displayMode = classStatistic.getCommentType();
                pe_statistic_date.setText(classStatistic.getStartDate() + "-" + classStatistic.getEndDate());
                if (classStatistic.getCommentType() == 1) {
                    pe_statistic_average.setText((classStatistic.getAverage()) + "");
                    pe_statistic_star.setVisibility(View.VISIBLE);
                } else {
                    pe_statistic_average.setText((classStatistic.getAverage()) + "分");
                    pe_statistic_star.setVisibility(View.GONE);
                }

                if (statisticsButton != null && statisticType == 1) {

                    // The right arrow hides when selectedTime plus 24 hours is later than now.
                    // With selectedTime at today's midnight and now at 15:00, midnight plus 24 h
                    // is after now, so it hides; with yesterday's midnight it shows.
                    if (selectedTime + (24 * 3600 * 1000) > System.currentTimeMillis()) {
                        viewpager_attendance_slide_right.setVisibility(View.GONE);
                    } else {
                        if (viewpager_attendance_slide_right.getVisibility() != View.VISIBLE) {
                            viewpager_attendance_slide_right.setVisibility(View.VISIBLE);
                        }
                    }
                    viewpager_attendance_slide_left.setVisibility(View.VISIBLE);
                } else {
                    viewpager_attendance_slide_right.setVisibility(View.GONE);
                    viewpager_attendance_slide_left.setVisibility(View.GONE);
                }
                // Adopting the server's range means load-more pages query the same dates the
                // header displays.
                startDate = classStatistic.getStartDate();
                endDate = classStatistic.getEndDate();
                updateSummary(classStatistic);
                drawPieChart(classStatistic);
                return super.handleResult(code, response, result);
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                pendingRequests++;
                if (pendingRequests >= 2) {
                    dismissLoading();
                }
                // A null classStatistic here means no result arrived, so error type 3 is shown and
                // the dialog dismissed regardless of the count; otherwise the empty layout gets
                // type 4.
                if (classStatistic == null) {
                    no_data_layout.setErrorType(3);
                    dismissLoading();
                } else {
                    no_data_layout.setErrorType(4);
                }
            }
        }, getActivity());
        // Issued without waiting for the statistic reply, so both requests are in flight at once.
        loadRecords();
    }

    @Override
    public boolean getUserVisibleHint() {
        return super.getUserVisibleHint();
    }

    @Override
    protected void initData() {
        super.initData();
        initialized = true;
        messageHandler.removeCallbacksAndMessages(null);
        messageHandler.sendEmptyMessageDelayed(200, 200);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pe_student_statistics;
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        // Loads a font from assets; the pie chart and its value labels use it.
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Light.ttf");
        pieChart = view.findViewById(R.id.pie_chart);
        // Chart setup: percentage values, a 70% hole forming a ring, no description, legend or
        // entry labels, and rotation and tap highlighting turned off, so the chart only displays
        // the split.
        pieChart.setUsePercentValues(true);
        pieChart.getDescription().setEnabled(false);
        pieChart.setExtraOffsets(0f, 5f, 0f, 0f);
        pieChart.setDragDecelerationFrictionCoef(0.95f);
        pieChart.setCenterTextTypeface(typeface);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.WHITE);
        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setHoleRadius(70f);
        pieChart.setTransparentCircleRadius(70f);
        pieChart.setDrawCenterText(true);
        pieChart.setRotationAngle(0);
        pieChart.setRotationEnabled(false);
        pieChart.setHighlightPerTapEnabled(false);
        pieChart.getLegend().setEnabled(false);
        pieChart.setDrawEntryLabels(false);
        // The fragment receives the refresh callbacks. Load-more is allowed while
        // setEnabled(false) is applied to the layout, and onRefreshing is empty.
        mRefreshLayout.setSuperRefreshLayoutListener(this);
        mRefreshLayout.setCanLoadMore(true);
        mRefreshLayout.setEnabled(false);
        // Starts the range at today's date before any load; loadStatisticsButtons later truncates
        // selectedTime to midnight.
        selectedTime = System.currentTimeMillis();
        startDate = DateUtils.formatDate(selectedTime);
        endDate = DateUtils.formatDate(selectedTime);
        listview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.e("onScrollStateChanged", "onScrollStateChanged====" + newState);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        listview.setLayoutManager(linearLayoutManager);
        // Nested scrolling is disabled on the list so the surrounding refresh layout handles
        // scrolling and load-more.
        listview.setHasFixedSize(true);
        listview.setNestedScrollingEnabled(false);
        // The helper owns the item list passed to PERecordAdapter; appendRecords adds through the
        // helper and then notifies it.
        adapterHelper = new RecordListAdapterHelper(getContext(), listview, this, 1);
        PERecordAdapter adapter = new PERecordAdapter(getContext(), adapterHelper.getItems(), this, adapterHelper);
        adapterHelper.setAdapter(adapter);
        // Casts the host to PEStudentDetailsActivity and moves its pager to the second page.
        pe_detail_statistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PEStudentDetailsActivity) getActivity()).viewPager.setCurrentItem(1);
            }
        });

    }

    /**
     * Fills the summary cards from a class statistic. It first cancels any running rotation, then
     * starts a new one only when more than one top point exists.
     */
    private void updateSummary(PEClassStatisticBean classStatistic) {
        refreshHandler.removeMessages(300);
        hottestRotating = false;
        if (classStatistic == null)
            return;
        // Reads the static mode set in the class-statistic callback, so it must run after
        // displayMode is assigned.
        if (PEDisplayConfig.displayMode == 1) {
            best_student_name.setText(classStatistic.getClassAverage() + "");
            best_student_star.setVisibility(View.VISIBLE);
        } else {
            best_student_name.setText(classStatistic.getClassAverage() + "分");
            best_student_star.setVisibility(View.GONE);
        }
        boolean isStartRotate = false;
        // The first top point is shown straight away; rotation is armed only when a second one
        // exists to switch to.
        if (classStatistic.getTopPoint() != null && classStatistic.getTopPoint().size() > 0) {
            if (classStatistic.getTopPoint().size() > 1) {
                isStartRotate = true;
            }
            hottest_evaluation.setText("最热评价" + classStatistic.getTopPoint().get(0).getCount() + "次");
            hottest_evaluation_name.setText(classStatistic.getTopPoint().get(0).getPointName());
            // Math.random() in [0, 1) times six, truncated, picks an index from 0 to 5, so each
            // call shows one of the six mipmap images with a 200 ms cross-fade.
            Glide.with(context).load(Integer.valueOf(randomImages[(int) (Math.random() * randomImages.length)])).apply(new RequestOptions().placeholder(R.drawable.mine_default_portrait)).transition(new DrawableTransitionOptions().crossFade(200)).into(hottest_evaluation_img);
        } else {
            hottest_evaluation.setText("最热评价" + 0 + "次");
            hottest_evaluation_name.setText("");
            hottest_evaluation_img.setImageDrawable(null);
        }

        // The flag lets onResume re-arm the tick after onPause removed it.
        if (isStartRotate) {
            hottestRotating = true;
            refreshHandler.sendEmptyMessageDelayed(300, 1000);
        }
        // Increase total gets a leading plus sign; the reduce total is shown as returned.
        if (PEDisplayConfig.displayMode == 1) {
            praise_score.setText("+" + classStatistic.getIncreaseTotal());
            promoted_score.setText(classStatistic.getReduceTotal() + "");
            praise_score_star.setVisibility(View.VISIBLE);
            promoted_score_star.setVisibility(View.VISIBLE);
        } else {
            praise_score.setText("+" + classStatistic.getIncreaseTotal() + "分");
            promoted_score.setText(classStatistic.getReduceTotal() + "分");
            praise_score_star.setVisibility(View.GONE);
            promoted_score_star.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefreshing() {

    }

    /**
     * Requests the next page for the current type and range without clearing the list, so results
     * are appended after existing items.
     */
    @Override
    public void onLoadMore() {
        page++;
        // Error type 2 on the footer while the page loads; onUnhandled switches it to 4.
        loadmore_data.setErrorType(2);
        presenter.getRecordList(statisticType, startDate, endDate, page, pageSize, new ErrorCallback<Result<PERecordListBean>>(getActivity()) {
            @Override
            public void onUnhandled() {
                super.onUnhandled();
                loadmore_data.setErrorType(4);
            }

            @Override
            public boolean handleResult(int code, Headers response, Result<PERecordListBean> result) {
                appendRecords(result.getDetail());
                return super.handleResult(code, response, result);
            }
        }, getActivity());

    }

    /**
     * Builds a one- or two-slice ring from average and total score. For example, average 80 and
     * total 100 give slices of 80 and 20, while a total of 0 gives one placeholder slice of 100.
     */
    private void drawPieChart(PEClassStatisticBean classStatistic) {
        if (classStatistic == null) {
            return;
        }
        ArrayList<PieEntry> entries = new ArrayList<>();
        // A zero total takes the placeholder branch, so the divisions below never divide by zero.
        if (classStatistic == null || classStatistic.getTotalScore() == 0) {
            entries.add(new PieEntry(100, ""));
        } else {
            // Zero-sized slices are skipped, so average equal to total leaves a single full slice.
            if (classStatistic.getAverage() != 0)
                entries.add(new PieEntry(classStatistic.getAverage() * 100f / classStatistic.getTotalScore(), ""));
            if (classStatistic.getTotalScore() - classStatistic.getAverage() != 0)
                entries.add(new PieEntry((classStatistic.getTotalScore() - classStatistic.getAverage()) * 100f / classStatistic.getTotalScore(), ""));
        }
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(2f);
        ArrayList<Integer> colors = new ArrayList<>();
        // Colours are added under the same conditions as the entries, keeping each colour at the
        // same index as its slice.
        if (classStatistic == null || classStatistic.getTotalScore() == 0) {
            colors.add(Color.rgb(129, 224, 241));
        } else {
            if (classStatistic.getAverage() != 0)
                colors.add(Color.rgb(84, 186, 228));
            if (classStatistic.getTotalScore() - classStatistic.getAverage() != 0)
                colors.add(Color.rgb(129, 224, 241));
        }
        dataSet.setColors(colors);
        PieData data = new PieData(dataSet);
        // Value text is white in the chart font; setUsePercentValues in initViews makes the chart
        // show percentages.
        data.setValueFormatter(new com.github.mikephil.charting.formatter.LargeValueFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        data.setValueTypeface(typeface);
        pieChart.setData(data);
        // Clears any highlight left from the previous data before redrawing.
        pieChart.highlightValues(null);
        pieChart.invalidate();
        // The fill animation runs only for a real two-slice split, not for the placeholder or a
        // single full slice.
        if (entries.size() > 1)
            pieChart.animateY(1000, Easing.EasingOption.EaseInOutQuad);
    }

    /**
     * Selectable statistic buttons from the server. The popup, the checked index and
     * onEventMainThread all index into this list.
     */
    List<PEStatisticsButton.ButtomBean> buttons = new ArrayList<>();

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.statistic_see_way:
                showSortPopup(view);
                break;
            case R.id.viewpager_attendance_slide_left:
                // Stepping back always leaves a later period, so the right arrow is shown before
                // shifting.
                if (viewpager_attendance_slide_right.getVisibility() != View.VISIBLE) {
                    viewpager_attendance_slide_right.setVisibility(View.VISIBLE);
                }
                page = 1;
                shiftDate(true);
                loadClassStatistic();
                break;
            case R.id.viewpager_attendance_slide_right:
                // Visibility is checked before the shift and again after it, so the arrow hides
                // once the new selectedTime lies within a day of now.
                if (selectedTime + (24 * 3600 * 1000) > System.currentTimeMillis()) {
                    viewpager_attendance_slide_right.setVisibility(View.GONE);
                } else {
                    if (viewpager_attendance_slide_right.getVisibility() != View.VISIBLE) {
                        viewpager_attendance_slide_right.setVisibility(View.VISIBLE);
                    }
                }
                page = 1;
                shiftDate(false);
                if (selectedTime + (24 * 3600 * 1000) > System.currentTimeMillis()) {
                    viewpager_attendance_slide_right.setVisibility(View.GONE);
                } else {
                    if (viewpager_attendance_slide_right.getVisibility() != View.VISIBLE) {
                        viewpager_attendance_slide_right.setVisibility(View.VISIBLE);
                    }
                }
                loadClassStatistic();
                break;
        }
    }

    /**
     * Index into buttons of the checked entry; -1 until loadStatisticsButtons checks the first
     * one.
     */
    private int checkedButtonIndex = -1;

    /**
     * Opens a full-width dropdown listing the buttons. It does nothing when the list is empty.
     */
    private void showSortPopup(final View view) {
        if (buttons != null && buttons.size() > 0) {
            View popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_shopping_cart_item, null);
            RecyclerView select = (RecyclerView) popupView.findViewById(R.id.select);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
            select.setLayoutManager(linearLayoutManager);
            // Divider one density-independent pixel high, converted to pixels with DensityUtil.
            select.addItemDecoration(new DividerItemDecoration(getActivity(), 0, DensityUtil.dp2px(getActivity(), 1.0F), getResources().getColor(R.color.list_divide_line)));
            BaseRecyclerAdapter<PEStatisticsButton.ButtomBean> adapter = new PEStatisticsAdapter(getActivity());
            adapter.clear();
            adapter.setData(buttons);
            select.setAdapter(adapter);
            final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setWidth(getActivity().getWindowManager().getDefaultDisplay().getWidth());
            // With more than five buttons the popup is capped at 200 dp and the list scrolls; with
            // five or fewer it wraps its content.
            if (buttons.size() > 5) {
                popupWindow.setHeight(DensityUtil.dp2px(getActivity(), 200.0F));
            }
            adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position, long itemId) {
                    // Page reset first so whichever branch follows loads from the first page.
                    page = 1;
                    // Type 3 skips the checked-state change here; onEventMainThread checks the
                    // last button once the custom range comes back.
                    if (buttons.get(position).getType() != 3) {
                        if (checkedButtonIndex != -1) {
                            // Picking the already-checked button returns at once, so no reload is
                            // issued.
                            if (checkedButtonIndex == position) {
                                return;
                            }
                            buttons.get(checkedButtonIndex).setChecked(false);
                            buttons.get(position).setChecked(true);
                        } else {
                            buttons.get(position).setChecked(true);
                        }
                        checkedButtonIndex = position;
                        startDate = DateUtils.formatDate(System.currentTimeMillis());
                        endDate = DateUtils.formatDate(System.currentTimeMillis());
                        // Selection restarts at today's midnight, as in loadStatisticsButtons,
                        // before the type and title update.
                        selectedTime = DateUtils.parseDate(DateUtils.formatDate(System.currentTimeMillis()), "yyyy-MM-dd");
                        statisticType = buttons.get(checkedButtonIndex).getType();
                        statistic_see_way_name.setText(buttons.get(checkedButtonIndex).getTitle());
                        if (statisticType != 1) {
                            viewpager_attendance_slide_left.setVisibility(View.GONE);
                            viewpager_attendance_slide_right.setVisibility(View.GONE);
                        } else {
                            viewpager_attendance_slide_left.setVisibility(View.VISIBLE);
                            if (selectedTime + (24 * 3600 * 1000) > System.currentTimeMillis()) {
                                viewpager_attendance_slide_right.setVisibility(View.GONE);
                            } else {
                                if (viewpager_attendance_slide_right.getVisibility() != View.VISIBLE) {
                                    viewpager_attendance_slide_right.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    } else {
                        viewpager_attendance_slide_left.setVisibility(View.GONE);
                        viewpager_attendance_slide_right.setVisibility(View.GONE);
                    }
                    // Type 3 hands off to PECustomTimeActivity and loads nothing yet; other types
                    // recompute the range and reload.
                    if (buttons.get(position).getType() == 3) {
                        Intent intent = new Intent(getActivity(), PECustomTimeActivity.class);
                        startActivity(intent);
                    } else {
                        updateDateRange();
                        loadClassStatistic();
                    }

                    popupWindow.dismiss();
                }
            });
            // Focusable with outside touches off. The host's background mask and the arrow rotated
            // 180° signal the open popup, and the dismiss listener undoes both.
            popupWindow.setOutsideTouchable(false);
            popupWindow.setFocusable(true);
            ((PEStudentDetailsActivity) getActivity()).background_mask.setVisibility(View.VISIBLE);
            ObjectAnimator.ofFloat(pe_change_sort_arrow, "rotation", 180f).start();
            popupWindow.setFocusable(true);
            popupWindow.showAsDropDown(view, 0, 0);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    ((PEStudentDetailsActivity) getActivity()).background_mask.setVisibility(View.GONE);
                    ObjectAnimator.ofFloat(pe_change_sort_arrow, "rotation", 0f).start();
                }
            });
        }
    }

    @Override
    protected void initBeforeView() {

    }

    /**
     * Appends one page of records and decides whether more pages exist. A page shorter than
     * pageSize, e.g. 7 of 10, stops load-more; a full page of 10 keeps it on.
     */
    private void appendRecords(PERecordListBean recordListBean) {
        final List<PERecordListBean.RecordBean> records = recordListBean.getList();
        if (records.size() < pageSize) {
            mRefreshLayout.setOnLoading(false);
            mRefreshLayout.setCanLoadMore(false);
        } else {
            mRefreshLayout.setCanLoadMore(true);
        }
        for (int i = 0; i < records.size(); i++) {
            ArrayList<Object> items = new ArrayList<>();
            items.add(records.get(i));
            // Each record is keyed by recordId and createTime joined with an underscore, for the
            // helper's item key.
            adapterHelper.addItem(new AdapterItem(records.get(i).getRecordId() + "_" + records.get(i).getCreateTime(), records.get(i)), items);
        }

        // One notify after the whole page is added, then the refresh layout is told the load
        // finished.
        adapterHelper.notifyDataChanged();
        mRefreshLayout.onComplete();
    }

    /**
     * Moves selectedTime one period back or forward and rebuilds the range and label. Types other
     * than 1 only get their label.
     */
    private void shiftDate(boolean toLeft) {
        // 24*3600*1000 = 86,400,000 ms, computed in int without overflow and then widened to long.
        final long DAY = 24 * 3600 * 1000;
        if (statisticsButton != null && statisticType == 1) {
            if (statisticsButton.getCommentCycle() == 1) {
                pe_statistic_label.setText("每日表现");
                selectedTime = toLeft ? (selectedTime - DAY) : (selectedTime + DAY);
                startDate = DateUtils.formatDate(selectedTime);
                endDate = DateUtils.formatDate(selectedTime);
            } else if (statisticsButton.getCommentCycle() == 2) {
                pe_statistic_label.setText("本周表现");
                // The week start and end are recomputed from the moved time, so the range snaps to
                // the full week seven days away.
                selectedTime = toLeft ? (selectedTime - (7 * DAY)) : (selectedTime + (7 * DAY));
                Date currentDate = new Date(selectedTime);
                Date monday = DateRangeUtils.getWeekStart(currentDate);
                Date sunday = DateRangeUtils.getWeekEnd(currentDate);
                startDate = DateUtils.formatDate(monday.getTime());
                endDate = DateUtils.formatDate(sunday.getTime());
            } else if (statisticsButton.getCommentCycle() == 3) {
                pe_statistic_label.setText("本月表现");
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(selectedTime);
                // Calendar.add rolls the year, so one month back from January lands in December of
                // the previous year, and a day past the target month's end is clamped, e.g. 31
                // January plus one month gives the last day of February.
                calendar.add(Calendar.MONTH, toLeft ? -1 : 1);
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                // selectedTime follows the calendar so later shifts and the right-arrow test use
                // the new month.
                selectedTime = calendar.getTimeInMillis();
                Date firstday = DateRangeUtils.getMonthStart(year, month);
                Date lastday = DateRangeUtils.getMonthEnd(year, month);
                startDate = DateUtils.formatDate(firstday.getTime());
                endDate = DateUtils.formatDate(lastday.getTime());
            }
        } else if (statisticType == 2) {
            pe_statistic_label.setText("本学期表现");
        } else {
            pe_statistic_label.setText("平均表现");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            this.visibleToUser = true;
            messageHandler.removeCallbacksAndMessages(null);
            if (!loadStarted) {
                messageHandler.sendEmptyMessageDelayed(200, 200);
            }
        } else {
            this.visibleToUser = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (hottestRotating) {
            refreshHandler.sendEmptyMessageDelayed(300, 1000);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the rotation while the fragment is not in the foreground; onResume brings it back
        // through hottestRotating.
        refreshHandler.removeMessages(300);
    }

    /**
     * Six drawables for the hottest-evaluation image; updateSummary and rotateTopPoint pick a
     * random index, or index 0 when only one top point exists.
     */
    public int[] randomImages = new int[]{
            R.mipmap.pe_point_random_img_1,
            R.mipmap.pe_point_random_img_2,
            R.mipmap.pe_point_random_img_3,
            R.mipmap.pe_point_random_img_4,
            R.mipmap.pe_point_random_img_5,
            R.mipmap.pe_point_random_img_6
    };

    /**
     * True while the top-point rotation is wanted; cleared by loadStatisticsButtons and
     * updateSummary, set when there is more than one top point.
     */
    boolean hottestRotating = false;

    /**
     * Called by each tick; advances to the next top point and refreshes the summary text.
     */
    private void rotateTopPoint(PEClassStatisticBean classStatistic) {
        if (classStatistic == null)
            return;
        if (PEDisplayConfig.displayMode == 1) {
            best_student_name.setText(classStatistic.getClassAverage() + "");
            best_student_star.setVisibility(View.VISIBLE);
        } else {
            best_student_name.setText(classStatistic.getClassAverage() + "分");
            best_student_star.setVisibility(View.GONE);
        }
        if (classStatistic.getTopPoint() != null && classStatistic.getTopPoint().size() > 0) {
            // The first call starts at 0, later calls wrap modulo the list size; with three points
            // the index runs 0, 1, 2, 0.
            if (topPointIndex == -1) {
                topPointIndex = 0;
            } else {
                topPointIndex += 1;
                topPointIndex = topPointIndex % classStatistic.getTopPoint().size();
            }
            // The count text comes from the first top point while the name follows topPointIndex.
            hottest_evaluation.setText("最热评价" + classStatistic.getTopPoint().get(0).getCount() + "次");
            hottest_evaluation_name.setText(classStatistic.getTopPoint().get(topPointIndex).getPointName());
            if (classStatistic.getTopPoint().size() > 1) {
                Glide.with(context).load(Integer.valueOf(randomImages[(int) (Math.random() * randomImages.length)])).apply(new RequestOptions().placeholder(R.drawable.mine_default_portrait)).transition(new DrawableTransitionOptions().crossFade(200)).into(hottest_evaluation_img);
            } else {
                Glide.with(context).load(Integer.valueOf(randomImages[0])).apply(new RequestOptions().placeholder(R.drawable.mine_default_portrait)).transition(new DrawableTransitionOptions().crossFade(200)).into(hottest_evaluation_img);
            }
        } else {
            hottest_evaluation.setText("最热评价" + 0 + "次");
            hottest_evaluation_name.setText("");
            hottest_evaluation_img.setImageDrawable(null);
        }
    }

    /**
     * Rotation position among the top points; -1 means no tick has run yet.
     */
    int topPointIndex = -1;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PEKeyValue keyValue) {
        startDate = keyValue.getKey();
        endDate = keyValue.getValue();
        // The custom choice is taken to be the last button, so an empty list would fail at this
        // index.
        int currentcheckedButtonIndex = buttons.size() - 1;
        if (checkedButtonIndex != -1) {
            buttons.get(checkedButtonIndex).setChecked(false);
            buttons.get(currentcheckedButtonIndex).setChecked(true);
        } else {
            buttons.get(currentcheckedButtonIndex).setChecked(true);
        }
        checkedButtonIndex = currentcheckedButtonIndex;
        statisticType = buttons.get(checkedButtonIndex).getType();
        statistic_see_way_name.setText(buttons.get(checkedButtonIndex).getTitle());
        updateDateRange();
        loadClassStatistic();
    }

    @Override
    public void onRecordClick(AdapterItem item) {

    }

    @Override
    public void onItemBind(Object container, int pos) {

    }
}
