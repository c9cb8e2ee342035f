/*
 * Shows education notices for the session's student and school as a paged list of 10 per page,
 * with pull-to-refresh, a load-more footer and an error/empty layout. loadFirstPage fetches page 1
 * and replaces the adapter contents through showNotices, while loadPage appends later pages
 * through appendNotices. Each kind of request guards itself with its own Call field, so only one
 * of each is in flight at a time. pageIndex counts the pages shown, and onLoadMore asks for the
 * page after it. Tapping a notice opens WebViewWithCommentActivity for that notice.
 */
package com.company.lepay.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.BaseCallback;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.common.SwipeRefreshHelper;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.listener.ActivityLaunchClickListener;
import com.company.lepay.model.entity.Notice;
import com.company.lepay.model.entity.Result;
import com.company.lepay.session.ServerIpStore;
import com.company.lepay.session.UserSession;
import com.company.lepay.ui.adapter.EducationInformationListAdapter;
import com.company.lepay.ui.base.StatusBarActivity;
import com.company.lepay.ui.viewholder.LoadMoreFooter;
import com.company.lepay.ui.widget.EmptyLayout;
import com.company.lepay.ui.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

import retrofit2.Call;

public class EducationInformationActivity extends StatusBarActivity implements
        LoadMoreFooter.LoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    protected Toolbar toolbar;

    protected SwipeRefreshLayout refreshLayout;

    protected ListView listView;

    protected EmptyLayout mErrorLayout;


    private EducationInformationListAdapter adapter;
    private LoadMoreFooter loadMoreFooter;

    /**
     * Number of pages currently in the adapter: showNotices sets it to 1, and appendNotices
     * increments it only when a later page returns at least one notice.
     */
    private int pageIndex = 0;

    /**
     * A non-null value blocks a new request of the same kind. Each is reset to null in its
     * callback's onUnhandled, and loadMoreCall is also reset by cancelLoadMoreCall.
     */
    private Call<Result<List<Notice>>> firstPageCall = null;
    private Call<Result<List<Notice>>> loadMoreCall = null;


    /**
     * Cancels an in-flight load-more unless it is already cancelled, then clears the field so
     * loadPage can start again.
     */
    private void cancelLoadMoreCall(){
        if (loadMoreCall != null) {
            if (!loadMoreCall.isCanceled()) {
                loadMoreCall.cancel();
            }
            loadMoreCall = null;
        }

    }

    private void stopRefreshing() {
        refreshLayout.setRefreshing(false);
    }

    private void appendNotices(List<Notice> notices) {
        // A null page is ignored and leaves pageIndex unchanged.
        if (notices == null) return;
        adapter.getNotices().addAll(notices);
        adapter.notifyDataSetChanged();

        ++pageIndex;
    }

    private void loadFirstPage(){
        if(firstPageCall == null){
            // Requests page 1 with a page size of 10, the value 1, and the student and school ids
            // from UserSession.
            firstPageCall = ApiClients.signedApi.getNoticeList(1, 10,1, UserSession.getInstance(this).getStudentId(),UserSession.getInstance(this).getSchoolId());
            firstPageCall.enqueue(new ErrorCallback<Result<List<Notice>>>(this) {
                @Override
                public void onUnhandled() {
                    firstPageCall = null;
                    stopRefreshing();
                    // On an unhandled outcome the spinner stops, and the error layout gets type 5
                    // if nothing is listed yet, otherwise type 4.
                    mErrorLayout.setErrorType(adapter.getNotices().isEmpty() ? 5 : 4);
                }

                @Override
                public boolean handleResult(int code, Headers headers, Result<List<Notice>> result) {
                    // Any pending load-more is cancelled first, so a page fetched against the old
                    // list cannot be appended after the list is replaced.
                    cancelLoadMoreCall();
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

    private void showNotices(List<Notice> notices) {
        if (notices == null) {
            notices = new ArrayList<>();
        }

        adapter.getNotices().clear();
        adapter.getNotices().addAll(notices);
        adapter.notifyDataSetChanged();

        // Footer and layout state follow the count. No notices gives footer 0 and error type 5.
        // Fewer than a full page of 10, such as 7, gives footer 2 and type 4. Ten or more gives
        // footer 3 and type 4.
        if (adapter.getNotices().isEmpty()) {
            loadMoreFooter.setState(0);
            mErrorLayout.setErrorType(5);
        } else if (adapter.getNotices().size() < 10) {
            loadMoreFooter.setState(2);
            mErrorLayout.setErrorType(4);
        } else {
            loadMoreFooter.setState(3);
            mErrorLayout.setErrorType(4);
        }

        // Resets paging to one page whatever the count, so the next onLoadMore requests page 2.
        pageIndex = 1;
    }

    private void loadPage(int page) {
        if(loadMoreCall == null){
            loadMoreCall = ApiClients.signedApi.getNoticeList(page, 10,1, UserSession.getInstance(this).getStudentId(),UserSession.getInstance(this).getSchoolId());
            loadMoreCall.enqueue(new BaseCallback<Result<List<Notice>>>(this) {
                @Override
                public void onUnhandled() {
                    loadMoreCall = null;
                }

                @Override
                public boolean handleResult(int code, Headers headers, Result<List<Notice>> result) {
                    // Example: page 2 returning 4 notices appends them, raises pageIndex to 2 and
                    // sets footer 2. A full page of 10 sets footer 3 instead. An empty or null
                    // page appends nothing and sets footer 2.
                    List<Notice> notices = result.getDetail();
                    if (notices == null) {
                        notices = new ArrayList<>();
                    }
                    if (notices.size() > 0) {
                        appendNotices(result.getDetail());
                    }

                    if (notices.size() < 10) {
                        setFooterState(2);
                    } else {
                        setFooterState(3);
                    }

                    return false;
                }

                @Override
                public boolean handleError(int code, Headers headers, Result.Error error) {
                    // Server errors and transport failures both set footer 4 and show the error's
                    // message as a toast; notices already listed stay in the adapter.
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
                    // Cancellation, such as from cancelLoadMoreCall, is reported as handled by
                    // both callbacks.
                    return true;
                }
            });
        }
    }

    private void setFooterState(int state) {
        loadMoreFooter.setState(state);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_education_information);
        ButterKnife.bind(this);

        toolbar.setNavigationOnClickListener(new ActivityLaunchClickListener(this));
        mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Tapping the error layout switches it to type 2 and retries the first page; no
                // new request is made if one is already pending.
                mErrorLayout.setErrorType(2);
                loadFirstPage();
            }
        });
        adapter = new EducationInformationListAdapter(this);
        loadMoreFooter = new LoadMoreFooter(this, listView, this);
        listView.setAdapter(adapter);
        adapter.setListener(new EducationInformationListAdapter.EducationNoticeListener() {
            @Override
            public void onNoticeClick(String id, int position) {
                // The notice is taken from the adapter by position. The url extra carries the
                // notice's own url value as stored in the notice.
                Notice notice  = (Notice) adapter.getItem(position);
                Intent intent = new Intent(getBaseContext(),WebViewWithCommentActivity.class);
                intent.putExtra("noticeId", notice.getNoticeId());
                intent.putExtra("notice",notice);
                intent.putExtra("title",getString(R.string.education_information));
                String url = ServerIpStore.getInstance(getBaseContext()).getBaseUrl()+notice.getUrl();
                intent.putExtra("url",notice.getUrl());
                startActivity(intent);
            }

            @Override
            public void onNoticeLongClick(String id, int position) {

            }
        });

        // Routes pull-to-refresh to onRefresh, which reloads page 1 and replaces the list.
        SwipeRefreshHelper.setup(refreshLayout, this);

        loadFirstPage();
    }

    @Override
    public void onLoadMore() {
        // Requests the page after those already shown, e.g. page 3 when pageIndex is 2.
        loadPage(pageIndex + 1);
    }

    @Override
    public void onRefresh() {
        loadFirstPage();
    }

}
