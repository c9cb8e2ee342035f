/*
 * Drives a paged list. initData shows the spinner and calls onRefreshing, which sets isRefresh and
 * calls loadData. The subclass's request answers into listCallback, which replaces or appends
 * items, decides whether more pages exist and sets the empty layout's state. Loading more clears
 * isRefresh and calls loadData again, and tapping the empty layout starts over. This class never
 * changes page; the subclass's loadData chooses the page from isRefresh.
 */
package com.company.lepay.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.R;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.common.display.DensityUtil;
import com.company.lepay.model.entity.Result;
import com.company.lepay.ui.widget.EmptyLayout;
import com.company.lepay.ui.widget.RecyclerRefreshLayout;
import com.company.lepay.util.DividerItemDecoration;

import java.util.List;

import okhttp3.Headers;

/**
 * A paged list in a fragment: pull to refresh, load more, an empty/error layout. The layout holds
 * base_refreshLayout, base_recyclerView and error_layout. Subclasses make the presenter and the
 * adapter and ask for one page in loadData (page 1 while isRefresh), handing it listCallback.
 * As in BaseBackActivity, other names for the same steps are links that lead to them.
 */
public abstract class BaseListFragment<P extends BaseView, D> extends BaseFragment {

    /**
     * Set by initPresenter; when it is set, this fragment must implement BaseView2 or the cast in
     * initBeforeView fails.
     */
    protected P presenter;
    protected boolean presenterCreated;
    protected RecyclerRefreshLayout refreshLayout;
    protected RecyclerView recyclerView;
    protected EmptyLayout emptyLayout;
    // the empty layout under the other names subclasses use
    protected EmptyLayout stateLayout;
    protected EmptyLayout mErrorLayout;
    protected BaseRecyclerAdapter<D> mAdapter;
    /**
     * True for a first-page load and false for load-more; listCallback reads it to decide between
     * clearing and appending.
     */
    protected boolean isRefresh = true;
    protected int page;
    /**
     * A page shorter than this counts as the last one; for example, 13 items of 20 turns load-more
     * off.
     */
    protected int pageSize = 20;
    /** Set before setupRecyclerView: true when the subclass adds its own divider. */
    protected boolean customDivider;

    /** Receives one page from the presenter and puts it in the list; made once attached. */
    protected ErrorCallback<Result<List<D>>> listCallback;
    protected ErrorCallback<Result<List<D>>> loadCallback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Made in onAttach, when getActivity is available. It uses mAdapter, refreshLayout and
        // emptyLayout without a check, so answers must arrive after setupView.
        listCallback = loadCallback = new ErrorCallback<Result<List<D>>>(getActivity()) {
            @Override
            public boolean handleResult(int code, Headers headers, Result<List<D>> result) {
                // A null result or detail is passed on as a null list; a refresh still clears the
                // list first.
                List<D> items = result == null ? null : result.getDetail();
                if (isRefresh) mAdapter.clear();
                mAdapter.addAll(items);
                // A full page counts as having more; for example, exactly 20 of 20 allows one more
                // request, which may come back empty.
                boolean more = items != null && items.size() >= pageSize;
                mAdapter.setState(more ? BaseRecyclerAdapter.STATE_LOAD_MORE : BaseRecyclerAdapter.STATE_NO_MORE, true);
                refreshLayout.setCanLoadMore(more);
                // The empty layout's state depends only on whether the adapter holds any item
                // after this page.
                emptyLayout.setErrorType(mAdapter.getDataCount() == 0 ? 3 : 4);
                return super.handleResult(code, headers, result);
            }

            @Override
            public boolean handleFailure(Throwable t, Result.Error error) {
                // A failure changes the empty layout only when nothing is shown, so a failed
                // load-more keeps the loaded items visible.
                if (mAdapter.getDataCount() == 0) emptyLayout.setErrorType(1);
                return super.handleFailure(t, error);
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                // Ends the loading indicator in refreshLayout.
                refreshLayout.onComplete();
            }
        };
    }

    @Override
    protected int getLayoutId() {
        // the list screens' layout without their title bar: the page sits under its host's bar
        return R.layout.fragment_base_list;
    }

    @Override
    protected void parseArguments(Bundle arguments) {
        readArguments(arguments);
    }

    protected void readArguments(Bundle arguments) {
        initArguments();
    }

    public void initArguments() {
    }

    @Override
    protected void initBeforeView() {
        initPresenter();
        if (presenter != null) {
            // The cast needs this fragment to implement BaseView2.
            presenter.setPresenter((BaseView2) this);
        }
    }

    protected void initPresenter() {
    }

    @Override
    protected void setupView(View root) {
        refreshLayout = root.findViewById(R.id.base_refreshLayout);
        recyclerView = root.findViewById(R.id.base_recyclerView);
        // The three names share the one view found by id.
        emptyLayout = stateLayout = mErrorLayout = root.findViewById(R.id.error_layout);
        setupRecyclerView(root);
        // This is the class's own one-argument hook, called from setupView; it is separate from
        // Fragment.onViewCreated(View, Bundle).
        onViewCreated(root);
    }

    protected void setupRecyclerView(View root) {
        // From here mAdapter must not be null; listCallback and the listeners use it without a
        // check.
        mAdapter = createAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        // A 1 dp divider in list_divide_line colour is added unless the subclass set customDivider
        // beforehand.
        if (!customDivider) {
            recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 0,
                    DensityUtil.dp2px(getContext(), 1), getResources().getColor(R.color.list_divide_line)));
        }
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long itemId) {
                D item = mAdapter.getItem(position);
                // A position for which getItem returns null is ignored.
                if (item != null) BaseListFragment.this.onItemClick(item, position);
            }
        });
    }

    protected void onViewCreated(View root) {
    }

    protected abstract BaseRecyclerAdapter createAdapter();

    @Override
    protected void initViews(View root) {
        initView(root);
    }

    protected void initView(View root) {
        initViews();
    }

    protected void initViews() {
    }

    @Override
    protected void setListeners() {
        initListeners();
    }

    protected void initListeners() {
        initListener();
    }

    protected void initListener() {
        refreshLayout.setSuperRefreshLayoutListener(new RecyclerRefreshLayout.SuperRefreshLayoutListener() {
            @Override
            public void onRefreshing() {
                BaseListFragment.this.onRefreshing();
            }

            @Override
            public void onLoadMore() {
                // Switches to append mode before requesting; the footer shows loading until
                // listCallback sets its state.
                isRefresh = false;
                mAdapter.setState(BaseRecyclerAdapter.STATE_LOADING, true);
                loadData();
            }
        });
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches the empty layout's state, then reloads from the first page.
                emptyLayout.setErrorType(2);
                onRefreshing();
            }
        });
    }

    /** Sets up the refresh layout, then loads the first page with the refresh spinner. */
    @Override
    protected void initData() {
        initRefresh();
        // Posted to the refresh layout's queue, so it runs after the current setup pass has
        // finished.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(true);
                onRefreshing();
            }
        });
    }

    protected void initRefresh() {
    }

    public void onRefreshing() {
        // isRefresh is set before loadData so that the answer replaces the list.
        isRefresh = true;
        setLastRefreshTime();
        loadData();
    }

    protected void setLastRefreshTime() {
    }

    /** Asks for one page. */
    protected void loadData() {
        // loadNextPage makes the same request; which page it asks for depends on isRefresh, not on
        // its name.
        loadNextPage();
    }

    protected void loadNextPage() {
    }

    public void onItemClick(D item, int position) {
    }

    public void openActivity(String className, Intent intent) {
        // Forwards to the base class's start-by-name helper.
        startActivityByName(className, intent);
    }
}
