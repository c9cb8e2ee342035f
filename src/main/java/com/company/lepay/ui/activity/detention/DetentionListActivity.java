/*
 * Shows a paged list of a student's detention records, 20 per page, with pull-to-refresh and
 * load-more on scroll. The fields page, loadMode and loadingMore are shared between the listeners
 * and the presenter callbacks. A refresh sets page to 1 and mode 0, so the results replace the
 * list. Reaching the end of the list increments page and sets mode 2, so the results are appended.
 * showDetentionItems and showDetentionItemEmpty clear loadingMore and set the adapter's footer
 * state and the empty layout.
 */
package com.company.lepay.ui.activity.detention;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.company.lepay.R;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.DetentionItem;
import com.company.lepay.presenter.DetentionPresenter;
import com.company.lepay.view.DetentionItemView;
import com.company.lepay.ui.adapter.DetentionListAdapter;
import com.company.lepay.ui.widget.EmptyLayout;

import java.util.List;

public class DetentionListActivity extends BaseBackActivity<DetentionPresenter> implements DetentionItemView {

    RecyclerView recyclerView;
    SwipeRefreshLayout srl;
    EmptyLayout mErrorLayout;
    private String personId;
    private String title;

    private DetentionListAdapter adapter;
    private LinearLayoutManager layoutManager;

    /**
     * Page numbers start at 1. Each request pairs the page with a fixed size of 20.
     */
    private int page = 1;
    /**
     * Mode 0 (refresh) or 1 replaces the adapter's items; any other value, such as 2 for
     * load-more, appends. The initial 0 makes the first load replace.
     */
    private int loadMode; // 加载数据模式
    /** True while a load-more request has been sent and its result has not arrived yet. */
    private boolean loadingMore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        titleBar.setTitleText(TextUtils.isEmpty(title) ? getString(R.string.detention_title) : title);
        titleBar.setNormalRightText("");
        titleBar.showRightNav(2);

        adapter = new DetentionListAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        srl.setColorSchemeResources(R.color.red_light, R.color.green_light, R.color.blue_light, R.color.orange_light);

        mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry sets error type 2 and reloads with whatever page value is current.
                mErrorLayout.setErrorType(2);
                loadData();
            }
        });

        initListListeners();
    }

    private void initListListeners() {
        initScrollListener();
        initRefreshListener();
    }

    private void initRefreshListener() {
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing loadingMore here means a load-more flag left from before the refresh
                // cannot block later scroll loads.
                page = 1;
                loadingMore = false;
                srl.setRefreshing(true);
                loadMode = 0;
                loadData();
            }
        });
    }

    private void initScrollListener() {
        // 滚动监听
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                int lastItemPosition = layoutManager.findLastVisibleItemPosition();
                int itemCount = adapter.getItemCount();

                // A load starts only when the adapter's last item is visible, scrolling has
                // stopped, the adapter state is 1 and no load-more is pending. For example, with
                // 21 items and position 20 visible, page goes from 1 to 2.
                if (lastItemPosition == itemCount - 1) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        int state = adapter.getState();
                        if (state == 1 && !loadingMore) {
                            loadingMore = true;
                            page++;
                            loadMode = 2;
                            loadData();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Pull-to-refresh is enabled only while position 0 is at least partly visible, so
                // a downward pull in the middle of the list scrolls instead of refreshing.
                int topVisibleItem = layoutManager.findFirstVisibleItemPosition();
                srl.setEnabled(topVisibleItem == 0);
            }
        });
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The personId extra is used first, then the session's student id. Only a null session id
        // skips the request and shows error type 5; an empty one is still sent.
        if (!TextUtils.isEmpty(personId)) {
            presenter.loadDetentions(personId,srl,page, 20);
        } else if (UserSession.getInstance(this).getStudentId() != null) {
            presenter.loadDetentions(UserSession.getInstance(this).getStudentId(),srl,page, 20);
        } else {
            srl.setVisibility(View.GONE);
            mErrorLayout.setErrorType(5);
        }
    }

    @Override
    protected void createPresenter() {
        presenter = new DetentionPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detention_list;
    }

    @Override
    protected boolean readIntentExtras(Bundle extras) {
        title = getIntent().getStringExtra("title");
        personId = getIntent().getStringExtra("personId");
        return super.readIntentExtras(extras);
    }

    @Override
    public void showDetentionItemEmpty() {
        // This path hides the list whatever the current page is, including pages after the first.
        loadingMore = false;
        srl.setVisibility(View.GONE);
        mErrorLayout.setErrorType(5);
    }

    @Override
    public void showDetentionItems(List<DetentionItem> items) {
        loadingMore = false;
        if (items==null || items.size()<=0){
            // An empty first page hides the list. An empty later page keeps the loaded items and
            // sets state 2; page is not decremented.
            if (page==1){
                srl.setVisibility(View.GONE);
                mErrorLayout.setErrorType(5);
            }else {
                mErrorLayout.setErrorType(4);
                adapter.setState(2);
            }
        }else {
            srl.setVisibility(View.VISIBLE);
            mErrorLayout.setErrorType(4);
            adapter.setState(1);

            if (loadMode == 0 || loadMode == 1) {
                adapter.setItems(items);
            } else {
                adapter.addItems(items);
            }

            // A short page ends paging. For example, 7 items on page 3 give state 2, and 7 items
            // on page 1 give state 3. Exactly 20 items leave state 1, so the next scroll to the
            // end requests another page, which may come back empty.
            if (items.size() < 20) {
                adapter.setState(2);
                if (page == 1) {
                    adapter.setState(3);
                }
            }
        }
    }
}
