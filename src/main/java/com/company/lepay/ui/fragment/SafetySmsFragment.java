/*
 * Loads a student's door-access records page by page into a ListView and regroups the whole list
 * by day after every change. refreshFirstPage and loadPage each allow at most one call of their
 * own. A successful refresh cancels any paging call and replaces the list, while a page result is
 * appended. currentPage counts the pages held and sets the page number that onLoadMore asks for
 * next.
 */
package com.company.lepay.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.company.lepay.R;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.BaseCallback;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.common.SwipeRefreshHelper;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.model.entity.MjDetail;
import com.company.lepay.model.entity.Result;
import com.company.lepay.session.UserSession;
import com.company.lepay.ui.adapter.MjDetailAdapter;
import com.company.lepay.ui.viewholder.LoadMoreFooter;
import com.company.lepay.ui.widget.ListView;
import com.company.lepay.util.DateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Headers;

import retrofit2.Call;

/**
 * Door-access attendance (门禁考勤) records, 15 a page, grouped by day like the class-card page
 * (EntranceAttendanceFragment): a swipe reloads page 1, and the footer's load-more asks for the
 * next page.
 */
public class SafetySmsFragment extends Fragment
        implements SwipeRefreshLayout.OnRefreshListener, LoadMoreFooter.LoadMoreListener {

    protected SwipeRefreshLayout refreshLayout;
    protected ListView listView;
    protected View icon_no_data;

    private LoadMoreFooter loadMoreFooter;
    private MjDetailAdapter detailAdapter;
    /**
     * A non-null call is still running; no second request of the same kind starts meanwhile.
     */
    private Call<Result<List<MjDetail>>> refreshCall = null;
    private Call<Result<List<MjDetail>>> loadMoreCall = null;
    /**
     * Pages held so far: set to 1 by a refresh and raised only by a non-empty appended page.
     */
    private int currentPage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_safety_sms, container, false);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh_layout);
        listView = (ListView) view.findViewById(R.id.list_view);
        icon_no_data = view.findViewById(R.id.icon_no_data);
        loadMoreFooter = new LoadMoreFooter(getActivity(), listView, this);

        detailAdapter = new MjDetailAdapter(getActivity());
        listView.setAdapter(detailAdapter);
        SwipeRefreshHelper.setup(refreshLayout, this);
        SwipeRefreshHelper.refreshNow(refreshLayout, this);
        return view;
    }

    private void loadPage(int page) {
        if (loadMoreCall == null) {
            // Student id, page size and page number are all sent as strings.
            loadMoreCall = ApiClients.signedApi.getMoveInfos(UserSession.getInstance(getContext()).getStudentId(), String.valueOf(15), String.valueOf(page));
            loadMoreCall.enqueue(new BaseCallback<Result<List<MjDetail>>>(getActivity()) {
                @Override
                public void onUnhandled() {
                    // In this fragment, loadMoreCall is released only here or by a refresh result
                    // that cancels it.
                    loadMoreCall = null;
                }

                @Override
                public boolean handleResult(int code, Headers rawResponse, Result<List<MjDetail>> result) {
                    // A non-empty page is appended and the footer goes to state 3. A null or empty
                    // detail sets state 2 and leaves currentPage unchanged.
                    if (result.getDetail() != null && result.getDetail().size() > 0) {
                        appendItems(result.getDetail());
                        loadMoreFooter.setState(3);
                    } else {
                        loadMoreFooter.setState(2);
                    }
                    return false;
                }

                @Override
                public boolean handleError(int code, Headers rawResponse, Result.Error error) {
                    // Errors and failures both set footer state 4 and show the message.
                    // currentPage is not raised, so the next load-more asks for the same page
                    // again.
                    loadMoreFooter.setState(4);
                    ToastHelper.getInstance(getContext()).showBottom(error.getErrorMessage());
                    return false;
                }

                @Override
                public boolean handleFailure(Throwable t, Result.Error error) {
                    loadMoreFooter.setState(4);
                    ToastHelper.getInstance(getContext()).showBottom(error.getErrorMessage());
                    return false;
                }

                @Override
                public boolean handleCanceled() {
                    // Handles a cancel, such as the one a refresh result issues, with no footer or
                    // toast change.
                    return true;
                }
            });
        }
    }

    private void refreshFirstPage() {
        if (refreshCall == null) {
            refreshCall = ApiClients.signedApi.getMoveInfos(UserSession.getInstance(getContext()).getStudentId(), String.valueOf(15), "1");
            refreshCall.enqueue(new ErrorCallback<Result<List<MjDetail>>>(getActivity()) {
                @Override
                public void onUnhandled() {
                    refreshCall = null;
                    // Stops the spinner; this is the only place in this fragment that ends
                    // refreshing.
                    refreshLayout.setRefreshing(false);
                }

                @Override
                public boolean handleResult(int code, Headers rawResponse, Result<List<MjDetail>> result) {
                    // A fresh first page drops a running load-more.
                    if (loadMoreCall != null) {
                        // Cancelled before the list is replaced, so a late page is not appended to
                        // the new first page; clearing the field lets the next load-more start.
                        loadMoreCall.cancel();
                        loadMoreCall = null;
                    }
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

    private void appendItems(List<MjDetail> items) {
        // The new page is added to the adapter's own list, then the whole list is sorted and
        // renumbered again, because a page can continue the last day. For example, page 1 ends
        // with two records of day D and page 2 starts with one more; all three end up in one
        // section.
        detailAdapter.getItems().addAll(items);
        assignSections(detailAdapter.getItems());
        detailAdapter.notifyDataSetChanged();
        currentPage++;
    }

    /**
     * Fewer than 15 items end paging; none shows the no-data icon.
     */
    private void replaceItems(List<MjDetail> items) {
        if (items == null) {
            items = new ArrayList<>();
        }
        detailAdapter.getItems().clear();
        // Sections are assigned before the items go into the adapter. The sort happens in place,
        // so the caller's list is reordered too.
        assignSections(items);
        detailAdapter.getItems().addAll(items);
        detailAdapter.notifyDataSetChanged();

        // For example, 15 items keep load-more open (state 3), while 14 or fewer mark the last
        // page (state 0).
        loadMoreFooter.setState(items.size() < 15 ? 0 : 3);
        icon_no_data.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        // Reset to 1 so the next load-more asks for page 2.
        currentPage = 1;
    }

    /**
     * Sorts newest first, then numbers day groups from 1; the last record of a day has no end line.
     */
    private void assignSections(List<MjDetail> items) {
        Collections.sort(items);
        // title carries over between records: when a time fails to parse, the record gets the
        // previous record's title, or 未知 for the first record.
        String title = "未知";
        String lastDay = "";
        int section = 0;
        for (int i = 0; i < items.size(); i++) {
            MjDetail item = items.get(i);
            String day;
            try {
                day = DateUtils.formatDay(DateUtils.parse(item.getTime()));
            } catch (Exception ex) {
                // Records whose time cannot be parsed share the day 未知, so adjacent ones fall into
                // one section.
                day = "未知";
            }
            try {
                title = DateUtils.formatTitle(DateUtils.parse(item.getTime()));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            item.setTitle(title);
            item.setShowEndLine(true);
            // Worked example: days D1, D1, D2 give sections 1, 1, 2. Record 1 loses its end line
            // when D2 starts, and record 2 loses it below as the last record.
            if (!lastDay.equals(day)) {
                if (i > 0) {
                    items.get(i - 1).setShowEndLine(false);
                }
                section++;
            }
            item.setSection(section);
            lastDay = day;
        }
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
        // Asks for the page after those already held; with two pages loaded it requests page 3.
        loadPage(currentPage + 1);
    }
}
