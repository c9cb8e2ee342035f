/*
 * Pages through the notice list, keeping its state in two fields, status and page. Every load goes
 * through loadData, which passes both to NoticeListPresenter.loadList together with listCallback.
 * The callback replaces the rows for page 1 and appends them otherwise, then sets the footer state
 * and the empty layout. Swipe refresh, a tap on the error layout, a new filter and the EventBus
 * reload all reset page to 1 first, while reaching the footer advances it, and showLoadError
 * undoes that advance when the page fails.
 */
package com.company.lepay.ui.activity.classNotice;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.company.lepay.R;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.model.entity.EventBusMsg;
import com.company.lepay.model.entity.NoticeV2;
import com.company.lepay.model.entity.Result;
import com.company.lepay.ui.activity.classNotice.adapter.CheckItemAdapter;
import com.company.lepay.ui.activity.classNotice.adapter.ClassNoticeListAdapter;
import com.company.lepay.ui.activity.classNotice.model.CheckableItem;
import com.company.lepay.ui.activity.classNotice.presenter.NoticeListPresenter;
import com.company.lepay.ui.activity.classNotice.view.ClassNoticeListView;
import com.company.lepay.ui.widget.EmptyLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Class notices (班级通知) of the session's student in pages of 20, filtered by read status from the
 * title bar's popup. A row opens ClassNoticeDetailActivity with the notice as "item"; the list
 * reloads when the detail reports the notice as read.
 */
public class ClassNoticeListActivity extends BaseBackActivity<NoticeListPresenter> implements ClassNoticeListView {

    SwipeRefreshLayout srl;
    RecyclerView recyclerView;
    /**
     * Set to 1 on a failed first page, to 2 before a reload from a tap or a filter change, and to
     * 4 or 5 after a page arrives, 5 when the list holds no rows.
     */
    EmptyLayout mErrorLayout;

    /**
     * From the intent's "title" extra; null or empty falls back to 班级通知 in initWidget.
     */
    private String title;
    private LinearLayoutManager layoutManager;
    private ClassNoticeListAdapter adapter;
    private PopupWindow filterPopup;
    /**
     * The index of a label is the status sent with the list request: 0 all, 1 read, 2 unread.
     */
    private final String[] filters = {"全部", "已读", "未读"};
    /**
     * Index into filters. It is also the status sent to loadList, and it marks the checked row
     * when the filter popup is first built.
     */
    private int status = 0;
    /**
     * The 1-based page being loaded or last loaded. Every full reload resets it to 1, and
     * showLoadError steps it back when a later page fails.
     */
    private int page = 1;

    /**
     * Receives each page through NoticeListPresenter, which forwards every stage to it.
     */
    private final ErrorCallback<Result<List<NoticeV2>>> listCallback = new ErrorCallback<Result<List<NoticeV2>>>(this) {
        @Override
        public boolean handleResult(int code, Headers headers, Result<List<NoticeV2>> result) {
            // Clearing only on page 1 is what lets a refresh or a filter change replace the rows,
            // while a scroll load appends to them.
            List<NoticeV2> items = result.getDetail();
            if (page == 1) {
                adapter.clear();
            }
            adapter.addAll(items);
            // Only a full page can have a next one.
            adapter.setState(items != null && items.size() >= 20 ? BaseRecyclerAdapter.STATE_LOAD_MORE
                    : BaseRecyclerAdapter.STATE_NO_MORE, true);
            // Checked after the append, so 5 appears only when the whole list is empty, not just
            // this page. For example, 20 rows on page 1 set STATE_LOAD_MORE; an empty page 2 then
            // sets STATE_NO_MORE and keeps 4, since 20 rows remain.
            mErrorLayout.setErrorType(adapter.getDataCount() == 0 ? 5 : 4);
            return false;
        }

        // The presenter's own callback shows the toast, so these only update the screen.
        @Override
        public boolean showErrorToast(int code, Headers headers, Result.Error error) {
            showLoadError();
            return true;
        }

        @Override
        public boolean handleFailure(Throwable t, Result.Error error) {
            // A network failure is treated like an error reply: the page counter and the views go
            // back as in showLoadError.
            showLoadError();
            return true;
        }

        @Override
        public void onUnhandled() {
            // The only place the pull-to-refresh spinner is stopped; the handlers above never
            // touch it.
            srl.setRefreshing(false);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_class_notice_list;
    }

    @Override
    protected void createPresenter() {
        presenter = new NoticeListPresenter();
    }

    @Override
    protected boolean readIntentExtras(Bundle extras) {
        title = getIntent().getStringExtra("title");
        return super.readIntentExtras(extras);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and dropped in onDestroy, so the reload event is received for the whole
        // life of the activity, including while it is in the background.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        toolbar.setTitleText(TextUtils.isEmpty(title) ? "班级通知" : title);
        toolbar.setRightShowType(1);
        // Labels the right-hand side with the current filter, which is 全部 at first since status
        // starts at 0.
        toolbar.setNormalRightText(filters[status]);

        srl = (SwipeRefreshLayout) findViewById(R.id.srl);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mErrorLayout = (EmptyLayout) findViewById(R.id.error_layout);

        adapter = new ClassNoticeListAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long itemId) {
                NoticeV2 item = adapter.getItem(position);
                if (item != null) {
                    // The whole notice is passed as "item", which the detail screen reads back as
                    // a Parcelable.
                    navigateTo(ClassNoticeDetailActivity.class.getName(), new Intent().putExtra("item", item));
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                super.onScrollStateChanged(view, newState);
                // The next page loads once the footer is reached while more may follow.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && layoutManager.findLastVisibleItemPosition() == adapter.getItemCount() - 1
                        && adapter.getState() == BaseRecyclerAdapter.STATE_LOAD_MORE) {
                    // Advanced before the request, so loadData asks for the next page;
                    // showLoadError steps it back if that page fails.
                    page++;
                    // Moving off STATE_LOAD_MORE stops another idle scroll at the bottom from
                    // starting a second load of the same page.
                    adapter.setState(BaseRecyclerAdapter.STATE_LOADING, true);
                    loadData();
                }
            }
        });
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull always reloads from page 1, and the old rows are cleared only when the
                // reply arrives, not before.
                page = 1;
                loadData();
            }
        });
        mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the layout retries from page 1.
                mErrorLayout.setErrorType(2);
                page = 1;
                loadData();
            }
        });
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Sends the current status and page; every caller changes page before it calls this.
        presenter.loadList(status, page, listCallback, this);
    }

    /**
     * A failed first page shows the error layout; a failed later page only marks the footer.
     */
    private void showLoadError() {
        // For example, if page 3 fails, page goes back to 2, the last page that loaded, and the
        // rows already shown stay.
        if (page > 1) {
            page--;
            adapter.setState(BaseRecyclerAdapter.STATE_LOAD_ERROR, true);
        } else {
            mErrorLayout.setErrorType(1);
        }
    }

    /**
     * The read-status filter: picking another status reloads from page 1.
     */
    @Override
    protected void onRightClick() {
        // The popup and its adapter are built once and kept; later calls only show it again, so
        // the checked row is whatever was picked last.
        if (filterPopup == null) {
            View popupView = getLayoutInflater().inflate(R.layout.popup_shopping_cart_item, null);
            RecyclerView select = (RecyclerView) popupView.findViewById(R.id.select);
            select.setLayoutManager(new LinearLayoutManager(this));
            final CheckItemAdapter checkAdapter = new CheckItemAdapter(this);
            List<CheckableItem> items = new ArrayList<>();
            for (int i = 0; i < filters.length; i++) {
                // Only the row of the current status is checked, and only when the popup is first
                // built.
                items.add(new CheckableItem(filters[i], i == status));
            }
            checkAdapter.setData(items);
            select.setAdapter(checkAdapter);
            // Focusable, and together with the transparent background and outside touches below, a
            // touch outside the popup closes it.
            filterPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            filterPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            filterPopup.setOutsideTouchable(true);
            checkAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position, long itemId) {
                    // Moves the check mark to the picked row, which keeps the mark right for the
                    // next time the kept popup opens.
                    for (int i = 0; i < checkAdapter.getItems().size(); i++) {
                        checkAdapter.getItems().get(i).setChecked(i == position);
                    }
                    checkAdapter.notifyDataSetChanged();
                    filterPopup.dismiss();
                    // Picking the filter already in use only closes the popup and does not reload.
                    if (status != position) {
                        status = position;
                        toolbar.setNormalRightText(filters[status]);
                        mErrorLayout.setErrorType(2);
                        page = 1;
                        loadData();
                    }
                }
            });
        }
        filterPopup.showAsDropDown(toolbar);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusMsg msg) {
        // Both the flag and the tag must match what ClassNoticeDetailActivity.postNoticeEvent
        // posts; the reload starts at page 1 and keeps the current filter.
        if (msg.isChange() && "ClassNoticeListActivity".equals(msg.getMsg())) {
            page = 1;
            loadData();
        }
    }
}
