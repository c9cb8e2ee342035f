/*
 * Shows one student's charge records for one page type in a pull-to-refresh list, with a load-more
 * footer and an EmptyLayout for empty and error states, acting as the view for a
 * ChargeRecordPresenter. onRefresh asks the presenter for the student's records. showDetails keeps
 * the full result in the list for type 1 or type 3 but displays only the first 10 of them.
 * onLoadMore passes the next page number together with that cached list, and appendDetails adds
 * the returned records to the display. Types 1 and 3 each keep their own cache and page counter.
 */
package com.company.lepay.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.company.lepay.R;
import com.company.lepay.common.SwipeRefreshHelper;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.view2.ChargeDetailView;
import com.company.lepay.model.entity.ChargeDetail;
import com.company.lepay.model.entity.Student;
import com.company.lepay.view.StudentChargeView;
import com.company.lepay.presenter.ChargeRecordPresenter;
import com.company.lepay.ui.adapter.ChargeDetailAdapter;
import com.company.lepay.ui.viewholder.LoadMoreFooterByDetail;
import com.company.lepay.ui.widget.EmptyLayout;
import com.company.lepay.ui.widget.ListView;
import com.company.lepay.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class StudentChargeDetailFragment extends Fragment implements ChargeDetailView, SwipeRefreshLayout.OnRefreshListener, LoadMoreFooterByDetail.OnLoadMoreListener {

    private static final String ARG_PAGE = "ARG_PAGE";
    /**
     * Bundle key for the Serializable Student passed to newInstance.
     */
    private static final String CURRENT_STUDENT = "CURRENT_STUDENT";
    private EmptyLayout errorLayout = null;
    private SwipeRefreshLayout refreshLayout = null;
    private ListView listView = null;

    private StudentChargeView presenter;
    private LoadMoreFooterByDetail loadMoreFooter;
    private int pageType;
    /**
     * Page counters for types 1 and 3: showDetails resets the current type's counter to 1 and
     * appendDetails increments it.
     */
    private int page1Number;
    private int page3Number;
    private ChargeDetailAdapter adapter;
    /**
     * Full result of the last showDetails for each type; the adapter holds at most 10 of these,
     * and onLoadMore hands the list to the presenter.
     */
    private List<ChargeDetail> type1Details;
    private List<ChargeDetail> type3Details;

    private Student student;

    public static StudentChargeDetailFragment newInstance(int page, Student student) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        args.putSerializable(CURRENT_STUDENT, student);
        StudentChargeDetailFragment fragment = new StudentChargeDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same grouping as the list fragments use: titles come from the date scaled by 1000, and a new
     * section starts whenever the title differs from the previous record's, so titles A, A, B give
     * sections 1, 1, 2. A date that can't be formatted gets a fixed fallback title.
     */
    private void assignSections(List<ChargeDetail> details) {
        String prevTitle = "";
        int currentSection = 0;
        for (int i = 0; i < details.size(); i++) {
            ChargeDetail detail = details.get(i);
            String title;
            try {
                title = DateUtils.formatDate(detail.getDate() * 1000L);
            } catch (Exception e) {
                e.printStackTrace();
                title = "未知";
            }
            detail.setTitle(title);
            if (!prevTitle.equals(title)) {
                prevTitle = title;
                currentSection++;
            }
            detail.setSection(currentSection);
        }
    }

    @Override
    public void showPage(int type) {
        // The type from the presenter is used directly as the footer state.
        loadMoreFooter.setState(type);
    }

    @Override
    public void showEmpty() {
        // Stops the refresh spinner, then sets the error layout to 5 when the adapter is empty and
        // to 4 otherwise.
        refreshLayout.setRefreshing(false);
        if (adapter.getItems().isEmpty()) {
            errorLayout.setErrorType(5);
        } else if (adapter.getItems().size() < 10) {
            errorLayout.setErrorType(4);
        } else {
            errorLayout.setErrorType(4);
        }
    }

    @Override
    public void showDetails(List<ChargeDetail> details) {
        if (details == null) {
            details = new ArrayList<>();
        }
        // Only types 1 and 3 fill the adapter; with any other type the adapter keeps its old
        // items, but the footer and error states below are still updated.
        if (pageType == 1) {
            type1Details.clear();
            type1Details.addAll(details);
            adapter.getItems().clear();
            // At most 10 records are displayed. With 25 records the cache holds all 25 and the
            // adapter receives the first 10; with 6 it receives all 6. subList is a view, so the
            // titles and sections are set on the same objects that the cache holds.
            if (type1Details.size() < 10) {
                assignSections(type1Details.subList(0, type1Details.size()));
                adapter.getItems().addAll(type1Details.subList(0, type1Details.size()));
            } else {
                assignSections(type1Details.subList(0, 10));
                adapter.getItems().addAll(type1Details.subList(0, 10));
            }
            adapter.notifyDataSetChanged();
        } else if (pageType == 3) {
            type3Details.clear();
            type3Details.addAll(details);
            adapter.getItems().clear();
            if (type3Details.size() < 10) {
                assignSections(type3Details.subList(0, type3Details.size()));
                adapter.getItems().addAll(type3Details.subList(0, type3Details.size()));
            } else {
                assignSections(type3Details.subList(0, 10));
                adapter.getItems().addAll(type3Details.subList(0, 10));
            }

            adapter.notifyDataSetChanged();
        }
        // Because the display is capped at 10, a full first batch always sets footer state 3, and
        // fewer records set state 2.
        if (adapter.getItems().isEmpty()) {
            loadMoreFooter.setState(0);
            errorLayout.setErrorType(5);
        } else if (adapter.getItems().size() < 10) {
            loadMoreFooter.setState(2);
            errorLayout.setErrorType(4);
        } else {
            loadMoreFooter.setState(3);
            errorLayout.setErrorType(4);
        }
        if (pageType == 1) {
            page1Number = 1;
        } else if (pageType == 3) {
            page3Number = 1;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageType = getArguments().getInt(ARG_PAGE);
        // The student may be null here; onRefresh checks for that before using it.
        student = (Student) getArguments().getSerializable(CURRENT_STUDENT);
        // The caches are created before any view or presenter exists, so later callbacks never
        // find them null.
        type1Details = new ArrayList<ChargeDetail>();
        type3Details = new ArrayList<ChargeDetail>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_card_detail, container, false);
        errorLayout = (EmptyLayout) view.findViewById(R.id.error_layout);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh_layout);
        listView = (ListView) view.findViewById(R.id.list_view);
        return view;
    }

    @Override
    public void onLoadMore() {
        // Type 1 uses its own counter and cache; every other type uses type 3's.
        presenter.showChargeDetails(pageType, (pageType == 1) ? (page1Number + 1) : (page3Number + 1), pageType == 1 ? type1Details : type3Details);
    }

    @Override
    public void onRefresh() {
        // Without a student no request can be made, so the user gets a toast and the host activity
        // is finished.
        if (student != null) {
            presenter.showStudentCharge(pageType, student);
        } else {
            ToastHelper.getInstance(getActivity()).showBottom(getString(R.string.fail_get_card));
            getActivity().finish();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        loadMoreFooter = new LoadMoreFooterByDetail(getActivity(), listView, this);
        adapter = new ChargeDetailAdapter(getActivity());
        adapter.setSelection(pageType);
        listView.setAdapter(adapter);
        SwipeRefreshHelper.setup(refreshLayout, this);
        SwipeRefreshHelper.refreshNow(refreshLayout, this);
        presenter = new ChargeRecordPresenter(getActivity(), this);
        // Tapping the error layout switches it to state 2 and runs the same refresh as a pull.
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorLayout.setErrorType(2);
                onRefresh();
            }
        });
    }

    @Override
    public void appendDetails(List<ChargeDetail> details) {
        // A null result leaves the list and the page counter unchanged.
        if (details == null) {
            return;
        }
        adapter.getItems().addAll(details);
        // The whole list is sectioned again, so the new records continue the existing numbering.
        assignSections(adapter.getItems());
        adapter.notifyDataSetChanged();
        if (pageType == 1) {
            page1Number++;
        } else if (pageType == 3) {
            page3Number++;
        }
    }

}
