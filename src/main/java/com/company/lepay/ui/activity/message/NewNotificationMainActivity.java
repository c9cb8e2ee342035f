/*
 * Lists announcements and messages in two tabs, with pull-to-refresh, paging by scrolling,
 * per-item read and delete, and a manage mode for bulk delete and mark-as-read. Every load goes
 * through loadData, which asks the presenter for page pageNo of tab tabType at 20 items per page.
 * Results come back in showNotification, showNotifyError or showEmptyNotices. loadMode, set before
 * each load, decides whether returned items replace the adapter list or are added to it. Each tab
 * has an unread counter that drives its badge; single-item actions lower the counter locally,
 * while bulk actions reload page 1.
 */
package com.company.lepay.ui.activity.message;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.company.lepay.R;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.model.entity.NewNotification;
import com.company.lepay.model.entity.NewNotificationItem;
import com.company.lepay.model.entity.Result;
import com.company.lepay.presenter.NotificationPresenter2;
import com.company.lepay.view.NotificationView;
import com.company.lepay.ui.adapter.NewNotificationAdapter;
import com.company.lepay.ui.dialog.AlertDialogs;
import com.company.lepay.ui.widget.EmptyLayout;
import com.company.lepay.common.ClickThrottle;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.listener.AbstractDialogClickListener;

import java.util.List;

import okhttp3.Headers;

public class NewNotificationMainActivity extends BaseBackActivity<NotificationPresenter2> implements NotificationView {

    /** 1公告 2信息 */
    private int tabType = 1;
    /**
     * 1-based page index. Refresh, tab switches and bulk actions reset it to 1, and the scroll
     * listener increments it before loading the next page.
     */
    private int pageNo = 1;

    EmptyLayout mErrorLayout;
    TextView tvAnnouncement;
    TextView tvMessage;
    LinearLayout llManage;
    TextView tvEdit;
    private LinearLayoutManager layoutManager;
    RecyclerView recyclerView;
    SwipeRefreshLayout srl;
    private NewNotificationAdapter adapter;

    /** 0、1 替换数据 2上拉加载 */
    private int loadMode;

    /**
     * 公告未读数量
     */
    TextView tvAnnouncementCount;
    /**
     * 信息未读数量
     */
    TextView tvMessageCount;
    CheckBox cbSelectedAll;
    TextView tvSelectedAll;
    LinearLayout llDelete;
    TextView tvDel;
    LinearLayout llRead;
    TextView tvRead;
    LinearLayout llSelectedAll;
    /**
     * Hold the last unread counts the server reported, so that decreaseUnreadCount can update
     * badges without a reload.
     */
    private int announcementUnreadCount = 0;
    private int messageUnreadCount = 0;
    /**
     * Set by onSelectionChanged and cleared by resetManageMode; the bottom delete and read buttons
     * check these flags instead of scanning the list again.
     */
    private boolean deleteEnabled = false;
    private boolean readEnabled = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_notification_main;
    }

    @Override
    protected void loadData() {
        super.loadData();

        // 由 Presenter 请求当前标签的通知列表，每页20条
        presenter.loadNotifications(tabType, pageNo,20,srl);
    }

    @Override
    protected void createPresenter() {
        presenter = new NotificationPresenter2(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        // 设置适配器
        adapter = new NewNotificationAdapter(this);
        // 设置 LayoutManager
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // 设置列表下拉刷新颜色
        srl.setColorSchemeResources(
                R.color.red_light,
                R.color.green_light,
                R.color.blue_light,
                R.color.orange_light);

        // 设置错误页点击重试
        mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries with pageNo and loadMode unchanged, after setting error type 2.
                mErrorLayout.setErrorType(2);
                loadData();
            }
        });

        // 全选复选框
        cbSelectedAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                // Fires on user taps and on the setChecked calls in this class when the state
                // actually changes, so the adapter's select-all follows the checkbox.
                if (isCheck) {
                    // 全选
                    tvSelectedAll.setTextColor(getResources().getColor(R.color.blue_3492e9));

                    adapter.setAllSelected(true);
                } else {
                    // 取消全选
                    tvSelectedAll.setTextColor(getResources().getColor(R.color.gray_dark));

                    adapter.setAllSelected(false);
                }
            }
        });

        // 初始化事件处理
        setupListeners();

        // 初始化适配器回调
        setupAdapterCallbacks();

        // 初始化标签样式
        resetTabStyle();
        // 默认选中第一个标签
        updateTabStyle(1);
    }

    /**
     * 设置适配器回调
     */
    private void setupAdapterCallbacks() {
        adapter.setListener(new NewNotificationAdapter.NotificationListener() {
            @Override
            public void onItemClick(View view, boolean isManageMode, int position, NewNotificationItem notification) {
                // 点击事件
                if (isManageMode) {
                    // In manage mode a tap only toggles selection; it neither opens the detail
                    // page nor marks the item read.
                    adapter.toggleSelection(position);
                } else {
                    // 标记为已读
                    if (notification.getIsRead() == 0) {
                        // The navigation below does not wait for this request; the badge drops
                        // only when the response is handled.
                        markItemAsRead(notification.getMessageId(), position);
                    }

                    // 跳转到详情页
                    Intent intent = new Intent();
                    // No personId extra is passed, so the detail page falls back to the session's
                    // student ID.
                    intent.putExtra("detailId", notification.getResourceId());
                    intent.putExtra("messageId", notification.getMessageId());
                    navigateTo(MessageDetailsH5.class.getName(), intent);
                }
            }

            @Override
            public void onItemLongClick(View view, int position, NewNotificationItem notification) { // 长按删除
                // position and notification are captured at the long press; the dialog's delete
                // button removes that item on the server and then from the list.
                final DialogInterface.OnClickListener listener = new AbstractDialogClickListener() {

                    @Override
                    protected void handleClick(DialogInterface dialog, int which) {
                        deleteItemOnServer(String.valueOf(notification.getMessageId()), position, notification);
                    }

                };
                AlertDialog.Builder builder = AlertDialogs.create(NewNotificationMainActivity.this);
                builder.setMessage("确认删除");
                builder.setNegativeButton("取消",null);
                builder.setPositiveButton("删除", listener);
                builder.show();
            }

            @Override
            public void onSelectionChanged() {
                // 遍历全部数据，如果有选中的，显示删除按钮并开启删除功能
                boolean isChecked = false;
                // Two passes over all items: any selected item enables delete, but only a selected
                // unread item enables mark-as-read. Example: selecting two read items enables
                // delete and leaves read disabled.
                for(NewNotificationItem model : adapter.getItems())
                {
                    if(model.isSelected()){
                        isChecked = true;
                        break;
                    }
                }

                if(isChecked){
                    tvDel.setTextColor(getResources().getColor(R.color.red_dark));
                    deleteEnabled = true;
                }else{
                    tvDel.setTextColor(getResources().getColor(R.color.gray_dark));
                    deleteEnabled = false;
                }

                // 遍历全部数据，如果有选中的未读消息，开启标记为已读按钮
                boolean isChecked4MarkRead = false;
                for(NewNotificationItem model : adapter.getItems())
                {
                    if(model.isSelected() && model.getIsRead() == 0){
                        isChecked4MarkRead = true;
                        break;
                    }
                }

                if(isChecked4MarkRead){

                    readEnabled = true;
                    tvRead.setTextColor(getResources().getColor(R.color.blue_3492e9));
                }else{
                    tvRead.setTextColor(getResources().getColor(R.color.gray_dark));
                    readEnabled = false;
                }
            }
        });
    }

    @Override
    public void showNotifyError() {
        // 在错误时更新角标红点
        updateBadge(0, tvAnnouncementCount);
        updateBadge(0, tvMessageCount);

        // The unread counters keep their values; only the badges are hidden, because updateBadge
        // hides on 0.
        srl.setVisibility(View.GONE);
        mErrorLayout.setErrorType(5);
    }

    /**
     * 初始化事件处理
     */
    private void setupListeners() {
        // 设置滚动监听器
        setupScrollListener();
        // 设置下拉刷新
        setupRefresh();
    }

    /**
     * 设置下拉刷新
     */
    private void setupRefresh() {
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull always restarts at page 1 in replace mode.
                pageNo = 1;
                loadMode = 0;
                srl.setRefreshing(true);
                loadData();
            }
        });
    }

    /**
     * 设置滚动监听器
     */
    private void setupScrollListener() {
        // 添加滚动监听器
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Pull-to-refresh is enabled only while the first item is at the top, so dragging
                // down in mid-list scrolls instead of refreshing.
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                srl.setEnabled((firstVisibleItem == 0));
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The next page loads only when scrolling stops with the last adapter position
                // visible and the load state at 1. States 2 and 3, set in showNotification, stop
                // further paging.
                if (layoutManager.findLastVisibleItemPosition() == adapter.getItemCount() - 1
                        && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 若最后一条完全可见，底部状态需要为有更多
                    if (adapter.getLoadState() == 1) {
                        pageNo++;
                        loadMode = 2;
                        loadData();
                    }
                }
            }
        });
    }

    /**
     * 切换消息类型
     */
    private void updateTabStyle(int tabType) {
        // Only enlarges and colors the chosen tab, so resetTabStyle must run first to undo the
        // other tab's highlight. Values other than 1 and 2 change nothing.
        switch (tabType) {
            case 1:
                tvAnnouncement.setTextSize(17);
                tvAnnouncement.setTextColor(this.getResources().getColor(R.color.blue_3492e9));
                break;
            case 2:
                tvMessage.setTextSize(17);
                tvMessage.setTextColor(this.getResources().getColor(R.color.blue_3492e9));
                break;
        }
    }

    /**
     * 减少未读数量
     */
    private void decreaseUnreadCount(int count) {
        // Picks the counter by the current tabType. Example: with 3 unread announcements and count
        // 1, the badge shows 2 and the counter becomes 2.
        if(tabType == 1) // 公告
        {
            updateBadge(announcementUnreadCount - count, tvAnnouncementCount);
            announcementUnreadCount = announcementUnreadCount - count;
        }else if (tabType == 2) {
            updateBadge(messageUnreadCount - count, tvMessageCount);
            messageUnreadCount = messageUnreadCount - count;
        }
    }

    // 更新角标（红色圆点 + 数字）
    private void updateBadge(int unreadCount,TextView tv){
        // Zero and negative counts hide the badge, 1 to 99 show the number, and 100 or more show
        // ···. Example: 42 shows "42" and 150 shows ···.
        if(unreadCount == 0 || unreadCount < 0){
            tv.setVisibility(View.GONE);
            return;
        }


        if(unreadCount <= 99) {
            tv.setVisibility(View.VISIBLE);
            tv.setText(String.valueOf(unreadCount));
        } else {
            tv.setVisibility(View.VISIBLE);
            tv.setText("···");
        }
    }

    /**
     * 删除通知
     * @param messageIds 消息ID列表，逗号分割
     */
    private void deleteMessages(String messageIds) {
        // When ErrorCallback calls handleResult, the view leaves manage mode and reloads page 1 in
        // replace mode, so items and counters come fresh from the server.
        ApiClients.signedApi.deleteMessage(messageIds).enqueue(new ErrorCallback<Result<Object>>(this) {
            @Override
            public boolean handleResult(int errorCode, Headers rawResponse, Result error) {
                // 重置 UI 状态
                resetManageMode();
                // 重新加载数据
                pageNo = 1;
                loadMode = 0;
                loadData();

                return false;
            }
        });
    }

    /**
     * 重置管理模式状态
     */
    private void resetManageMode() {
        // Also called on tab switches. Unchecking cbSelectedAll fires its listener only if the box
        // was checked. Both button flags end false, so the bottom buttons show their hint toast
        // until a new selection is made.
        llManage.setVisibility(View.GONE);
        tvEdit.setText("管理");
        cbSelectedAll.setChecked(false);
        adapter.setSelectionMode(false);
        adapter.clearSelection();
        tvRead.setTextColor(getResources().getColor(R.color.gray_dark));
        readEnabled = false;
        
        tvDel.setTextColor(getResources().getColor(R.color.gray_dark));
        deleteEnabled = false;
    }

    /**
     * 标记已读
     * @param messageIds 消息ID列表，逗号分割
     */
    private void markAsRead(String messageIds) {
        ApiClients.signedApi.markMessagesRead(messageIds).enqueue(new ErrorCallback<Result<Object>>(this) {
            @Override
            public boolean handleResult(int errorCode, Headers rawResponse, Result error) {
                resetManageMode();
                // 重新加载数据
                pageNo = 1;
                loadMode = 0;
                loadData();

                return false;
            }
        });
    }

    /**
     * 标记单条消息为已读
     * @param messageId 消息ID
     * @param position 适配器位置
     */
    private void markItemAsRead(int messageId, int position) {
        // Marks one message read on the server, then updates only that adapter row and lowers the
        // current tab's badge by one instead of reloading.
        ApiClients.signedApi.markMessagesRead(String.valueOf(messageId)).enqueue(new ErrorCallback<Result<Object>>(this) {
            @Override
            public boolean handleResult(int errorCode, Headers rawResponse, Result error) {
                // 标记适配器中的项目为已读
                adapter.markAsRead(position);

                // 减少未读数量
                decreaseUnreadCount(1);

                return false;
            }
        });
    }

    /**
     * 在服务器删除单条消息（长按删除）
     * @param messageIds 消息ID，单个或逗号分割
     * @param position 适配器位置
     * @param notification 要删除的消息对象
     */
    private void deleteItemOnServer(String messageIds, int position, NewNotificationItem notification) {
        // Removes the row at the position captured at the long press, and lowers the badge only if
        // the item was unread.
        ApiClients.signedApi.deleteMessage(messageIds).enqueue(new ErrorCallback<Result<Object>>(this) {
            @Override
            public boolean handleResult(int errorCode, Headers rawResponse, Result error) {
                // 从适配器中移除项目
                adapter.removeItem(position);

                // 如果是未读消息，减少未读数量
                if(notification.getIsRead() == 0) {
                    decreaseUnreadCount(1);
                }

                return false;
            }
        });
    }

    /**
     * 视图点击事件统一处理，使用 XML onClick 绑定
     */
    public void onViewClicked(View v) {
        // Taps that ClickThrottle.isFastClick(200) flags are ignored.
        if (ClickThrottle.isFastClick(200)) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back:
                closeActivity(this);
                break;
            case R.id.tv_edit:
                toggleManageMode();
                break;
            case R.id.layout_announcement:
                if(tabType != 1) { // 如果当前不是公告，切换到公告
                    // Switching tabs hides the list, restarts at page 1 in replace mode, restyles
                    // the tabs, passes the new display mode to the adapter and leaves manage mode
                    // before reloading.
                    recyclerView.setVisibility(View.GONE);
                    pageNo = 1;
                    tabType = 1;
                    loadMode = 0;

                    // 重置标签样式
                    resetTabStyle();

                    // 更新当前选中标签的样式
                    updateTabStyle(tabType);

                    adapter.setDisplayMode(tabType);
                    // 调整ll_manage的状态为默认状态
                    resetManageMode();

                    // 重新加载数据
                    loadData();
                }
                break;
            case R.id.layout_message:
                // Same steps as the announcement tab, with tabType 2.
                if(tabType != 2) { // 如果当前不是信息，切换到信息
                    recyclerView.setVisibility(View.GONE);
                    pageNo = 1;
                    tabType = 2;
                    loadMode = 0;
                    // 重置标签样式
                    resetTabStyle();

                    // 更新当前选中标签的样式
                    updateTabStyle(tabType);

                    adapter.setDisplayMode(tabType);
                    // 调整ll_manage的状态为默认状态
                    resetManageMode();

                    // 重新加载数据
                    loadData();
                }
                break;
            case R.id.ll_delete:
                if(deleteEnabled) {
                    // 二次确认
                    final DialogInterface.OnClickListener listener = new AbstractDialogClickListener() {
                        @Override
						protected void handleClick(DialogInterface dialog, int which) {
                            // Builds a comma-separated list of the selected IDs and trims the
                            // trailing comma. Example: IDs 5 and 9 give "5,9," and then "5,9".
                            // With nothing selected the string stays empty and no request is sent.
                            StringBuilder builder = new StringBuilder();
                            // 拼接选中的ID
                            for(NewNotificationItem ite : adapter.getItems())
                            {
                                if(ite.isSelected()){
                                    builder.append(ite.getMessageId()).append(",");
                                }
                            }

                            // 去掉最后一个逗号
                            if(builder.length() > 1 && builder.charAt(builder.length() - 1) == ','){
                                builder.deleteCharAt(builder.length() - 1);
                            }

                            if (!TextUtils.isEmpty(builder.toString())) {
                                deleteMessages(builder.toString());
                            }
                        }
                    };
                    AlertDialog.Builder builder = AlertDialogs.create(NewNotificationMainActivity.this);
                    builder.setMessage("确认删除");
                    builder.setNegativeButton("取消", null);
                    builder.setPositiveButton("确定", listener);
                    builder.show();
                }else{
                    ToastHelper.getInstance(this).showBottom("请至少选择一条");
                }
                break;
            case R.id.ll_read:
                if (readEnabled) {
                    // Sends every selected ID, including items already read; readEnabled only
                    // requires that at least one selected item is unread. The trailing comma is
                    // trimmed as in the delete list.
                    StringBuilder builder = new StringBuilder();

                    // 拼接选中的ID
                    for(NewNotificationItem ite : adapter.getItems())
                    {
                        if(ite.isSelected()){
                            builder.append(ite.getMessageId()).append(",");
                        }
                    }

                    // 去掉最后一个逗号
                    if(builder.length() > 1 && builder.charAt(builder.length() - 1) == ','){
                        builder.deleteCharAt(builder.length() - 1);
                    }

                    if (!TextUtils.isEmpty(builder.toString())) {
                        markAsRead(builder.toString());
                    }
                }else{
                    // 无法标记为已读，因为没有选中未读消息
                    ToastHelper.getInstance(this).showBottom("请至少选择一项未读消息");
                }
                break;
            case R.id.ll_selected_all:
                // Flips the checkbox so that its change listener does the selection work.
                if(cbSelectedAll.isChecked()){
                    cbSelectedAll.setChecked(false);
                }else{
                    cbSelectedAll.setChecked(true);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 切换管理模式/退出管理模式
     */
    private void toggleManageMode() {
        // The visibility of llManage is the manage-mode state; no separate flag is kept.
        if(View.GONE == llManage.getVisibility()) {
            // 进入管理模式
            enterManageMode();
        } else {
            // 退出管理模式
            resetManageMode();
        }
    }

    /**
     * 进入管理模式
     */
    private void enterManageMode() {
        llManage.setVisibility(View.VISIBLE);
        tvEdit.setText("取消");

        // Selection is not cleared here; resetManageMode clears it on exit.
        adapter.setSelectionMode(true);
    }

    /**
     * 重置标签样式为默认状态
     */
    private void resetTabStyle() {
        // Returns both tabs to 15 sp gray; updateTabStyle then raises the current tab to 17 sp
        // blue.
        tvAnnouncement.setTextColor(getResources().getColor(R.color.gray_626262));
        tvMessage.setTextColor(getResources().getColor(R.color.gray_626262));

        tvAnnouncement.setTextSize(15);
        tvMessage.setTextSize(15);
    }

    @Override
    public void showNotification(NewNotification resultData) {
        // 解析未读数量并更新角标
        if(!TextUtils.isEmpty(resultData.getNoticeUnreadCount())){
            // Counts arrive as strings. Null or empty leaves the counter and badge as they were,
            // and a non-numeric value makes Integer.valueOf throw NumberFormatException.
            announcementUnreadCount = Integer.valueOf(resultData.getNoticeUnreadCount());

            updateBadge(Integer.valueOf(resultData.getNoticeUnreadCount()), tvAnnouncementCount);
        }

        if(!TextUtils.isEmpty(resultData.getNewsUnreadCount())){
            messageUnreadCount = Integer.valueOf(resultData.getNewsUnreadCount());
            updateBadge(Integer.valueOf(resultData.getNewsUnreadCount()), tvMessageCount);
        }

        // 解析通知列表
        List<NewNotificationItem> notificationList = resultData.getList();

        // A non-empty page shows the list, sets load state 1, and replaces the items when loadMode
        // is 0 or 1 or appends them otherwise.
        if (notificationList != null && notificationList.size() > 0) {
            srl.setVisibility(View.VISIBLE);
            mErrorLayout.setErrorType(4);
            adapter.setLoadState(1);

            // 如果是刷新，则替换数据
            if(loadMode == 0 || loadMode == 1) {
                adapter.setItems(notificationList);
            } else {
                // 加载更多，添加数据
                adapter.addItems(notificationList);
            }

            // 判断是否已经加载全部数据
            if(notificationList.size() < 20) { // 每页20条数据
                // A page shorter than 20 means no more data: load state 2, or 3 when it was also
                // page 1. Example: page 1 with 7 items ends at 3, page 3 with 7 items ends at 2,
                // and a full 20 leaves 1 so that scrolling loads the next page.
                adapter.setLoadState(2);
                if(pageNo == 1){
                    adapter.setLoadState(3);
                }
            }
        } else {
            // An empty page 1 clears the list and hides srl with error type 5. On a later page the
            // items stay, load state 2 stops paging, and pageNo keeps its incremented value.
            if (pageNo == 1) {
                // 第一页无数据，显示空页面
                srl.setVisibility(View.GONE);
                mErrorLayout.setErrorType(5);
                adapter.clearItems();
            } else {
                mErrorLayout.setErrorType(4);
                adapter.setLoadState(2);
            }
        }
    }

    @Override
    public void showEmptyNotices() {
        // The only place in this class that makes recyclerView visible again after a tab switch
        // hid it.
        recyclerView.setVisibility(View.VISIBLE);
    }
}
