/*
 * Shows a paged list of the user's opinion feedback and opens the form for writing a new one.
 * onCreate binds the views, builds the adapter and presenter, then requests page 1 in pages of 20;
 * the list-view callbacks below show or hide loading, fill or append to the adapter, and switch
 * the empty layout. The page field is shared by the refresh, load-more, retry and return-from-form
 * paths, and each of these resets it to 1 except load-more, which increments it before requesting.
 * Load type 0 is the first load, a retry or a reload after submission; 1 is pull-to-refresh; 2 is
 * load-more.
 */
package com.company.lepay.ui.activity.opinion;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.presenter.OpinionListPresenter;
import com.company.lepay.view.CountCallback;
import com.company.lepay.view2.OpinionsListView;
import com.company.lepay.model.entity.OpinionsEntity;
import com.company.lepay.model.entity.Result;
import com.company.lepay.ui.adapter.OpinionsAdapter;
import com.company.lepay.ui.base.BasicActivity;
import com.company.lepay.ui.widget.EmptyLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class OpinionsActivity extends BasicActivity implements OpinionsListView {
    ImageView ivBack;
    TextView tvTitleMid;
    TextView tvTitleRight;
    RecyclerView recyclerView;
    SwipeRefreshLayout srl;
    EmptyLayout mErrorLayout;
    private CountCallback presenter;
    private List<OpinionsEntity> opinions;
    private OpinionsAdapter adapter;
    private LinearLayoutManager layoutManager;
    private int page = 1;//意见反馈列表页码

    private void initTitleBar() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitleMid.setVisibility(View.VISIBLE);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleMid.setText(getString(R.string.new_opinions_feedback));
        tvTitleRight.setText(getString(R.string.editing));
    }


    private void initListeners() {
        //绑定滑动监听
        setScrollListener();
        setRefreshListener();
    }

    private void setRefreshListener() {
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 1. setRefreshing(true) comes before the request so
                // that handleEntitiesResponse and hideEntitiesLoading see the spinner and skip the
                // progress dialog.
                page = 1;
                srl.setRefreshing(true);
                requestOpinions(1);
            }
        });
    }

    private void setScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The next page is requested only when the last item is visible, scrolling has
                // stopped and the adapter's load state is 1. showOpinionEntities moves the state
                // off 1 after a short page, which stops further requests.
                if (layoutManager.findLastVisibleItemPosition() == adapter.getItemCount() - 1
                        && newState == RecyclerView.SCROLL_STATE_IDLE
                        && adapter.getLoadState() == 1) {
                    page++;
                    requestOpinions(2);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                // Pull-to-refresh stays enabled only while findFirstVisibleItemPosition() returns 0.
                srl.setEnabled(firstVisiblePosition == 0);
            }
        });
    }

    /**
     * 获取意见反馈列表
     *
     * @param loadType 加载类型
     */
    private void requestOpinions(int loadType) {
        // This 20 must match the 20 that showOpinionEntities uses to detect the last page.
        presenter.showCounts(page, 20, loadType);
    }

    private void initView() {
        presenter = new OpinionListPresenter(this, this);
        opinions = new ArrayList<>();
        adapter = new OpinionsAdapter(this, opinions);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        //设置下拉颜色
        srl.setColorSchemeResources(R.color.red_light, R.color.green_light, R.color.blue_light, R.color.orange_light);
        //添加点击监听
        mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry is an initial load (type 0) from page 1, so its result replaces the list
                // instead of being appended.
                mErrorLayout.setErrorType(2);
                page = 1;
                requestOpinions(0);
            }
        });
    }

    @Override
    public void handleEntitiesResponse(Call<Result<List<OpinionsEntity>>> call) {
        // During pull-to-refresh the spinner already shows progress, so the blocking dialog is
        // shown only for other loads.
        if (!this.srl.isRefreshing())
            showProgressDialog(getString(R.string.common_loading), call);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Request code 2 is the one passed when opening OpinionsReleaseActivity, which sets
            // RESULT_OK after a successful submission.
            if (requestCode == 2) {
                page = 1;
                requestOpinions(0);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opinions);
        // Binding must come first because the view fields stay null until
        // OpinionsActivity_ViewBinding fills them. initView must also run before the first
        // request, since it creates the presenter.
        ButterKnife.bind(this);
        initTitleBar();
        initView();
        requestOpinions(0);
        initListeners();

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_content:
                finish();
                break;
            case R.id.tv_title_right:
                startActivityForResult(new Intent(OpinionsActivity.this, OpinionsReleaseActivity.class), 2);
                break;
        }
    }

    @Override
    public void hideEntitiesLoading() {
        if (this.srl.isRefreshing()) {
            this.srl.setRefreshing(false);
        } else {
            hideProgressDialog();
        }
    }

    @Override
    public void showEntitiesEmpty() {
        recyclerView.setVisibility(View.GONE);
        mErrorLayout.setErrorType(5);
    }

    @Override
    public void showOpinionEntities(List<OpinionsEntity> data, int loadType) {
        // The state is reset to 1 first, so load-more stays possible unless the checks below
        // change it.
        adapter.setLoadState(1);
        if (data != null && data.size() > 0) {
            mErrorLayout.setErrorType(4);
            recyclerView.setVisibility(View.VISIBLE);
            //列表初始化或下拉刷新
            if (loadType == 0 || loadType == 1) {
                adapter.setOpinions(data);
            } else {
                //加载更多数据
                adapter.appendOpinions(data);
            }
            // A page shorter than 20 is taken as the last one. For example, page 3 returning 7
            // items sets state 2, while page 1 returning 7 items ends at state 3.
            if (data.size() < 20) {
                adapter.setLoadState(2);
                if (page == 1) {
                    adapter.setLoadState(3);
                }
            }
        } else {
            // An empty first page hides the list and shows error type 5. An empty later page keeps
            // the loaded items and sets state 2, so no more pages are requested.
            if (page == 1) {
                recyclerView.setVisibility(View.GONE);
                mErrorLayout.setErrorType(5);
            } else {
                mErrorLayout.setErrorType(4);
                adapter.setLoadState(2);
            }
        }
    }
}
