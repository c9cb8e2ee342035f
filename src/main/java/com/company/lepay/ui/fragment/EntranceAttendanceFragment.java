/*
 * Shows the current student's entrance attendance records as a paged list grouped into day
 * sections. A pull-to-refresh, and a refresh started on creation, loads page 1 with a page size of
 * 15 and replaces the adapter's items. The load-more footer asks for currentPage plus one and
 * appends the result. Each request is kept in its own field, which blocks a second call of the
 * same kind until onUnhandled clears it. A refresh cancels any pending load-more, so an older page
 * cannot be appended to fresh data. After every change the whole list is sorted again and its
 * sections are recomputed.
 */
package com.company.lepay.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.company.lepay.R;
import com.company.lepay.common.SwipeRefreshHelper;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.BaseCallback;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.EntranceAttendanceItem;
import com.company.lepay.model.entity.Result;
import com.company.lepay.ui.adapter.EntranceAttendanceAdapter;
import com.company.lepay.ui.viewholder.LoadMoreFooter;
import com.company.lepay.ui.widget.ListView;
import com.company.lepay.util.DateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Headers;

import retrofit2.Call;

public class EntranceAttendanceFragment extends Fragment
        implements SwipeRefreshLayout.OnRefreshListener, LoadMoreFooter.LoadMoreListener {

    protected SwipeRefreshLayout refreshLayout;
    protected ListView listView;
    protected View icon_no_data;

    private LoadMoreFooter loadMoreFooter;
    private EntranceAttendanceAdapter attendanceAdapter;
    /**
     * A non-null value means a request of that kind is in flight, so a new refresh or page load is
     * skipped.
     */
    private Call<Result<List<EntranceAttendanceItem>>> refreshCall = null;
    private Call<Result<List<EntranceAttendanceItem>>> loadMoreCall = null;

    /**
     * The last page shown. It is set to 1 by a refresh and goes up by one only when an appended
     * page actually had items.
     */
    private int currentPage;

    Unbinder unbinder;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_entrance_attendance, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The footer gets this fragment as its listener, so its load requests come back to
        // onLoadMore.
        loadMoreFooter = new LoadMoreFooter(getActivity(), listView, this);

        attendanceAdapter = new EntranceAttendanceAdapter(getActivity());
        listView.setAdapter(attendanceAdapter);
        SwipeRefreshHelper.setup(refreshLayout, this);
        SwipeRefreshHelper.refreshNow(refreshLayout, this);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void loadPage(int page) {
        if (loadMoreCall == null) {
            // Requests 15 records per page, the same number replaceItems compares against to
            // decide whether more pages may exist.
            loadMoreCall = ApiClients.signedApi.getAttendanceList(UserSession.getInstance(getContext()).getStudentId(), String.valueOf(15), String.valueOf(page));
            loadMoreCall.enqueue(new BaseCallback<Result<List<EntranceAttendanceItem>>>(getActivity()) {
                @Override
                public void onUnhandled() {
                    loadMoreCall = null;
                }

                @Override
                public boolean handleResult(int code, Headers rawResponse, Result<List<EntranceAttendanceItem>> result) {
                    // A non-empty page is appended and sets footer state 3. An empty or missing
                    // page sets state 2 and leaves currentPage unchanged, so the next onLoadMore
                    // asks for the same page again.
                    if (result.getDetail() != null && result.getDetail().size() > 0) {
                        appendItems(result.getDetail());
                        setFooterState(3);
                    } else {
                        setFooterState(2);
                    }
                    return false;
                }

                @Override
                public boolean handleError(int code, Headers rawResponse, Result.Error error) {
                    // Server errors and network failures both set footer state 4 and show the
                    // error message.
                    setFooterState(4);
                    // getContext() here is the callback's own context
                    ToastHelper.getInstance(getContext()).showBottom(error.getErrorMessage());
                    return false;
                }

                @Override
                public boolean handleFailure(Throwable t, Result.Error error) {
                    setFooterState(4);
                    ToastHelper.getInstance(getContext()).showBottom(error.getErrorMessage());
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
     * Clearing the field after cancelling lets the next loadPage start a new request.
     */
    private void cancelLoadMore() {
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

    private void refreshFirstPage() {
        if (refreshCall == null) {
            // A refresh always asks for page "1", whatever currentPage is.
            refreshCall = ApiClients.signedApi.getAttendanceList(UserSession.getInstance(getContext()).getStudentId(), String.valueOf(15), "1");
            refreshCall.enqueue(new ErrorCallback<Result<List<EntranceAttendanceItem>>>(getActivity()) {
                @Override
                public void onUnhandled() {
                    refreshCall = null;
                    stopRefreshing();
                }

                @Override
                public boolean handleResult(int code, Headers rawResponse, Result<List<EntranceAttendanceItem>> result) {
                    // Cancelled before replacing the list, so a page requested against the old
                    // data is not appended to the new list.
                    cancelLoadMore();
                    replaceItems(result.getDetail());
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
     * A null page is ignored and does not advance currentPage. Otherwise the new items are added
     * and the whole combined list is sorted again, so sections and end lines stay correct across
     * page boundaries.
     */
    private void appendItems(List<EntranceAttendanceItem> items) {
        if (items == null) {
            return;
        }
        attendanceAdapter.getItems().addAll(items);
        assignSections(attendanceAdapter.getItems());
        attendanceAdapter.notifyDataSetChanged();

        currentPage++;
    }

    /**
     * A null detail counts as an empty list. The footer state follows the item count: an empty
     * result sets state 0 and shows the no-data icon; 1 to 14 items set state 0; 15 or more set
     * state 3. For example, a full page of 15 sets state 3, and the next onLoadMore asks for page
     * 2.
     */
    private void replaceItems(List<EntranceAttendanceItem> items) {
        if (items == null) {
            items = new ArrayList<>();
        }
        attendanceAdapter.getItems().clear();
        assignSections(items);
        attendanceAdapter.getItems().addAll(items);
        attendanceAdapter.notifyDataSetChanged();

        // 处理显示无数据
        if (attendanceAdapter.getItems().isEmpty()) {
            loadMoreFooter.setState(0);
            icon_no_data.setVisibility(View.VISIBLE);
        } else {
            if (attendanceAdapter.getItems().size() < 15) {
                loadMoreFooter.setState(0);
                icon_no_data.setVisibility(View.GONE);
            } else {
                loadMoreFooter.setState(3);
                icon_no_data.setVisibility(View.GONE);
            }
        }

        currentPage = 1;
    }

    /**
     * Sorts in place using the items' own ordering, then sets each item's title, section number
     * and end-line flag. A day that fails to parse becomes the fixed fallback text, so all such
     * items share one section. For example, days A, A, B give sections 1, 1, 2 and end-line flags
     * true, false, false.
     */
    private void assignSections(List<EntranceAttendanceItem> items) {
        Collections.sort(items);

        // a title that fails to parse keeps the previous item's title
        String title = "未知";
        String lastDay = "";
        int section = 0;
        for (int i = 0; i < items.size(); i++) {
            EntranceAttendanceItem item = items.get(i);
            String day = "";
            try {
                day = DateUtils.formatDay(DateUtils.parse(item.getTime()));
            } catch (Exception ex) {
                day = "未知";
                ex.printStackTrace();
            }
            try {
                title = DateUtils.formatTitle(DateUtils.parse(item.getTime()));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            item.setTitle(title);
            item.setShowEndLine(true);

            // The first item starts section 1 whenever its day differs from the empty starting
            // value. Each later change of day ends the previous item's line and opens a new
            // section.
            if (!lastDay.equals(day)) {
                if (i > 0) {
                    items.get(i - 1).setShowEndLine(false);
                }
                section++;
            }
            item.setSection(section);
            lastDay = day;
        }
        // The last item never shows an end line, since no item follows it.
        if (items.size() > 0) {
            items.get(items.size() - 1).setShowEndLine(false);
        }
    }

    @Override
    public void onRefresh() {
        refreshFirstPage();
    }

    @Override
    public void onLoadMore() {
        // Loads the page after the last one shown. A request already in flight makes this a no-op.
        loadPage(currentPage + 1);
    }
}
