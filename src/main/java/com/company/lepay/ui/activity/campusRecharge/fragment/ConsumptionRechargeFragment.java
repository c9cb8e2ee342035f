/*
 * Shows a paged list of records loaded through RecordPresenterImpl, with pull-to-refresh
 * restarting at page 1 and scrolling to the end loading the next page. The "type" argument picks
 * between loadRecordsPage (type 1) and loadRecords and also picks the prompt text. A non-empty
 * "typeId" argument is sent in place of the session's student id. The listeners and showRecords
 * share page and loadMode: the listeners set them before calling initData, and showRecords reads
 * them to decide whether to replace or append and how to set the footer. initBeforeView must have
 * created the presenter before initData runs, and initViews reads type, so the arguments must be
 * parsed before the views are built.
 */
package com.company.lepay.ui.activity.campusRecharge.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.company.lepay.R;
import com.company.lepay.base.BaseFragment;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.ConsumptionRechargeBean;
import com.company.lepay.ui.activity.balance.contract.RecordView;
import com.company.lepay.ui.activity.balance.presenter.RecordPresenterImpl;
import com.company.lepay.ui.activity.campusRecharge.adapter.ConsumptionRechargeAdapter;
import com.company.lepay.ui.widget.EmptyLayout;

import java.util.List;

public class ConsumptionRechargeFragment extends BaseFragment implements RecordView {
    EmptyLayout elFrc;
    RecyclerView rvFcr;
    SwipeRefreshLayout srlFcr;
    TextView tvFcrPrompt;

    /**
     * Taken from the arguments with -1 as the default. Any value other than 1, including that
     * default, takes the loadRecords branch and the longer prompt.
     */
    private int type;

    private ConsumptionRechargeAdapter adapter;
    private LinearLayoutManager layoutManager;
    private RecordPresenterImpl presenter;
    /**
     * The 1-based page to request next; page 1 is also how showRecords tells a first load from a
     * later one.
     */
    private int page = 1;
    /**
     * Used both as the request size and as the threshold in showRecords: a reply shorter than this
     * is treated as the last page.
     */
    private int pageSize = 20;
    /**
     * Refresh sets 0 and scroll sets 2. showRecords replaces the adapter data for 0 or 1 and
     * appends for anything else, and a fresh fragment starts at 0.
     */
    private int loadMode;
    private String typeId;


    private void initListeners() {
        setScrollListener();
        setRefreshListener();
    }

    private void setRefreshListener() {
        srlFcr.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The page is reset before initData so the request asks for the first page, and
                // loadMode 0 makes showRecords replace the old rows rather than append to them.
                page = 1;
                srlFcr.setRefreshing(true);
                loadMode = 0;
                initData();
            }
        });
    }

    private void setScrollListener() {
        rvFcr.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // loads the next page once the last item is shown and scrolling has stopped
                if (layoutManager.findLastVisibleItemPosition() == adapter.getItemCount() - 1 && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Footer state 1 is only set by showRecords after a full page arrives, so a
                    // short or empty page (which leaves 2 or 3) stops further loads.
                    if (adapter.getFooterState() == 1) {
                        page++;
                        loadMode = 2;
                        initData();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void clearRecordLoading() {

    }

    @Override
    public void showRecords(List<ConsumptionRechargeBean> data) {
        // With a non-empty list the footer is set to 1 first and is only lowered when the page is
        // short. For example, 7 rows on page 1 end at footer 3, 7 rows on page 3 end at 2, and 20
        // rows stay at 1.
        if (data != null && data.size() > 0) {
            srlFcr.setVisibility(View.VISIBLE);
            elFrc.setErrorType(4);
            adapter.setFooterState(1);
            if (loadMode == 0 || loadMode == 1) {
                adapter.setData(data);
            } else {
                adapter.addData(data);
            }
            if (data.size() < pageSize) {
                adapter.setFooterState(2);
                if (page == 1) {
                    adapter.setFooterState(3);
                }
            }
        } else if (page == 1) {
            srlFcr.setVisibility(View.GONE);
            elFrc.setErrorType(5);
        } else {
            elFrc.setErrorType(4);
            adapter.setFooterState(2);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // srlFcr is handed to the presenter on every request, together with the current page and
        // pageSize.
        if (type == 1) {
            if (TextUtils.isEmpty(typeId)) {
                presenter.loadRecordsPage(srlFcr, UserSession.getInstance(getActivity()).getStudentId(), page, pageSize);
            } else {
                presenter.loadRecordsPage(srlFcr, typeId, page, pageSize);
            }
        } else {
            if (TextUtils.isEmpty(typeId)) {
                presenter.loadRecords(srlFcr, UserSession.getInstance(getActivity()).getStudentId(), page, pageSize);
            } else {
                presenter.loadRecords(srlFcr, typeId, page, pageSize);
            }
        }
    }

    @Override
    protected void initBeforeView() {
        presenter = new RecordPresenterImpl(getActivity());
        presenter.attachView(this);
    }

    @Override
    protected void parseArguments(Bundle args) {
        super.parseArguments(args);
        type = arguments.getInt("type", -1);
        typeId = arguments.getString("typeId");
    }

    @Override
    protected void initViews(View mRootView) {
        super.initViews(mRootView);
        if (type == 1) {
            tvFcrPrompt.setText("温馨提示：仅能查询最近6个月的相关记录，更多记录请联系客服人员");
        } else {
            tvFcrPrompt.setText("温馨提示：受网络波动影响，充值记录稍有延后，请悉知。仅能查询 最近6个月的相关记录，更多记录请联系客服人员");
        }
        adapter = new ConsumptionRechargeAdapter(getActivity(), type);
        layoutManager = new LinearLayoutManager(getActivity());
        rvFcr.setLayoutManager(layoutManager);
        // The item change animation is set to zero duration so updated rows change without a fade.
        rvFcr.setNestedScrollingEnabled(false);
        rvFcr.getItemAnimator().setChangeDuration(0);
        rvFcr.setAdapter(adapter);
        srlFcr.setColorSchemeResources(R.color.red_light, R.color.green_light, R.color.blue_light, R.color.orange_light);
        // Tapping the empty layout sets its error type to 2 and repeats the last request with the
        // unchanged page and loadMode.
        elFrc.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                elFrc.setErrorType(2);
                initData();
            }
        });
        initListeners();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_consumption_recharge;
    }
}
