/*
 * Shows one page type of charge records in a pull-to-refresh list with a load-more footer, acting
 * as the view that a ChargeDetailPresenter fills. onViewCreated builds the footer, adapter and
 * presenter and registers this fragment with SwipeRefreshHelper. onRefresh asks the presenter for
 * the type's first page, which showRecords puts in place of the whole list; onLoadMore asks for
 * pageNumber + 1, which appendRecords adds to the end. After every change assignSections
 * recomputes each record's date title and section number so the adapter can group rows by date.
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
import com.company.lepay.view2.ChargeRecordView;
import com.company.lepay.model.entity.ChargeDetail;
import com.company.lepay.view.RangeCallback;
import com.company.lepay.presenter.ChargeDetailPresenter;
import com.company.lepay.ui.adapter.ChargeDetailAdapter;
import com.company.lepay.ui.viewholder.LoadMoreFooterByDetail;
import com.company.lepay.ui.widget.ListView;
import com.company.lepay.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class ChargeDetailFragment extends Fragment implements ChargeRecordView, SwipeRefreshLayout.OnRefreshListener, LoadMoreFooterByDetail.OnLoadMoreListener {

    /**
     * Bundle key for the page type that newInstance stores and onCreate reads back.
     */
    private static final String ARG_PAGE = "ARG_PAGE";
    private View emptyIcon = null;
    private SwipeRefreshLayout refreshLayout = null;
    private ListView listView = null;

    private RangeCallback presenter;
    private LoadMoreFooterByDetail loadMoreFooter;
    private int pageType;
    /**
     * Last page loaded: showRecords sets it to 1, each non-null appendRecords adds 1, and
     * onLoadMore requests the one after it.
     */
    private int pageNumber;
    private ChargeDetailAdapter adapter;

    /**
     * Keeps the page type in the arguments Bundle, which Android restores when it recreates the
     * fragment.
     */
    public static ChargeDetailFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        ChargeDetailFragment fragment = new ChargeDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Gives each record, in list order, its formatted date as title and a section number that
     * increases whenever the title differs from the previous record's. Only neighbours are
     * compared, so titles A, A, B, A give sections 1, 1, 2, 3. A record whose date can't be
     * formatted gets a fixed fallback title, and consecutive such records share one section.
     */
    private void assignSections(List<ChargeDetail> details) {
        String prevTitle = "";
        int currentSection = 0;
        for (int i = 0; i < details.size(); i++) {
            ChargeDetail detail = details.get(i);
            String title;
            try {
                // The date is scaled by 1000 before formatting; the long literal keeps the product
                // in long arithmetic, so a large value can't overflow int.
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
    public void showRecordCount(int count) {
        // The presenter's value goes straight to the footer as its state.
        loadMoreFooter.setState(count);
    }

    @Override
    public void showRecordsEmpty() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void showRecords(List<ChargeDetail> details) {
        if (details == null) {
            details = new ArrayList<>();
        }
        // The old items are dropped first, so a refresh replaces the list rather than extending
        // it.
        adapter.getItems().clear();
        assignSections(details);
        adapter.getItems().addAll(details);
        adapter.notifyDataSetChanged();
        // The footer state depends on the item count: none gives 0 and shows the empty icon, 1 to
        // 9 give 2, and 10 or more give 3. For example, 7 records set state 2 and hide the icon.
        if (adapter.getItems().isEmpty()) {
            loadMoreFooter.setState(0);
            emptyIcon.setVisibility(View.VISIBLE);
        } else if (adapter.getItems().size() < 10) {
            loadMoreFooter.setState(2);
            emptyIcon.setVisibility(View.GONE);
        } else {
            loadMoreFooter.setState(3);
            emptyIcon.setVisibility(View.GONE);
        }
        // The refreshed list counts as page 1, so the next onLoadMore requests page 2.
        pageNumber = 1;
    }

    @Override
    public void appendRecords(List<ChargeDetail> details) {
        // A null page leaves both the items and pageNumber unchanged, so the next load-more asks
        // for the same page again.
        if (details == null) {
            return;
        }
        adapter.getItems().addAll(details);
        // The whole list is sectioned again, so the appended page continues the earlier numbering.
        assignSections(adapter.getItems());
        adapter.notifyDataSetChanged();
        pageNumber++;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the arguments without a null check, so the fragment must be created through
        // newInstance.
        pageType = getArguments().getInt(ARG_PAGE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_card_detail, container, false);
        emptyIcon = view.findViewById(R.id.icon_no_data);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh_layout);
        listView = (ListView) view.findViewById(R.id.list_view);
        return view;
    }

    @Override
    public void onLoadMore() {
        // After a refresh pageNumber is 1, so this requests page 2; after one append it requests
        // page 3.
        presenter.onRangeSelected(pageType, pageNumber + 1);
    }

    @Override
    public void onRefresh() {
        presenter.onPageSelected(pageType);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        loadMoreFooter = new LoadMoreFooterByDetail(getActivity(), listView, this);
        adapter = new ChargeDetailAdapter(getActivity());
        adapter.setSelection(pageType);
        listView.setAdapter(adapter);
        SwipeRefreshHelper.setup(refreshLayout, this);
        SwipeRefreshHelper.refreshNow(refreshLayout, this);
        // The presenter is created after the refresh layout has been handed to SwipeRefreshHelper.
        presenter = new ChargeDetailPresenter(getActivity(), this);
    }

}
