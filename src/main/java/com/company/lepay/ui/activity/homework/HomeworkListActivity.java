/*
 * Shows a student's homework as a paged list with pull-to-refresh, scroll-to-end paging and a side
 * popup that filters by keyword and date range. Every load goes through loadData, which sends the
 * page, a page size of 20, the filters and the refresh flag to the presenter, and the presenter
 * answers through showHomeworkList, showLoadError or hideRefreshing. The fields page, loadMode,
 * keyword, startTime and endTime are shared state. Each trigger sets page and loadMode before it
 * calls loadData, and showHomeworkList reads them to choose between replacing the list and
 * appending to it. initPresenter registers with EventBus and onDestroy unregisters.
 */
package com.company.lepay.ui.activity.homework;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.company.lepay.R;
import com.company.lepay.common.ClickThrottle;
import com.company.lepay.session.UserSession;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.model.entity.EventBusMsg;
import com.company.lepay.model.entity.HomeWork;
import com.company.lepay.ui.activity.homework.contract.HomeworkListView;
import com.company.lepay.ui.activity.homework.presenter.HomeworkListPresenterImpl;
import com.company.lepay.ui.adapter.HomeworkAdapter;
import com.company.lepay.ui.widget.EmptyLayout;
import com.company.lepay.util.DateUtils;
import com.company.lepay.util.ScreenUtil;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the click listener for the popup's four controls and as the date callback for the one
 * shared picker.
 */
public class HomeworkListActivity extends BaseBackActivity<HomeworkListPresenterImpl>
        implements HomeworkListView ,View.OnClickListener, OnDateSetListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    @BindView(R.id.error_layout)
    EmptyLayout mErrorLayout;

    private LinearLayoutManager layoutManager;
    private HomeworkAdapter adapter;
    private String title;

    private PopupWindow filterPopup;
    private TimePickerDialog timePicker;
    /**
     * Tells onDateSet which popup field the shared picker fills: true after tapping the start
     * date, false after tapping the end date.
     */
    private boolean isStartTimeSelected = false;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_homework_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new HomeworkListPresenterImpl(this);
        //注册EvenetBus
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The filter popup is built and shown as soon as the views are set up, with the window at
        // 0.8 alpha; the popup's dismiss listener sets it back to 1.0.
        showFilterPopup(mTitleBar.getTvTitleRight());
        setWindowAlpha(this, 0.8f);
    }

    /**
     * Requested page, starting at 1. Scroll paging raises it and every other trigger resets it to
     * 1.
     */
    private int page = 1;

    /**
     * Filters applied by the popup's OK button. startTime and endTime are in milliseconds, a value
     * of 0 leaves the popup field blank, and loadData divides them by 1000 before sending.
     */
    private String keyword = "";
    private long startTime = 0;
    private long endTime = 0;
    // 0、1：整页替换；2：追加下一页
    private int loadMode;

    @Override
    protected void initWidget() {
        super.initWidget();

        // Falls back to the default heading when no title extra was read.
        mTitleBar.setTitleText(TextUtils.isEmpty(title) ? "家庭作业" : title);
        mTitleBar.setRightShowType(1);

        mTitleBar.setNormalRightText("筛选");
        mTitleBar.setRightNormalImage(R.drawable.statistics_icon_screen, 0);

        srl.setColorSchemeResources(R.color.red_light, R.color.green_light,
                R.color.blue_light, R.color.orange_light);

        adapter = new HomeworkAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // setRefreshListener below replaces this listener, because a SwipeRefreshLayout keeps only
        // one refresh listener; the replacement also resets page and loadMode.
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                HomeworkListActivity.this.loadData();
            }
        });
        mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Puts the error layout into state 2, then retries with the current page and
                // filters.
                mErrorLayout.setErrorType(2);
                HomeworkListActivity.this.loadData();
            }
        });

        initListListeners();

        // One year-month-day picker serves both date fields; onDateSet receives the result and
        // isStartTimeSelected decides which field gets it.
        TimePickerDialog.Builder timePickerBuilder = new TimePickerDialog.Builder();
        timePickerBuilder.setTitleStringId("");
        timePickerBuilder.setType(Type.YEAR_MONTH_DAY);
        timePickerBuilder.setThemeColor(getResources().getColor(R.color.title_blue));
        timePickerBuilder.setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color));
        timePickerBuilder.setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg));
        timePickerBuilder.setWheelItemTextSize(12);
        timePickerBuilder.setCallBack(this);
        timePicker = timePickerBuilder.build();

    }

    private void initListListeners() {
        setScrollListener();
        setRefreshListener();
    }

    private void setRefreshListener() {
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts at page 1 and replaces the list, so a page number
                // raised by scrolling does not carry over.
                page = 1;
                srl.setRefreshing(true);
                loadMode = 0;
                loadData();
            }
        });
    }

    private void setScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The next page loads only when findLastVisibleItemPosition() equals the last adapter index, scrolling is
                // idle and the footer state is 1. Page is raised before the call so loadData
                // requests it.
                if (layoutManager.findLastVisibleItemPosition() == adapter.getItemCount() - 1) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (adapter.getFooterState() == 1) {
                            page++;
                            loadMode = 2;
                            loadData();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                // Pull-to-refresh is enabled only while findFirstVisibleItemPosition() returns 0.
                srl.setEnabled(firstVisibleItem == 0);
            }
        });
    }


    private void showTimePicker() {
        timePicker.show(getSupportFragmentManager(), "month_day_hour_minute");
    }

    // 加载数据
    @Override
    protected void loadData() {
        super.loadData();
        // Without a student id nothing is requested, and the list is swapped for error state 5.
        if(UserSession.getInstance(this).getStudentId()!=null) {
            // Times are sent in seconds, so 86400000 ms becomes 86400. An empty keyword goes out
            // as an empty string, and the current state of the refresh spinner is passed on
            // unchanged.
            mPresenter.loadHomeworkList(UserSession.getInstance
                            (this).getStudentId(), page, 20, srl.isRefreshing(),
                    startTime / 1000,endTime / 1000, TextUtils.isEmpty(keyword) ? "" : keyword);
        }else {
            srl.setVisibility(View.GONE);
            mErrorLayout.setErrorType(5);
        }
    }

    @Override
    protected boolean readIntentExtras(Bundle extras) {
        // Stores the optional title extra that initWidget shows in the title bar.
        title = getIntent().getStringExtra("title");
        return super.readIntentExtras(extras);
    }

    @Override
    public void hideRefreshing() {
        srl.setRefreshing(false);
    }

    /**
     * Recomputes each item's display title and section number across the whole list. It is called
     * with the adapter's full contents after each non-empty load, so appended pages continue the
     * numbering.
     */
    private void fillSectionInfo(List<HomeWork> list) {
        String lastTime = "";
        int section = 0;

        for (int i = 0; i < list.size(); i++) {
            HomeWork homeWork = list.get(i);
            // 调整时间格式
            String monitorTime = "未知";


            try {
                // createTime is in seconds and is scaled to milliseconds here. If formatting
                // throws, the date text stays 未知.
                monitorTime = DateUtils.formatDate(homeWork.getCreateTime() * 1000L,
                        "yyyy.MM.dd");
            } catch (Exception e) {
                e.printStackTrace();
            }

            homeWork.setTitle(monitorTime + " " + homeWork.getWeek());

            // Each item is compared only with the one before it, so dates A, A, B, A give sections
            // 1, 1, 2, 3.
            if (!lastTime.equals(monitorTime)) {
                section = section + 1;
            }
            homeWork.setSection(section);

            lastTime = monitorTime;
        }

    }

    @Override
    public void showHomeworkList(List<HomeWork> list) {
        if (list != null && list.size() > 0) {
            srl.setVisibility(View.VISIBLE);
            mErrorLayout.setErrorType(4);
            // Footer state 1 is the only state in which the scroll listener loads another page; a
            // short page lowers it below.
            adapter.setFooterState(1);
            if (loadMode == 0 || loadMode == 1) {
                adapter.setHomeworks(list);
            } else {
                adapter.addHomeworks(list);
            }
            // A page with fewer than 20 items ends paging. It sets state 2, or state 3 when it is
            // also the first page. For example, page 1 with 7 items ends at 3 and page 4 with 7
            // items ends at 2; both stop scroll paging.
            if (list.size() < 20) {
                adapter.setFooterState(2);
                if (page == 1) {
                    adapter.setFooterState(3);
                }
            }

            // Runs after the adapter is updated, so appended items are numbered together with the
            // earlier ones.
            fillSectionInfo(adapter.getHomeworks());

        } else {
            // An empty first page shows error state 5 in place of the list. An empty later page
            // keeps the list and only ends paging with footer state 2.
            if (page == 1) {
                srl.setVisibility(View.GONE);
                mErrorLayout.setErrorType(5);
            } else {
                mErrorLayout.setErrorType(4);
                adapter.setFooterState(2);
            }
        }
    }

    @Override
    public void showLoadError() {
        // Any load failure hides the list, including a failure while loading a later page.
        srl.setVisibility(View.GONE);
        mErrorLayout.setErrorType(5);
    }

    /**
     * 作业编辑完成后重新加载列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread( EventBusMsg eventBusMsg ) {
        // Reloads from page 1 with whole-page replacement, keeping the current filters.
        String msg=eventBusMsg.getMsg();
        switch (msg){
            case "homework_edit_finish":
                page = 1;
                loadMode = 0;
                loadData();
                break;
            // Messages other than the edit-finished one are ignored.
            default:
                break;
        }
    }

    /**
     * 解除注册
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initPresenter, so the bus stops delivering events to this
        // activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 显示筛选 PopupWindow
     */
    private void showFilterPopup(View v) {
        // Each call inflates a new view and creates a new popup, stored in filterPopup; onClick
        // and onDateSet read their fields from it.
        View view = getLayoutInflater().inflate(R.layout.view_leave_filter, null);

        filterPopup = new PopupWindow(this);
        filterPopup.setContentView(view);
        filterPopup.setAnimationStyle(R.style.popupWindowStyle);

        EditText searchEdit = (EditText) view.findViewById(R.id.edit_search);
        TextView startTimeTv = (TextView) view.findViewById(R.id.tv_start_time);
        TextView endTimeTv = (TextView) view.findViewById(R.id.tv_end_time);
        LinearLayout leaveFilterCancel = (LinearLayout) view.findViewById(R.id.leave_filter_cancel);
        LinearLayout leaveFilterOk = (LinearLayout) view.findViewById(R.id.leave_filter_ok);
        leaveFilterOk.requestFocus();

        // Fields are filled from the applied filters, so reopening the popup shows the current
        // keyword and dates.
        searchEdit.setText(keyword);

        if (startTime != 0) {
            startTimeTv.setText(DateUtils.formatDate(startTime, "yyyy-MM-dd"));
        }

        if (endTime != 0) {
            endTimeTv.setText(DateUtils.formatDate(endTime, "yyyy-MM-dd"));
        }

        filterPopup.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        int width = ScreenUtil.getScreenWidth(this);
        // The popup is 78% of the screen width, so 1080 px gives 842 after truncation.
        filterPopup.setWidth((int) (width * 0.78));
        leaveFilterOk.setPressed(true);
        leaveFilterOk.setFocusable(true);

        startTimeTv.setOnClickListener(this);
        endTimeTv.setOnClickListener(this);
        leaveFilterOk.setOnClickListener(this);
        leaveFilterCancel.setOnClickListener(this);

        // Outside-touchable, focusable and a background drawable together let a tap outside close
        // the popup, which fires the dismiss listener.
        filterPopup.setOutsideTouchable(true);
        filterPopup.setFocusable(true);
        filterPopup.setClippingEnabled(false);
        filterPopup.setBackgroundDrawable(new BitmapDrawable());

        // Placed on the right edge of the root view with no offset.
        filterPopup.showAtLocation(mTitleBar.getRootView(), Gravity.RIGHT, 0, 0);

        filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(HomeworkListActivity.this, 1.0f);
            }
        });

    }

    /**
     * Adds FLAG_DIM_BEHIND and sets the window alpha: 0.8 while the popup is open and 1.0 after it
     * closes.
     */
    public void setWindowAlpha(Activity activity, float f) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View view) {

        // Views are looked up from the current popup content, because each showFilterPopup call
        // creates new ones.
        View contentView = filterPopup.getContentView();
        if (contentView != null) {
            EditText searchEdit = (EditText) contentView.findViewById(R.id.edit_search);
            TextView startTimeTv = (TextView) contentView.findViewById(R.id.tv_start_time);
            TextView endTimeTv = (TextView) contentView.findViewById(R.id.tv_end_time);
            switch (view.getId()) {
                case R.id.tv_start_time:
                    isStartTimeSelected = true;
                    // isFastClick suppresses the picker on rapid repeated taps, but the target
                    // flag has already been set.
                    if (!ClickThrottle.isFastClick()) {
                        showTimePicker();
                    }
                    break;
                case R.id.tv_end_time:
                    isStartTimeSelected = false;
                    if (!ClickThrottle.isFastClick()) {
                        showTimePicker();
                    }
                    break;
                case R.id.leave_filter_cancel:
                    // Cancel clears both the text fields and the stored filters, closes the popup,
                    // then reloads page 1 with no filters.
                    searchEdit.setText("");
                    startTimeTv.setText("");
                    endTimeTv.setText("");
                    keyword = "";
                    startTime = 0;
                    endTime = 0;
                    filterPopup.dismiss();
                    //refresh
                    loadMode = 0;
                    page = 1;
                    loadData();
                    break;
                case R.id.leave_filter_ok:
                    keyword = searchEdit.getText().toString();
                    // The applied values come from the field text, parsed back to milliseconds
                    // with the same pattern used to display them.
                    startTime = DateUtils.parseDate(startTimeTv.getText().toString(), "yyyy-MM-dd");
                    endTime = DateUtils.parseDate(endTimeTv.getText().toString(), "yyyy-MM-dd");
                    filterPopup.dismiss();
                    //filter
                    loadMode = 0;
                    page = 1;
                    loadData();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millSeconds) {
        // A picked date only fills in the popup field; it becomes a filter when OK parses it.
        View contentView = filterPopup.getContentView();
        if (contentView != null) {
            TextView startTimeTv = (TextView) contentView.findViewById(R.id.tv_start_time);
            TextView endTimeTv = (TextView) contentView.findViewById(R.id.tv_end_time);
            if (isStartTimeSelected) {

                startTimeTv.setText(DateUtils.formatDate(millSeconds, "yyyy-MM-dd"));

            } else {

                endTimeTv.setText(DateUtils.formatDate(millSeconds, "yyyy-MM-dd"));
            }
        }
    }
}
