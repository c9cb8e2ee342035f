/*
 * Shows a paged list of message-center entries, filtered by a type string from the launching
 * Intent, with swipe-to-refresh, load-more paging and a manage mode for deleting several messages
 * at once. A refresh runs onRefresh, then hideManageMode, then loadFirstPage, whose result
 * replaces the adapter list in setMessages and sets currentPage to 1. The load-more footer calls
 * onLoadMore, which requests currentPage + 1 and appends the result. The refreshCall and
 * loadMoreCall fields act as in-flight guards: a request of each kind starts only while its field
 * is null. Changes that succeed post an EventBusMsg tagged "NotificationActivity".
 */
package com.company.lepay.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.common.SwipeRefreshHelper;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.listener.AbstractDialogClickListener;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.BaseCallback;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.model.entity.EventBusMsg;
import com.company.lepay.model.entity.MessageCenter;
import com.company.lepay.model.entity.Result;
import com.company.lepay.ui.adapter.MessageListAdapter;
import com.company.lepay.ui.base.StatusBarActivity;
import com.company.lepay.ui.dialog.AlertDialogs;
import com.company.lepay.ui.viewholder.LoadMoreFooter;
import com.company.lepay.ui.widget.EmptyLayout;
import com.company.lepay.ui.widget.FamiliarToolbar;
import com.company.lepay.ui.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class NotificationActivity extends StatusBarActivity implements LoadMoreFooter.LoadMoreListener, SwipeRefreshLayout.OnRefreshListener, Toolbar.OnMenuItemClickListener, MessageListAdapter.OnMessageActionListener, View.OnClickListener {
    /**
     * The checked-change listener set in onCreate applies every change of this box to the whole
     * adapter, selecting or clearing all items.
     */
    protected CheckBox cb_selected_all;
    private MessageListAdapter adapter;
    private LoadMoreFooter loadMoreFooter;
    /**
     * Recomputed by onSelectionChanged. OnDelete opens its confirm dialog only while this is true.
     */
    private boolean hasSelectedItems;
    protected ListView listView;

    /**
     * The visibility of this bar is the only record of whether manage mode is on. toggleManageMode
     * and onKeyDown both read it.
     */
    protected LinearLayout ll_manage;
    /** 初始页0 */
    private int currentPage = 0;
    /**
     * Passed as the third argument to every getMessageList call. onCreate overwrites it with the
     * "type" Intent extra, which is null if the extra is absent.
     */
    String type = "";

    protected EmptyLayout mErrorLayout;
    protected SwipeRefreshLayout refreshLayout;
    protected FamiliarToolbar mToolbar;
    protected TextView tv_del;

    /**
     * Unchecking cb_selected_all fires its listener, which calls adapter.selectAll(false), so
     * leaving manage mode also clears every selection.
     */
    private void hideManageMode() {
        ll_manage.setVisibility(View.GONE);
        mToolbar.setNormalRightText("管理");
        cb_selected_all.setChecked(false);
        adapter.setSelectionMode(false);
    }

    /**
     * 请求刷新回调
     */
    private Call<Result<List<MessageCenter>>> refreshCall = null;
    /**
     * 加载更多请求
     */
    private Call<Result<List<MessageCenter>>> loadMoreCall = null;

    /**
     * Unlike hideManageMode, this leaves the select-all box as it is.
     */
    private void showManageMode() {
        ll_manage.setVisibility(View.VISIBLE);
        mToolbar.setNormalRightText("取消");
        adapter.setSelectionMode(true);
    }

    /**
     * loadMessages calls this only for a non-empty page, so currentPage advances only when rows
     * were actually added. An empty page leaves it unchanged, and the next load-more asks for the
     * same page again.
     */
    private void appendMessages(List<MessageCenter> more) {
        adapter.getMessages().addAll(more);
        adapter.notifyDataSetChanged();
        ++currentPage;
    }

    /**
     * Called when a first-page result arrives, so that a pending page request cannot append stale
     * rows to the replaced list. Nulling the field lets the next onLoadMore start a fresh request.
     */
    private void cancelLoadMore() {
        if (loadMoreCall != null) {
            if (!loadMoreCall.isCanceled())
                loadMoreCall.cancel();
            loadMoreCall = null;
        }
    }

    /**
     * A null detail is treated as an empty list, so a response without data empties the screen.
     */
    private void setMessages(List<MessageCenter> messages) {
        if (messages == null)
            messages = new ArrayList<>();

        adapter.getMessages().clear();
        adapter.getMessages().addAll(messages);
        adapter.notifyDataSetChanged();

        // 按数据量更新底部加载状态与空布局
        if (adapter.getMessages().isEmpty()) {
            loadMoreFooter.setState(0);
            mErrorLayout.setErrorType(3);
        } else if (adapter.getMessages().size() < 20) {
            if (adapter.getMessages().size() < 9) {
                loadMoreFooter.setState(0);
            } else {
                loadMoreFooter.setState(2);
            }
            mErrorLayout.setErrorType(4);
        } else {
            loadMoreFooter.setState(3);
            mErrorLayout.setErrorType(4);
        }
        // Page 1 is what loadFirstPage requested, so the next onLoadMore asks for page 2.
        currentPage = 1;
    }

    /**
     * Used after a batch delete. It reloads from page 1 and tells event subscribers that the
     * message set changed.
     */
    private void refreshAndNotify() {
        onRefresh();
        EventBus.getDefault().post(new EventBusMsg("NotificationActivity", true));
    }

    /**
     * Reached only from the refresh call's onUnhandled path. It stops the spinner and reapplies
     * the thresholds used in setMessages to whatever the adapter currently holds, so after a
     * failed refresh the old rows keep their footer state.
     */
    private void finishRefresh() {
        refreshLayout.setRefreshing(false);
        // 按数据量更新底部加载状态与空布局
        if (adapter.getMessages().isEmpty()) {
            loadMoreFooter.setState(0);
            mErrorLayout.setErrorType(3);
        } else if (adapter.getMessages().size() < 20) {
            if (adapter.getMessages().size() < 9) {
                loadMoreFooter.setState(0);
            } else {
                loadMoreFooter.setState(2);
            }
            mErrorLayout.setErrorType(4);
        } else {
            loadMoreFooter.setState(3);
            mErrorLayout.setErrorType(4);
        }
    }

    /**
     * 加载第一页（默认刷新依然显示第一页）
     */
    private void loadFirstPage() {
        // Repeated refresh triggers do nothing while a request is in flight. The field is cleared
        // only in onUnhandled.
        if (refreshCall == null) {
            refreshCall = ApiClients.ApiService.getMessageList(1, 20, type);
            refreshCall.enqueue(new ErrorCallback<Result<List<MessageCenter>>>(this) {

                @Override
                public void onUnhandled() {
                    refreshCall = null;
                    finishRefresh();
                }

                @Override
                public boolean handleResult(int code, Headers response, Result<List<MessageCenter>> result) {
                    // Any running load-more is dropped before the list is replaced, so its rows
                    // cannot land after the new first page.
                    cancelLoadMore();
                    setMessages(result.getDetail());
                    return false;
                }

                @Override
                public boolean handleCanceled() {
                    return true;
                }
            });
        }
    }

    /**
     * Decides by the visibility of ll_manage, so the toolbar's right button, the menu item and the
     * back key all share one on/off state.
     */
    private void toggleManageMode() {
        if (View.GONE == ll_manage.getVisibility()) {
            showManageMode();
        } else {
            hideManageMode();
        }
    }

    /**
     * 加载指定页
     *
     * @param page 页码
     */
    private void loadMessages(int page) {
        // Only one page request runs at a time. The field is reset in onUnhandled, or by
        // cancelLoadMore when a refresh result arrives.
        if (loadMoreCall == null) {
            loadMoreCall = ApiClients.ApiService.getMessageList(page, 20, type);
            loadMoreCall.enqueue(new BaseCallback<Result<List<MessageCenter>>>(this) {

                @Override
                public void onUnhandled() {
                    loadMoreCall = null;
                }

                @Override
                public boolean handleResult(int code, Headers response, Result<List<MessageCenter>> result) {
                    List<MessageCenter> messages = result.getDetail();

                    if (messages == null) {
                        messages = new ArrayList<>();
                    }

                    if (messages.size()>0) {
                        appendMessages(result.getDetail());
                    }

                    // A short page sets footer state 2, and a full page of 20 sets state 3. For
                    // example, 20 rows returned for page 2 keeps the footer at 3, and the next
                    // onLoadMore asks for page 3.
                    if (messages.size() == 0 || messages.size() < 20) {
                        setFooterState(2);
                    } else {
                        setFooterState(3);
                    }

                    return false;
                }

                @Override
                public boolean handleError(int code, Headers response, Result.Error error) {
                    // The error and failure paths both set footer state 4 and show the error's
                    // message as a bottom toast.
                    setFooterState(4);
                    ToastHelper.getInstance(getActivity()).showBottom(error.getErrorMessage());
                    return false;
                }

                @Override
                public boolean handleFailure(Throwable t, Result.Error error) {
                    setFooterState(4);
                    ToastHelper.getInstance(getActivity()).showBottom(error.getErrorMessage());
                    return false;
                }

                @Override
                public boolean handleCanceled() {
                    return true;
                }
            });
        }
    }

    private void setFooterState(int state) {
        loadMoreFooter.setState(state);
    }

    /**
     * Posts the change event, then updates the row at position through adapter.markRead and
     * redraws; the row stays in the list.
     */
    private void removeMessageAt(int position) {
        EventBus.getDefault().post(new EventBusMsg("NotificationActivity", true));

        adapter.markRead(position);
        adapter.notifyDataSetChanged();
    }

    /**
     * Takes a comma-joined id list. On success it reloads the first page instead of editing the
     * list locally.
     */
    private void deleteMessages(String messageId) {
        Call<Result<Object>> call = ApiClients.ApiService.deleteMessage(messageId);
        call.enqueue(new ErrorCallback<Result<Object>>(this) {

            @Override
            public boolean handleResult(int code, Headers response, Result<Object> result) {
                refreshAndNotify();
                return false;
            }
        });
    }

    /**
     * Used by the single-delete path. It drops the row locally by id without a reload, then posts
     * the change event.
     */
    private void removeMessagesById(String messageId) {
        adapter.removeMessage(messageId);
        adapter.notifyDataSetChanged();

        EventBus.getDefault().post(new EventBusMsg("NotificationActivity", true));
    }

    /**
     * Bound to the ll_delete click by the view binding. Nothing happens while no item is selected.
     */
    public void OnDelete() {
        if (hasSelectedItems) {
            AlertDialog.Builder dialogBuilder = AlertDialogs.create(this);
            dialogBuilder.setMessage("确认删除");
            dialogBuilder.setNegativeButton("取消", null);
            dialogBuilder.setPositiveButton("确定", new AbstractDialogClickListener() {

                @Override
                protected void handleClick(DialogInterface dialog, int which) {
                    // Collects the selected ids with a comma after each. For example, selected ids
                    // 3 and 7 give "3,7,", and the trailing comma is then removed to give "3,7".
                    StringBuilder ids = new StringBuilder();
                    for (MessageCenter message : adapter.getMessages()) {
                        if (message.isSelected()) {
                            ids.append(message.getMessageId());
                            ids.append(",");
                        }
                    }
                    if (ids.length() > 1) {
                        if (ids.charAt(ids.length()-1)==',')
                        ids.deleteCharAt(ids.length() - 1);
                    }
                    // If no item is still selected when the button is pressed, no request is sent.
                    if (!TextUtils.isEmpty(ids.toString())){
                        deleteMessages(ids.toString());
                    }

                }
            });
            dialogBuilder.show();

        }
    }

    /**
     * Only flips the box. The change listener set in onCreate then selects or clears every item.
     */
    public void OnSelectedAll() {
        if (cb_selected_all.isChecked()) {
            cb_selected_all.setChecked(false);
        } else {
            cb_selected_all.setChecked(true);
        }
    }


    @Override
    public void onSelectionChanged() {
        // Called by the adapter. It stops at the first selected message, and the delete label
        // turns red_dark if any are selected and gray_dark otherwise.
        boolean hasSelected = false;
        for (MessageCenter message : adapter.getMessages()) {
            if (message.isSelected()) {
                hasSelected = true;
                break;
            }
        }
        if (hasSelected) {
            tv_del.setTextColor(getResources().getColor(R.color.red_dark));
            hasSelectedItems = true;
        } else {
            tv_del.setTextColor(getResources().getColor(R.color.gray_dark));
            hasSelectedItems = false;
        }
    }


    @Override
    public void onClick(View v) {
        // Retries the first page with error type 2 shown. Unlike onRefresh, it does not leave
        // manage mode.
        if (v.getId() == R.id.error_layout) {
            mErrorLayout.setErrorType(2);
            loadFirstPage();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        // Must run before any view field is used, because the binding's constructor is what fills
        // those fields.
        ButterKnife.bind(this);
        mToolbar.showRightNav(1);
        mToolbar.setNormalRightText("管理");

        mToolbar.setTitleText("消息中心");
        mToolbar.setClickListener(new FamiliarToolbar.ClickListener() {
            @Override
            public void clickLeft() {
                androidx.core.app.ActivityCompat.finishAfterTransition(NotificationActivity.this);
            }

            @Override
            public void clickRight() {

                toggleManageMode();
            }

            @Override
            public void clickTitle() {

            }
        });


        // Read before refreshNow below starts the first request, so the first page is already
        // filtered.
        Intent intent = getIntent();
        if(intent != null){
            type = intent.getStringExtra("type");
        }

        mErrorLayout.setErrorType(2);
        mErrorLayout.setOnLayoutClickListener(this);

        // The adapter must exist before refreshNow, because onRefresh calls hideManageMode, which
        // touches the adapter.
        adapter = new MessageListAdapter(this);
        loadMoreFooter = new LoadMoreFooter(this, listView, this);
        listView.setAdapter(adapter);
        adapter.setListener(this);
        SwipeRefreshHelper.setup(refreshLayout, this);

        SwipeRefreshHelper.refreshNow(refreshLayout, this);

        // Fires for taps and for programmatic setChecked calls from OnSelectedAll and
        // hideManageMode alike.
        cb_selected_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    adapter.selectAll(true);
                } else {
                    adapter.selectAll(false);
                }
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In manage mode, back only leaves manage mode. Otherwise the key-down is tracked and
        // consumed, and the standard Activity key-up handling then calls onBackPressed for the
        // tracked back key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.ECLAIR) {
                // 管理模式下返回键先退出管理模式
                if (ll_manage.getVisibility() == View.VISIBLE) {
                    toggleManageMode();
                    return true;
                }
                event.startTracking();
            } else {
                // For older target SDKs, back is handled at once on key-down.
                onBackPressed();
            }

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onLoadMore() {
        // Called by LoadMoreFooter when the list reaches its end.
        loadMessages(currentPage + 1);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Only the action_manage item is handled; any other item returns false so it is passed on.
        if (item.getItemId() != R.id.action_manage)
            return false;
        toggleManageMode();

        return true;
    }

    @Override
    public void onRefresh() {
        // Leaving manage mode first also clears all selections before the first page is requested
        // again.
        hideManageMode();
        loadFirstPage();
    }

    /**
     * Sends the id as a string. On success it updates the row at the position captured when the
     * item was clicked.
     */
    private void markRead(int Messageid, final int position) {
        Call<Result<Object>> mycall = ApiClients.ApiService.markMessagesRead(String.valueOf(Messageid));
        mycall.enqueue(new ErrorCallback<Result<Object>>(NotificationActivity.this) {

            @Override
            public boolean handleResult(int code, Headers response, Result<Object> result) {
                removeMessageAt(position);
                return false;
            }
        });
    }

    @Override
    public void onItemClick(int Messageid, int position) {
        markRead(Messageid, position);

        Intent intent = new Intent();
        MessageCenter messageCenter = adapter.getItem(position);
        intent.putExtra("title", messageCenter.getTitle());
        intent.putExtra("content", messageCenter.getContent());
        intent.putExtra("createAt", messageCenter.getPushTime());
        intent.putExtra("time", messageCenter.getTime());
        startActivityByName("com.company.lepay.ui.activity.message.MessageDetailsH5", intent);
    }

    /**
     * On success the row is removed locally by id, with no reload.
     */
    private void deleteMessageById(String messageId, int position) {
        Call<Result<Object>> call = ApiClients.ApiService.deleteMessage(messageId);
        call.enqueue(new ErrorCallback<Result<Object>>(this) {

            @Override
            public boolean handleResult(int code, Headers response, Result<Object> result) {
                removeMessagesById(messageId);
                return false;
            }
        });
    }

    @Override
    public void onItemLongClick(int Messageid, final int position) {
        AlertDialog.Builder dialogBuilder = AlertDialogs.create(this);
        dialogBuilder.setMessage("确认删除");
        dialogBuilder.setNegativeButton("取消", null);
        dialogBuilder.setPositiveButton("删除", new AbstractDialogClickListener() {

            @Override
            protected void handleClick(DialogInterface dialog, int which) {
                deleteMessageById(String.valueOf(Messageid), position);
            }
        });
        dialogBuilder.show();

    }

}
