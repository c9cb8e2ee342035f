/*
 * Shows the current student's leave records in a paged, pull-to-refresh list, and lets the user
 * open, add, recall, edit or delete them. Requests go through LeaveListPresenter, which answers
 * through the LeaveListView callbacks below. Those callbacks fill the adapter, switch between the
 * list and the EmptyLayout, show toasts, and reload page 1 after a successful delete or recall.
 * The refresh, scroll and event-bus paths all share page and loadMode, and each path sets them
 * before calling loadData. A long-press popup stores the chosen row position as its content view's
 * tag for the shared click handler.
 */
package com.company.lepay.ui.activity.leave;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.company.lepay.R;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.view.LeaveListView;
import com.company.lepay.presenter.LeaveListPresenter;
import com.company.lepay.listener.AbstractDialogClickListener;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.model.entity.EventBusMsg;
import com.company.lepay.model.entity.LeaveDetail;
import com.company.lepay.model.entity.LeaveItem;
import com.company.lepay.ui.adapter.LeaveListAdapter;
import com.company.lepay.ui.dialog.AlertDialogs;
import com.company.lepay.session.UserSession;
import com.company.lepay.ui.widget.EmptyLayout;
import com.company.lepay.util.ScreenUtil;
import com.google.gson.JsonParser;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LeaveListActivity extends BaseBackActivity<LeaveListPresenter> implements LeaveListView, View.OnClickListener {
    private String title;

    RecyclerView recyclerView;
    SwipeRefreshLayout srl;
    EmptyLayout mErrorLayout;

    private LinearLayoutManager layoutManager;
    private LeaveListAdapter adapter;
    private PopupWindow popupWindow;

    /**
     * Values 0 and 1 make showLeaveItems replace the adapter's items, while any other value (the
     * scroll listener uses 2) appends them.
     */
    private int loadMode;                     //刷新模式
    /**
     * This is the 1-based page sent to loadLeaves with a fixed page size of 20. Every full reload
     * resets it to 1, and only the scroll listener increments it.
     */
    private int page = 1;                     //默认索引
    /**
     * showLeaveListResult fills this from the list response, and it is passed on to the add and
     * detail screens.
     */
    private boolean relationEntry = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy limits onEventMainThread to the
        // activity's lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * This runs on the main thread. A changed message whose text is "LeaveListActivity" reloads
     * from page 1 in replace mode, and any other text is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusMsg msg) {
        if (msg.isChange()) {
            switch (msg.getMsg()) {
                case "LeaveListActivity":
                    page = 1;
                    loadMode = 0;
                    loadData();
                    break;
            }
        }
    }

    @Override
    protected boolean readArguments(Bundle arguments) {
        // The title is only stored here; initWidget applies it and falls back to the student-leave
        // string when the extra is absent or empty.
        title = getIntent().getStringExtra("title");
        return super.readArguments(arguments);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_leave_list;
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        mTitleView.setTitleText(TextUtils.isEmpty(title) ? getString(R.string.student_leave) : title);
        mTitleView.setNormalRightText("");
        mTitleView.showRightNav(2);

        adapter = new LeaveListAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        srl.setColorSchemeResources(R.color.red_light,
                R.color.green_light,
                R.color.blue_light,
                R.color.orange_light);
        // Tapping the empty/error layout sets error type 2 and retries with the current page and
        // mode unchanged.
        mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mErrorLayout.setErrorType(2);
                loadData();
            }
        });

        // This must run after the adapter and layout manager are created, because the listeners
        // dereference both.
        initListListeners();
        setupAdapterListeners();
    }

    public void onViewClicked() {
        // The view binding attaches this to the add button. It passes the last relationEntry
        // value, which stays false until a list response has arrived.
        navigateTo(LeaveAddActivity.class.getName(), new Intent().putExtra("relationEntry", relationEntry));
    }


    @Override
    protected void createPresenter() {
        this.mPresenter = new LeaveListPresenter(this);
    }

    @Override
    protected void loadData() {
        super.loadData();

        mPresenter.withdraw(UserSession.getInstance(LeaveListActivity.this).getStudentId());
        // Without both IDs no list request is made. The list is hidden and the layout shows error
        // type 5, the same state as an empty first page.
        if (UserSession.getInstance(LeaveListActivity.this).getStudentId() == null
                || UserSession.getInstance(LeaveListActivity.this).getSchoolId() == null) {
            srl.setVisibility(View.GONE);
            mErrorLayout.setErrorType(5);
            return;
        }
        // Requests the current page with 20 rows, passing whether the swipe spinner is currently
        // showing.
        mPresenter.loadLeaves(UserSession.getInstance(LeaveListActivity.this).getStudentId(),
                UserSession.getInstance(LeaveListActivity.this).getSchoolId(), page, 20, srl.isRefreshing());
    }

    @Override
    public void showLeaveListResult(Object result) {
        // Serializes the result with Gson and reads its boolean relationEntry field. For example,
        // a result that serializes to {"relationEntry":true} sets the flag to true.
        relationEntry = new JsonParser().parse(new com.google.gson.Gson().toJson(result)).getAsJsonObject().get("relationEntry").getAsBoolean();
    }

    @Override
    public void showLeaveListLoading() {
        // Shows the delete-success toast, closes the edit popup if it is still open, and reloads
        // from page 1 in replace mode.
        ToastHelper.getInstance(LeaveListActivity.this).showBottom("删除成功");
        if (popupWindow.isShowing())
            popupWindow.dismiss();
        page = 1;
        loadMode = 0;
        loadData();
    }

    @Override
    public void hideLeaveListLoading() {
        // Shows the delete-failure toast and leaves the list as it is.
        ToastHelper.getInstance(LeaveListActivity.this).showBottom("删除失败");
    }

    @Override
    public void showLeaveListError() {

    }

    @Override
    public void showLeaveListSaved() {
        // Shows a toast saying that fetching leave information failed.
        ToastHelper.getInstance(LeaveListActivity.this).showBottom("获取请假信息失败");
    }

    @Override
    public void showLeaveListEmpty() {
        // Shows the recall-success toast and reloads page 1 in replace mode.
        ToastHelper.getInstance(LeaveListActivity.this).showBottom("撤回成功");
        page = 1;
        loadMode = 0;
        loadData();

    }

    @Override
    public void showLeaveListRetry() {
        // Shows the recall-failure toast without reloading.
        ToastHelper.getInstance(LeaveListActivity.this).showBottom("撤回失败");
    }

    @Override
    public void refreshLeaveList() {
        // Only stops the swipe spinner; the list contents are not touched.
        srl.setRefreshing(false);
    }


    @Override
    public void hideLeaveListRefresh() {
        // Hides the list and shows error type 5, the same state used for an empty first page.
        srl.setVisibility(View.GONE);
        mErrorLayout.setErrorType(5);
    }

    @Override
    public void showLeaveItems(List<LeaveItem> items) {
        // State 1 marks the adapter as able to load more, and the scroll listener only requests a
        // further page while the state is 1.
        if (items != null && items.size() > 0) {
            srl.setVisibility(View.VISIBLE);
            mErrorLayout.setErrorType(4);
            adapter.setState(1);
            // Refresh, event and first loads replace the rows, while scroll loads in mode 2 append
            // to them.
            if (loadMode == 0 || loadMode == 1) {
                adapter.setItems(items);
            } else {
                adapter.addItems(items);
            }

            // A page shorter than 20 rows is the last one. State 2 stops further scroll loads, and
            // on page 1 it is replaced by state 3. For example, 7 rows on page 1 end in state 3,
            // while 7 rows on page 3 end in state 2.
            if (items.size() < 20) {
                adapter.setState(2);
                if (page == 1) {
                    adapter.setState(3);
                }
            }
        } else {
            // An empty first page hides the list. An empty later page keeps the rows already shown
            // and sets state 2, so scrolling stops requesting more.
            if (page == 1) {
                srl.setVisibility(View.GONE);
                mErrorLayout.setErrorType(5);
            } else {
                mErrorLayout.setErrorType(4);
                adapter.setState(2);
            }
        }
    }

    private void initListListeners() {
        setupScrollListener();
        setupRefreshListener();
    }

    private void setupRefreshListener() {
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull resets to page 1 in replace mode. setRefreshing(true) comes before
                // loadData so that the request sees the spinner as showing.
                page = 1;
                srl.setRefreshing(true);
                loadMode = 0;
                loadData();
            }
        });
    }

    private void setupScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                // 停在最后一项且仍可加载时加载下一页
                if (lastVisibleItemPosition == adapter.getItemCount() - 1 && newState == RecyclerView.SCROLL_STATE_IDLE &&
                        adapter.getState() == 1) {
                    // page is advanced before loadData so loadLeaves asks for the next page, and
                    // mode 2 makes showLeaveItems append it. Because of the state-1 check, this
                    // only fires after a full 20-row page.
                    page++;
                    loadMode = 2;
                    loadData();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                // Pull-to-refresh is allowed only while findFirstVisibleItemPosition() returns 0, so pulling mid-list cannot
                // reset to page 1.
                srl.setEnabled(firstVisibleItemPosition == 0);
            }
        });
    }

    @Override
    public void showLeaveDetailItem(LeaveDetail item) {
        // Opens the add screen with the fetched LeaveDetail as the leaveItem extra, instead of the
        // relationEntry flag used by the add button.
        navigateTo(LeaveAddActivity.class.getName(), new Intent().putExtra("leaveItem", item));
    }

    private void setupAdapterListeners() {
        adapter.setItemClickListener(new LeaveListAdapter.OnLeaveItemListener() {
            @Override
            public void onItemLongClick(View view, final int position) {
                // Returns early on an empty list. Otherwise the adapter's position is used
                // directly as an index into its items.
                final List<LeaveItem> items = adapter.getItems();
                if (items == null || items.size() <= 0) {
                    return;
                }
                // The recall and edit checks are independent, so a row that allows both shows the
                // confirm dialog and the popup together.
                if (items.get(position).isCanRecall()) {
                    AlertDialog.Builder builder = AlertDialogs.create(LeaveListActivity.this);
                    builder.setMessage("确认撤回");
                    builder.setNegativeButton("取消", null);
                    builder.setPositiveButton("确定", new AbstractDialogClickListener() {
                        @Override
                        protected void handleClick(DialogInterface dialog, int which) {
                            // Sends the recall request with the session's student ID and this
                            // row's record ID.
                            mPresenter.recall(UserSession.getInstance(LeaveListActivity.this).getStudentId(), items.get(position).getRecordId());

                        }
                    });
                    builder.show();
                }

                if (items.get(position).isCanEdit()) {
                    showEditPopup(mTitleView.getRootView(), position);
                    // Dims the activity window to half opacity while the popup is open; the
                    // popup's dismiss listener restores 1.0.
                    setWindowAlpha(LeaveListActivity.this, 0.5f);
                }
            }

            @Override
            public void onItemClick(View view, int position) {
                List<LeaveItem> items = adapter.getItems();
                if (items == null || items.size() <= 0)
                    return;
                // Opens the detail screen with the row's record ID and the current relationEntry
                // flag.
                navigateTo(LeaveDetailActivity.class.getName(), new Intent().putExtra("detailId", items.get(position).getRecordId())
                        .putExtra("relationEntry", relationEntry));
            }
        });
    }

    /**
     * Builds a new popup on every call and replaces the popupWindow reference, so onClick and
     * showLeaveListLoading act on the most recent popup.
     */
    private void showEditPopup(View view, int position) {
        View popView = getLayoutInflater().inflate(R.layout.edit_or_delete, null);

        // 获取popupWindow实例
        popupWindow = new PopupWindow(this);

        popupWindow.setContentView(popView);
        popupWindow.setAnimationStyle(R.style.popupWindowStyle_Fade);

        TextView tv_edit = (TextView) popView.findViewById(R.id.tv_edit);
        TextView tv_delete = (TextView) popView.findViewById(R.id.tv_delete);

        // 宽度为屏幕宽度的四分之三
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        int w_screen = ScreenUtil.getScreenWidth(this);
        // For example, a 1080-pixel-wide screen gives (int)(1080 * 0.75) = 810 pixels.
        popupWindow.setWidth((int) (w_screen * 0.75));

        //设置layout里的控件的点击监听
        tv_edit.setOnClickListener(this);
        // Both buttons route to this activity's onClick, which tells them apart by view ID.
        tv_delete.setOnClickListener(this);

        // The row position is kept on the content view so that onClick can recover it without a
        // separate field.
        popupWindow.getContentView().setTag(position);

        // Outside touches can dismiss the popup, and the dismiss listener below then restores full
        // window opacity.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);
        //设置一个透明的背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(LeaveListActivity.this, 1.0f);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Unboxes the position tag set in showEditPopup and uses it to index the adapter's current
        // items.
        int position = (int) popupWindow.getContentView().getTag();
        List<LeaveItem> items = adapter.getItems();
        if (items == null || items.size() <= 0)
            return;
        switch (v.getId()) {
            case R.id.tv_edit:
                // Edit closes the popup first, then asks the presenter for the record's details by
                // student and record ID.
                if (popupWindow.isShowing())
                    popupWindow.dismiss();
                mPresenter.loadDetail(UserSession.getInstance(LeaveListActivity.this).getStudentId(),
                        items.get(position).getRecordId());
                break;
            case R.id.tv_delete:
                // Delete leaves the popup open behind the confirm dialog, so cancelling returns to
                // it.
                AlertDialog.Builder builder = AlertDialogs.create(LeaveListActivity.this);
                builder.setMessage("确认删除");
                builder.setNegativeButton("取消", null);
                builder.setPositiveButton("确定", new AbstractDialogClickListener() {
                    @Override
                    protected void handleClick(DialogInterface dialog, int which) {
                        // Confirming closes the popup, which restores window opacity through its
                        // dismiss listener, and then sends the delete request.
                        if (popupWindow.isShowing())
                            popupWindow.dismiss();
                        mPresenter.delete(UserSession.getInstance(LeaveListActivity.this).getStudentId(),
                                items.get(position).getRecordId());
                    }
                });
                builder.show();
                break;
        }
    }

    /**
     * Applies alpha to the whole activity window. FLAG_DIM_BEHIND is added on every call,
     * including the reset to 1.0.
     */
    public void setWindowAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.alpha = alpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(layoutParams);
    }
}
