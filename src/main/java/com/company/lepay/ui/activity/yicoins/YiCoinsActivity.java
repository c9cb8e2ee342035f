/*
 * Shows the current student's coin balance and a paged list of coin records grouped under date
 * headers. loadData asks YiCoinsPresenter for page `page`, 20 rows at a time, and the presenter
 * answers through showCoins, showCoinsEmpty or showCoinsError. loadMode decides how a result is
 * applied: 0 or 1 replace the adapter rows, and any other value appends them. After each result,
 * setItems copies the adapter rows with a formatted date, so the section decoration can group rows
 * and draw a header for each day. initWidget creates the adapter and layout manager that the
 * scroll and refresh listeners depend on.
 */
package com.company.lepay.ui.activity.yicoins;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.company.lepay.R;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.common.display.DensityUtil;
import com.company.lepay.model.entity.YiCoins;
import com.company.lepay.model.entity.YiCoinsItem;
import com.company.lepay.presenter.YiCoinsPresenter;
import com.company.lepay.session.UserSession;
import com.company.lepay.ui.adapter.YiDataAdapter;
import com.company.lepay.ui.widget.EmptyLayout;
import com.company.lepay.ui.widget.yi.PowerGroupListener;
import com.company.lepay.ui.widget.yi.SectionDecoration;
import com.company.lepay.util.DateUtils;
import com.company.lepay.view.YiCoinsView;

import java.util.ArrayList;
import java.util.List;

public class YiCoinsActivity extends BaseBackActivity<YiCoinsPresenter> implements YiCoinsView {

    TextView ivName;
    TextView ivTotalCoins;
    RecyclerView recyclerView;
    SwipeRefreshLayout srl;
    EmptyLayout mErrorLayout;

    private YiDataAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Page numbers start at 1. A pull-to-refresh resets the page to 1, and reaching the bottom of
     * the list increases it.
     */
    private int page = 1;
    private String title;
    /**
     * Mirrors the adapter rows with dates filled in and is read by the section decoration. It
     * stays null until the first showCoins.
     */
    private List<YiCoinsItem> items;
    /**
     * Pull-to-refresh sets this to 0 and scrolling to the bottom sets it to 2.
     */
    private int loadMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Rebuilds items from scratch on every call. recordTime is in seconds and is multiplied by
     * 1000 before formatting, so 1 becomes 1000 ms. A row whose date fails to format is logged and
     * left out of items.
     */
    private void setItems(List<YiCoinsItem> list) {
        items = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                YiCoinsItem item = list.get(i);
                try {
                    item.setDate(DateUtils.formatDate(list.get(i).getRecordTime() * 1000L));
                    items.add(item);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void initSectionDecoration() {
        // Rows with the same date string form one group, and the header for a position is built
        // from that position's row.
        SectionDecoration decoration = SectionDecoration.Builder.init(new PowerGroupListener() {
            @Override
            public String getGroupName(int position) {
                // Positions past the end of items return null, so no group is reported for them.
                if (items.size() > position) {
                    //获取组名，用于判断是否是同一组
                    return items.get(position).getDate();
                }
                return null;
            }

            @Override
            public View getGroupView(int position) {
                if (items.size() > position) {
                    //获取自定定义的组View
                    View view = getLayoutInflater().inflate(R.layout.item_group, null, false);
                    TextView tvDate = (TextView) view.findViewById(R.id.tv_date);
                    TextView tvPay = (TextView) view.findViewById(R.id.tv_pay);
                    TextView tvIncome = (TextView) view.findViewById(R.id.tv_income);
                    tvDate.setText(items.get(position).getDate());
                    // A pay or income value of exactly "0" is shown as 0.00. Any other value is
                    // shown as received, after the expense or income label.
                    if ("0".equals(items.get(position).getPay())) {
                        tvPay.setText("支出" + "0.00");
                    } else {
                        tvPay.setText("支出" + items.get(position).getPay());
                    }
                    if ("0".equals(items.get(position).getIncome())) {
                        tvIncome.setText("收入" + "0.00");
                    } else {
                        tvIncome.setText("收入" + items.get(position).getIncome());
                    }
                    return view;
                } else {
                    return null;
                }
            }
        }).setGroupHeight(DensityUtil.dp2px(this, 22.0F)).build();
        // Each header is 22dp tall, converted to pixels.
        recyclerView.addItemDecoration(decoration);
    }

    private void initPageListeners() {
        initScrollListener();
        initRefreshListener();
    }

    private void initRefreshListener() {
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                srl.setRefreshing(true);
                loadMode = 0;
                loadData();
            }
        });
    }

    private void initScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                //判断是否滚动到底部，并且还可以加载更多
                if (layoutManager.findLastVisibleItemPosition() == adapter.getItemCount() - 1 && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Only load state 1 allows another page. States 2 and 3, set in showCoins,
                    // stop further requests.
                    if (adapter.getLoadState() == 1) {
                        page++;
                        loadMode = 2;
                        loadData();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                //只有列表位于顶部时才允许下拉刷新
                int topRowVerticalPosition = layoutManager.findFirstVisibleItemPosition();
                srl.setEnabled(topRowVerticalPosition == 0 ? true : false);
            }
        });
    }

    @Override
    public void showCoins(YiCoins yiCoins) {
        ivName.setText(yiCoins.getName());
        ivTotalCoins.setText(yiCoins.getTotalMoney());
        List<YiCoinsItem> data = yiCoins.getList();
        if (data != null && data.size() > 0) {
            //数据请求成功，填充数据

            srl.setVisibility(View.VISIBLE);
            // Load state 1 is set first and may be lowered by the page-size check below.
            mErrorLayout.setErrorType(4);
            adapter.setLoadState(1);
            if (loadMode == 0 || loadMode == 1) {
                adapter.setItems(data);
            } else {
                adapter.addItems(data);
            }

            // Fewer than 20 rows marks the last page. A full page of 20 keeps state 1, 7 rows on
            // page 3 set state 2, and 7 rows on page 1 end at state 3.
            if (data.size() < 20) {
                adapter.setLoadState(2);
                //第一页，没必要显示没有更多数据了
                if (page == 1) {
                    adapter.setLoadState(3);
                }
            }
        } else {
            //没有返回数据
            if (page == 1) {
                // An empty first page hides the list and shows error type 5. An empty later page
                // keeps the list and stops further loading.
                srl.setVisibility(View.GONE);
                mErrorLayout.setErrorType(5);
            } else {
                mErrorLayout.setErrorType(4);
                adapter.setLoadState(2);
            }
        }
        // This runs after every result, including empty ones, so the group headers always follow
        // the adapter's current rows.
        setItems(adapter.getItems());
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Without a student id no request is made and the empty state is shown. isRefreshing tells
        // the presenter whether the swipe indicator is showing.
        if (UserSession.getInstance(this).getStudentId() != null) {
            presenter.loadYiCoins(UserSession.getInstance(this).getStudentId(), page, 20, srl.isRefreshing());
        } else {
            srl.setVisibility(View.GONE);
            mErrorLayout.setErrorType(5);
        }
    }

    @Override
    protected void createPresenter() {
        presenter = new YiCoinsPresenter(this);
    }

    @Override
    protected boolean initData(Bundle extras) {
        //获取传递过来的extra
        title = getIntent().getStringExtra("title");
        // title is read from the activity's intent before the base class continues its setup.
        return super.initData(extras);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yi_coins;
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        // A fixed title is used when none was passed.
        if (TextUtils.isEmpty(title)) {
            titleBar.setTitleText("益小币");
        } else {
            titleBar.setTitleText(title);
        }
        titleBar.showRightNav(2);
        titleBar.setNormalRightText("");
        adapter = new YiDataAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        srl.setColorSchemeResources(R.color.red_light, R.color.green_light, R.color.blue_light, R.color.orange_light);
        mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //用户点击了无网络也加载失败页面
                mErrorLayout.setErrorType(2);
                // A retry requests the current page again, keeping the current loadMode.
                loadData();
            }
        });
        initSectionDecoration();
        initPageListeners();
    }

    @Override
    public void showCoinsEmpty() {
        // The name label is left unchanged when the current student has no name.
        if (UserSession.getInstance(this).getCurrentStudent().getName() != null) {
            ivName.setText(UserSession.getInstance(this).getCurrentStudent().getName());
        }
        ivTotalCoins.setText("0.00");
        srl.setVisibility(View.GONE);
        mErrorLayout.setErrorType(5);
    }

    @Override
    public void showCoinsError() {
        // Only the refresh indicator is stopped. The rows, the page and the load state stay as
        // they were.
        if (srl.isRefreshing()) {
        //设置RecyclerView不显示刷新
            srl.setRefreshing(false);
        }
    }
}
