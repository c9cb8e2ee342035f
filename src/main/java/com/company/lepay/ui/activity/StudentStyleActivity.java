/*
 * Shows a paged list of student style messages for the session's student, with pull-to-refresh and
 * load-more. A refresh asks for page 1 with 10 items, replaces the adapter's list and resets the
 * page counter to 1. Load-more asks for the next page and appends it, raising the counter only
 * when items arrive. Each kind of request is held in its own Call field, and a non-null field
 * blocks a second request of that kind. A successful refresh also cancels any pending load-more,
 * and long-pressing an item opens its URL under the intent's title or a default title.
 */
package com.company.lepay.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.common.SwipeRefreshHelper;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.BaseCallback;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.Message;
import com.company.lepay.model.entity.Result;
import com.company.lepay.ui.adapter.StudentStyleListAdapter;
import com.company.lepay.ui.base.StatusBarActivity;
import com.company.lepay.ui.viewholder.LoadMoreFooter;
import com.company.lepay.ui.widget.EmptyLayout;
import com.company.lepay.ui.widget.FamiliarToolbar;
import com.company.lepay.ui.widget.ListView;
import com.company.lepay.util.UiHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

import retrofit2.Call;

public class StudentStyleActivity extends StatusBarActivity implements LoadMoreFooter.LoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    protected FamiliarToolbar toolbar;
    protected SwipeRefreshLayout refreshLayout;
    protected ListView listView;
    protected EmptyLayout error_layout;


    private LoadMoreFooter loadMoreFooter;
    private StudentStyleListAdapter adapter;
    /**
     * Number of pages currently shown. It is 1 after a refresh and goes up by one for each
     * non-empty page that is appended.
     */
    private int pageIndex = 0;

    /**
     * Non-null while a refresh is pending. refreshData does nothing until onUnhandled clears it.
     */
    private Call<Result<List<Message>>> refreshCall = null;
    /**
     * Plays the same role for load-more requests. It is cleared in onUnhandled or by
     * cancelLoadMore.
     */
    private Call<Result<List<Message>>> loadMoreCall = null;

    private String title;

    /**
     * Cancels and drops any pending page request, so a page fetched for the old list is not
     * appended after a refresh has replaced it.
     */
    private void cancelLoadMore() {
        if (this.loadMoreCall != null) {
            if (!this.loadMoreCall.isCanceled()) {
                this.loadMoreCall.cancel();
            }
            this.loadMoreCall = null;
        }
    }

    private void stopRefreshing() {
        refreshLayout.setRefreshing(false);
    }

    /**
     * A null page leaves both the list and the counter unchanged. Otherwise the page is appended
     * and pageIndex goes up, so the next load-more asks for the following page.
     */
    private void appendMessages(List<Message> messages) {
        if (messages == null) {
            return;
        }
        adapter.getMessages().addAll(messages);
        adapter.notifyDataSetChanged();
        pageIndex++;
    }

    private void refreshData() {
        if (refreshCall == null) {
            // Always asks for page 1 with a page size of 10, and passes 8 as the third argument as
            // given.
            refreshCall = ApiClients.ApiService.getStudentStyles(1, 10, 8, UserSession.getInstance(this).getStudentId());
            if (refreshCall == null) {
                stopRefreshing();
            }
            refreshCall.enqueue(new ErrorCallback<Result<List<Message>>>(this) {
                @Override
                public void onUnhandled() {
                    refreshCall = null;
                    stopRefreshing();
                    // When the request ends, the error layout type depends on whether any messages
                    // are shown: 5 for an empty list and 4 otherwise.
                    error_layout.setErrorType(adapter.getMessages().isEmpty() ? 5 : 4);
                }

                @Override
                public boolean handleResult(int statusCode, Headers headers, Result<List<Message>> result) {
                    // Cancels any pending load-more before replacing the list, because its page
                    // number belongs to the old list.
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
     * A null page is treated as empty. The footer state depends on the size compared with the page
     * size of 10: an empty list gives 0, 7 items give 2, and 10 items give 3.
     */
    private void setMessages(List<Message> messages) {
        if (messages == null) {
            messages = new ArrayList<>();
        }
        adapter.getMessages().clear();
        adapter.getMessages().addAll(messages);
        adapter.notifyDataSetChanged();
        if (adapter.getMessages().isEmpty()) {
            loadMoreFooter.setState(0);
            error_layout.setErrorType(5);
        } else if (adapter.getMessages().size() < 10) {
            loadMoreFooter.setState(2);
            error_layout.setErrorType(4);
        } else {
            loadMoreFooter.setState(3);
            error_layout.setErrorType(4);
        }
        // Whatever its size, the list now holds only page 1.
        pageIndex = 1;
    }

    /**
     * The parameter hides the pageIndex field. onLoadMore passes the field plus one, which is 2
     * right after a refresh.
     */
    private void loadMore(int pageIndex) {
        if (loadMoreCall == null) {
            loadMoreCall = ApiClients.ApiService.getStudentStyles(pageIndex, 10, 8, UserSession.getInstance(this).getStudentId());
            loadMoreCall.enqueue(new BaseCallback<Result<List<Message>>>(this) {
                @Override
                public void onUnhandled() {
                    loadMoreCall = null;
                }

                @Override
                public boolean handleResult(int statusCode, Headers headers, Result<List<Message>> result) {
                    List<Message> data = result.getDetail();
                    if (data == null) {
                        data = new ArrayList<>();
                    }
                    // An empty page is not appended, so pageIndex stays the same and the same page
                    // number is asked for next time.
                    if (data.size() > 0) {
                        appendMessages(result.getDetail());
                    }
                    // Fewer than 10 items, including none, sets state 2, and a full page sets
                    // state 3.
                    if (data.size() == 0 || data.size() < 10) {
                        setLoadMoreState(2);
                    } else {
                        setLoadMoreState(3);
                    }
                    return false;
                }

                @Override
                public boolean handleError(int statusCode, Headers headers, Result.Error error) {
                    // Server errors and transport failures both set footer state 4 and show the
                    // error message as a toast.
                    setLoadMoreState(4);
                    ToastHelper.getInstance(getActivity()).showBottom(error.getErrorMessage());
                    return false;
                }

                @Override
                public boolean handleFailure(Throwable t, Result.Error error) {
                    setLoadMoreState(4);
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

    private void setLoadMoreState(int state) {
        this.loadMoreFooter.setState(state);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_style);
        ButterKnife.bind(this);

        toolbar.setClickListener(toolbarClickListener);
        // The title extra is optional. Without extras the toolbar keeps its own title, and
        // long-press falls back to R.string.student_style.
        if (getIntent().getExtras() != null) {
            title = getIntent().getExtras().getString("title");
            toolbar.setTitleText(title);
        }

        error_layout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the error layout sets type 2 and retries the refresh.
                error_layout.setErrorType(2);
                refreshData();

            }
        });

        adapter = new StudentStyleListAdapter(this);
        // The footer is attached to listView and calls onLoadMore on this activity.
        loadMoreFooter = new LoadMoreFooter(this, listView, this);
        listView.setAdapter(adapter);
        adapter.setItemListener(new StudentStyleListAdapter.StyleItemListener() {
            @Override
            public void onItemLongClick(int viewId, int position) {
                Message msg = (Message) adapter.getItem(position);
                String loadTitle = TextUtils.isEmpty(title) ? getString(R.string.student_style) : title;
                UiHelper.openRelativeUrl(StudentStyleActivity.this, loadTitle, msg.getUrl(), true);
            }

            @Override
            public void onItemClick(int viewId, int position) {

            }
        });
        SwipeRefreshHelper.setup(refreshLayout, this);
        SwipeRefreshHelper.refreshNow(refreshLayout, this);
    }

    @Override
    public void onLoadMore() {
        // Asks for the page after the last one appended. The field changes only when a non-empty
        // page arrives.
        loadMore(this.pageIndex + 1);
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

}
