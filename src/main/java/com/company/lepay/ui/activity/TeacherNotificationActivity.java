/*
 * Shows a paged list of notices for the session's student, fetched 10 per page. onCreate binds the
 * views, wires the adapter, load-more footer and error layout, then asks for an immediate swipe
 * refresh. onRefresh fetches page 1 and replaces the list through showNotices, while onLoadMore
 * fetches page pageIndex + 1 and appends through appendNotices. Each request is held in
 * refreshCall or loadMoreCall, and while that field is non-null no second request of the same kind
 * starts. A successful refresh first cancels any pending load-more, so an older page cannot be
 * appended onto freshly replaced data.
 */
package com.company.lepay.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.BaseCallback;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.common.SwipeRefreshHelper;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.model.entity.Notice;
import com.company.lepay.model.entity.Result;
import com.company.lepay.session.UserSession;
import com.company.lepay.ui.activity.release.notify.ClassNotifyDetailH5;
import com.company.lepay.ui.adapter.TeacherNotificationListAdapter;
import com.company.lepay.ui.base.StatusBarActivity;
import com.company.lepay.ui.viewholder.LoadMoreFooter;
import com.company.lepay.ui.widget.EmptyLayout;
import com.company.lepay.ui.widget.FamiliarToolbar;
import com.company.lepay.ui.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

import retrofit2.Call;

public class TeacherNotificationActivity extends StatusBarActivity implements LoadMoreFooter.LoadMoreListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    private TeacherNotificationListAdapter listAdapter;
    private LoadMoreFooter loadMoreFooter;

    /**
     * Count of pages now shown: set to 1 by showNotices and raised by one for each appended
     * non-null page, so onLoadMore asks for pageIndex + 1.
     */
    private int pageIndex = 0;
    /**
     * Pending page-1 request; non-null blocks refresh() from starting another, and it is cleared
     * only in its onUnhandled callback.
     */
    private Call<Result<List<Notice>>> refreshCall = null;
    /**
     * Pending next-page request; non-null blocks loadMore() from starting another, and it is
     * cleared by cancelLoadMore or by its onUnhandled callback.
     */
    private Call<Result<List<Notice>>> loadMoreCall = null;
    protected FamiliarToolbar toolbar;
    protected SwipeRefreshLayout refreshLayout;
    protected ListView listView;
    protected EmptyLayout mErrorLayout;
    private String title;


    /**
     * Cancels and forgets the pending load-more so the next onLoadMore can send a fresh request; a
     * cancelled call reaches handleCanceled, which returns true.
     */
    private void cancelLoadMore() {
        if (loadMoreCall != null) {
            if (!loadMoreCall.isCanceled()) {
                loadMoreCall.cancel();
            }
            loadMoreCall = null;
        }
    }


    /**
     * Runs when a refresh ends in onUnhandled: stops the spinner, then sets footer and error
     * layout from the item count. Example: 0 items gives footer 0 and error 3, 5 items gives
     * footer 0 and error 4, 9 items gives footer 2 and error 4, and 10 or more gives footer 3 and
     * error 4.
     */
    private void updateEmptyState() {
        refreshLayout.setRefreshing(false);

        if (listAdapter.getNotices().isEmpty()) {  // 没加载出信息的情况
            loadMoreFooter.setState(0);
            mErrorLayout.setErrorType(3);
        } else if (listAdapter.getNotices().size() < 10) {
            if (listAdapter.getNotices().size() < 8) {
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
     * A null page returns before pageIndex is raised, so the next load-more asks for the same page
     * again.
     */
    private void appendNotices(List<Notice> notices) {
        if (notices == null) {
            return;
        }

        listAdapter.getNotices().addAll(notices);
        listAdapter.notifyDataSetChanged();

        ++pageIndex;
    }

    /**
     * 下拉刷新
     */
    private void refresh() {
        if (refreshCall == null) {
            // Always page 1 with page size 10, the same size used by loadMore and by the size
            // checks.
            refreshCall = ApiClients.ApiService.getNoticeList(1, 10, 5
                    , UserSession.getInstance(this).getStudentId());
            refreshCall.enqueue(new ErrorCallback<Result<List<Notice>>>(this) {
                @Override
                public void onUnhandled() {
                    refreshCall = null;
                    updateEmptyState();
                }

                @Override
                public boolean handleResult(int status, Headers responseHeaders
                        , Result<List<Notice>> result) {
                    // Cancel before replacing the list so a late next-page reply cannot append
                    // onto the new first page.
                    cancelLoadMore();
                    showNotices(result.getDetail());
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
     * Replaces the whole list with the first page, treating null as empty. Unlike
     * updateEmptyState, 1 to 9 items leave the footer state unchanged. pageIndex becomes 1, so the
     * next load-more requests page 2.
     */
    private void showNotices(List<Notice> notices) {
        if (notices == null) {
            notices = new ArrayList<>();
        }
        listAdapter.getNotices().clear();
        listAdapter.getNotices().addAll(notices);
        listAdapter.notifyDataSetChanged();

        if (listAdapter.getNotices().isEmpty()) {  // 没加载出信息的情况
            loadMoreFooter.setState(0);
            mErrorLayout.setErrorType(3);
        } else if (listAdapter.getNotices().size() < 10) {
            mErrorLayout.setErrorType(4);
        } else {
            loadMoreFooter.setState(3);
            mErrorLayout.setErrorType(4);
        }

        pageIndex = 1;
    }

    /**
     * 加载更多
     */
    private void loadMore(int targetPage) {
        // Ignores load-more while a previous next-page request is still pending.
        if (loadMoreCall == null) {
            loadMoreCall = ApiClients.ApiService.getNoticeList(targetPage, 10, 5
                    , UserSession.getInstance(this).getStudentId());
            loadMoreCall.enqueue(new BaseCallback<Result<List<Notice>>>(this) {

                @Override
                public void onUnhandled() {
                    loadMoreCall = null;
                }

                @Override
                public boolean handleResult(int status, Headers responseHeaders
                        , Result<List<Notice>> result) {
                    // A null detail becomes an empty list, so the size checks below never
                    // dereference null.
                    List<Notice> notices = result.getDetail();
                    if (notices == null) {
                        notices = new ArrayList<>();
                    }
                    if (notices.size() > 0) {
                        // Passes result.getDetail() again; it is non-null here because a positive
                        // size means the original list was used.
                        appendNotices(result.getDetail());
                    }

                    // 设置加载更多的状态
                    if (notices.size() == 0 || notices.size() < 10) {
                        setFooterState(2);
                    } else {
                        setFooterState(3);
                    }

                    return false;
                }

                @Override
                public boolean handleError(int status, Headers responseHeaders
                        , Result.Error result) {
                    // A server error and a network failure both set footer state 4 and show the
                    // error message in a bottom toast.
                    setFooterState(4);
                    ToastHelper.getInstance(getActivity()).showBottom(result.getErrorMessage());
                    return false;
                }

                @Override
                public boolean handleFailure(Throwable throwable, Result.Error result) {
                    setFooterState(4);
                    ToastHelper.getInstance(getActivity()).showBottom(result.getErrorMessage());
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

    @Override
    public void onClick(View view) {
        // A tap on the error layout sets it to type 2 and retries the first page.
        switch (view.getId()) {
            case R.id.error_layout:
                mErrorLayout.setErrorType(2);
                refresh();
                break;
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_notification);
        ButterKnife.bind(this);

        toolbar.setTitleText(R.string.teacher_notification);
        toolbar.showRightNav(2);
        toolbar.setNormalRightText("");
        toolbar.setClickListener(new FamiliarToolbar.ClickListener() {
            @Override
            public void clickLeft() {
                androidx.core.app.ActivityCompat.finishAfterTransition(TeacherNotificationActivity.this);
            }

            @Override
            public void clickTitle() {
            }

            @Override
            public void clickRight() {
            }
        });
        // A "title" extra replaces the resource title; it is also kept for the detail screen.
        if (getIntent().getExtras() != null) {
            title = getIntent().getExtras().getString("title");
            toolbar.setTitleText(title);
        }

        // Error type 2 is set before the first load starts.
        mErrorLayout.setErrorType(2);
        listAdapter = new TeacherNotificationListAdapter(this);
        // The footer is attached to the list with this activity as its LoadMoreListener, which
        // leads to onLoadMore.
        loadMoreFooter = new LoadMoreFooter(this, listView, this);
        listView.setAdapter(listAdapter);
        listAdapter.setListener(new TeacherNotificationListAdapter.NoticeItemListener() {
            @Override
            public void onNoticeClick(String studentId, int position) {
                String checkTitle;
                // Falls back to the resource title when no title extra was given or it was empty.
                if (TextUtils.isEmpty(title)){
                    checkTitle = getString(R.string.teacher_notification);
                }else {
                    checkTitle = title;
                }
                Notice notice = (Notice) listAdapter.getItem(position);
                Intent it;
                it = new Intent(TeacherNotificationActivity.this, ClassNotifyDetailH5.class);
                // The notice id is parsed with Integer.valueOf, so a non-numeric id throws
                // NumberFormatException; an empty id leaves out "detailId" entirely.
                if(!TextUtils.isEmpty(notice.getNoticeId())){
                    it.putExtra("detailId", Integer.valueOf(notice.getNoticeId()));
                }
                    it.putExtra("title", checkTitle);
                startActivity(it);
            }

            @Override
            public void onNoticeLongClick(String studentId, int position) {
            }
        });
        mErrorLayout.setOnLayoutClickListener(this);

        // Registers this activity as refresh listener, then asks for an immediate refresh, which
        // starts the first load.
        SwipeRefreshHelper.setup(refreshLayout, this);
        SwipeRefreshHelper.refreshNow(refreshLayout, this);
    }

    @Override
    public void onLoadMore() {
        // Asks for the page after the last one appended or shown.
        loadMore(pageIndex + 1);
    }

    @Override
    public void onRefresh() {
        refresh();
    }

}
