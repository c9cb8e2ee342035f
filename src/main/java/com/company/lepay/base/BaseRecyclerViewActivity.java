/*
 * Runs a paged list. initWidget builds the adapter and wires pull-to-refresh, load-more and the
 * error layout to onRefreshing and requestData, each of which sets isRefresh before asking for
 * data. The subclass fetches a page in one of the requestData hooks and passes listCallback.
 * listCallback clears the list on refresh, appends the page, judges from the page size whether
 * more pages exist, and switches the footer and error layout. The onDataLoaded hooks follow each
 * page, and the spinner stops when the callback finishes.
 */
package com.company.lepay.base;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.R;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.model.entity.Result;
import com.company.lepay.ui.widget.EmptyLayout;
import com.company.lepay.ui.widget.RecyclerRefreshLayout;

import java.util.List;

import okhttp3.Headers;

/**
 * A paged list screen: pull to refresh, load more at the end, an empty/error layout. The first
 * page loads when the views are ready. Subclasses make the adapter and ask their presenter for
 * one page in requestData (page 1 while isRefresh), handing it listCallback, which fills the list.
 */
public abstract class BaseRecyclerViewActivity<T extends BaseView, D> extends BaseBackActivity<T>
        implements View.OnClickListener {

    protected RecyclerRefreshLayout mRefreshLayout;
    protected RecyclerView mRecyclerView;
    protected EmptyLayout mErrorLayout;

    protected RecyclerRefreshLayout refreshLayout;
    protected RecyclerRefreshLayout listView;
    protected BaseRecyclerAdapter<D> mAdapter;
    /**
     * listCallback reads this when the page arrives, not when it was asked for. onRefreshing sets
     * it true and load-more sets it false.
     */
    protected boolean isRefresh = true;
    /**
     * A page shorter than this marks the end of the list, so requests must ask for this same size.
     */
    protected int pageSize = 20;
    protected int page;
    /** Set before initWidget: whether the first page loads as soon as the views are ready. */
    protected boolean loadOnStart = true;
    /**
     * Either of these also lets refresh() load the first page when loadOnStart is false.
     */
    protected boolean autoLoadFirstPage;
    protected boolean loadOnInit;
    protected boolean rightActionEnabled;
    /** Set before initWidget: false turns pull-to-refresh off. */
    protected boolean refreshEnabled = true;

    /** Receives one page from the presenter and puts it in the list. */
    protected final ErrorCallback<Result<List<D>>> listCallback = new ErrorCallback<Result<List<D>>>(this) {
        @Override
        public boolean handleResult(int code, Headers headers, Result<List<D>> result) {
            // A null result is treated as an empty page.
            List<D> items = result == null ? null : result.getDetail();
            if (isRefresh) mAdapter.clear();
            mAdapter.addAll(items);
            // Example: with pageSize 20, a page of 20 keeps load-more on, while 7 items or an
            // empty page show the no-more footer. A last page of exactly 20 still offers one more
            // load, which then comes back short.
            boolean more = items != null && items.size() >= pageSize;
            mAdapter.setState(more ? BaseRecyclerAdapter.STATE_LOAD_MORE : BaseRecyclerAdapter.STATE_NO_MORE, true);
            // Load-more turns on only when isLoadMoreEnabled also agrees.
            mRefreshLayout.setCanLoadMore(more && isLoadMoreEnabled());
            // Error layout type 3 when no rows remain after this page, otherwise 4.
            mErrorLayout.setErrorType(mAdapter.getDataCount() == 0 ? 3 : 4);
            onDataLoaded(items, isRefresh);
            // The super call runs last, after the list is filled.
            return super.handleResult(code, headers, result);
        }

        @Override
        public boolean handleFailure(Throwable t, Result.Error error) {
            // A failed page with rows already shown keeps those rows and leaves the error layout
            // alone; only an empty list switches it to type 1.
            if (mAdapter.getDataCount() == 0) mErrorLayout.setErrorType(1);
            return super.handleFailure(t, error);
        }

        @Override
        public void onUnhandled() {
            super.onUnhandled();
            // Stops the refresh or load-more spinner after the super handling.
            mRefreshLayout.onComplete();
        }
    };
    // the same callback under the names subclasses pass it by
    protected final ErrorCallback<Result<List<D>>> dataListener = listCallback;
    protected final ErrorCallback<Result<List<D>>> pageCallback = listCallback;
    protected final ErrorCallback<Result<List<D>>> listParams = listCallback;
    protected final ErrorCallback<Result<List<D>>> callback = listCallback;
    protected final ErrorCallback<Result<List<D>>> mListCallback = listCallback;
    protected final ErrorCallback<Result<List<D>>> listState = listCallback;
    protected final ErrorCallback<Result<List<D>>> requestOwner = listCallback;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_recycler;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Both names point to the same refresh layout.
        refreshLayout = listView = mRefreshLayout;
        initLayout();
        // The adapter must exist before the listeners below are set, since they read mAdapter.
        mAdapter = createAdapter();
        mRecyclerView.setLayoutManager(createLayoutManager());
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long itemId) {
                // getItem returns null for the header or footer, so clicks on them never reach
                // onItemClick. The position passed on is the adapter position.
                D item = mAdapter.getItem(position);
                if (item != null) BaseRecyclerViewActivity.this.onItemClick(item, position);
            }
        });
        mAdapter.setOnItemLongClickListener(new BaseRecyclerAdapter.OnItemLongClickListener() {
            @Override
            public void onLongClick(int position, long itemId) {
                D item = mAdapter.getItem(position);
                if (item != null) showDeleteDialog(item, position);
            }
        });
        mRefreshLayout.setSuperRefreshLayoutListener(new RecyclerRefreshLayout.SuperRefreshLayoutListener() {
            @Override
            public void onRefreshing() {
                BaseRecyclerViewActivity.this.onRefreshing();
            }

            @Override
            public void onLoadMore() {
                // isRefresh goes false before requestData, so the callback appends instead of
                // clearing.
                isRefresh = false;
                mAdapter.setState(BaseRecyclerAdapter.STATE_LOADING, true);
                requestData();
            }
        });
        mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 2 is shown while the retry runs.
                mErrorLayout.setErrorType(2);
                onRefreshing();
            }
        });
        mRefreshLayout.setEnabled(refreshEnabled);
        mRefreshLayout.setCanLoadMore(isLoadMoreEnabled());
        // Called last, so a screen's hook overrides the enabled flags just set.
        disableRefresh();
    }

    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    protected boolean isLoadMoreEnabled() {
        return true;
    }

    protected void initLayout() {
    }

    /** A hook after the list is set up, where a screen may turn pull and load-more off. */
    protected void disableRefresh() {
    }

    /** The first page, shown with the refresh spinner. */
    @Override
    protected void refresh() {
        // With all three flags off, nothing loads here and the screen must call onRefreshing
        // itself.
        if (!loadOnStart && !autoLoadFirstPage && !loadOnInit) return;
        // Posted so the spinner is set on the UI thread once the refresh layout can show it.
        mRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mRefreshLayout.setRefreshing(true);
                onRefreshing();
            }
        });
    }

    public void onRefreshing() {
        isRefresh = true;
        requestData();
    }

    public void refreshList() {
        onRefreshing();
    }

    /** Puts a page of items in the list: in place of the old ones when refresh is true. */
    protected void setListData(List<D> items, boolean refresh) {
        // Does the same clear-and-append as listCallback, but leaves the footer state and error
        // layout as they are.
        if (refresh) mAdapter.clear();
        mAdapter.addAll(items);
    }

    protected BaseRecyclerAdapter createAdapter() {
        return getRecyclerAdapter();
    }

    protected BaseRecyclerAdapter<D> getRecyclerAdapter() {
        // Throws unless a subclass overrides createAdapter or this method.
        throw new IllegalStateException("no adapter");
    }

    // ---- asking for one page: requestData ----

    protected void requestData() {
        // Each hook calls the next, down to reloadPage, which does nothing. A subclass overrides
        // one of them to fetch the page.
        loadPage();
    }

    protected void loadPage() {
        requestPage();
    }

    protected void requestPage() {
        loadNextPage();
    }

    protected void loadNextPage() {
        onLoadMore();
    }

    protected void onLoadMore() {
        loadMoreData();
    }

    protected void loadMoreData() {
        reloadPage();
    }

    protected void reloadPage() {
    }

    /** After a page was put in the list. */
    protected void onDataLoaded(List<D> items, boolean refresh) {
        // Each hook calls the next, ending in syncCartNumbers.
        updateEmptyState();
    }

    protected void updateEmptyState() {
        onDataLoaded();
    }

    protected void onDataLoaded() {
        syncCartNumbers();
    }

    /** A shop list puts the counts already in the cart on the loaded rows. */
    protected void syncCartNumbers() {
    }

    protected void onCartNumberChanged(D item, int num) {
    }

    /** Stops the refresh spinner once a request is over. */
    public void hideRefreshing() {
        mRefreshLayout.onComplete();
    }

    protected void onItemClick(D data, int position) {
    }

    /** A long press on a row; a screen that deletes rows asks here. */
    protected void showDeleteDialog(D item, int position) {
    }

    /** The page's own views that ButterKnife wires to onClick. */
    @Override
    public void onClick(View v) {
    }
}
