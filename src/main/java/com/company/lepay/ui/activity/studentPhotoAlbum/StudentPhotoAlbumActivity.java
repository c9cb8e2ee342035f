/*
 * Shows a paged, pull-to-refresh list of student album posts. loadData asks the presenter for the
 * page held in page, and the presenter returns results through showAlbums. showAlbums reads
 * loadType to decide whether to replace or append the adapter's rows, then sets the footer state.
 * The swipe-refresh and scroll listeners both set page and loadType before calling loadData.
 * Further pages are requested only while the adapter's footer state is 1.
 */
package com.company.lepay.ui.activity.studentPhotoAlbum;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.company.lepay.R;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.model.entity.StudentAlbumsListEntity;
import com.company.lepay.ui.activity.studentPhotoAlbum.adapter.StudentPhotoAlbumAdapter;
import com.company.lepay.ui.activity.studentPhotoAlbum.contract.PhotoAlbumView;
import com.company.lepay.ui.activity.studentPhotoAlbum.presenter.StudentAlbumPresenter;
import com.company.lepay.ui.widget.EmptyLayout;
import com.company.lepay.ui.widget.FamiliarToolbar;

import java.util.List;

/**
 * 学生相册
 */
public class StudentPhotoAlbumActivity extends BaseBackActivity<StudentAlbumPresenter> implements PhotoAlbumView {


    /**
     * Assigned by StudentPhotoAlbumActivity_ViewBinding, so these views are null until that
     * binding runs and again after it is unbound.
     */
    EmptyLayout elAspa;
    View viewAspa;
    FamiliarToolbar baseToolbar;
    RecyclerView rvAspa;
    SwipeRefreshLayout srlAspa;

    ImageView ivAspa;

    private StudentPhotoAlbumAdapter adapter;
    private LinearLayoutManager layoutManager;
    private String title;

    /**
     * 1-based page number sent to the presenter; set back to 1 on refresh and incremented before
     * each load-more request.
     */
    private int page = 1;
    /**
     * Page size sent with each request; showAlbums treats a result shorter than this as the last
     * page.
     */
    private int pageSize = 20;
    // 0: 刷新, 2: 加载更多
    private int loadType;

    @Override
    protected void createPresenter() {
        // The title extra read here is used by initWidget when it sets the toolbar text.
        presenter = new StudentAlbumPresenter(this);
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        intent.getIntExtra("studentId", 0);

    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Falls back to the default title when the extra is missing or empty.
        baseToolbar.setTitleText(TextUtils.isEmpty(title) ? "学生相册" : title);
        //初始化列表
        adapter = new StudentPhotoAlbumAdapter(StudentPhotoAlbumActivity.this);

        layoutManager = new LinearLayoutManager(this);
        rvAspa.setLayoutManager(layoutManager);
        rvAspa.setNestedScrollingEnabled(false);
        // Change animations are set to zero length, so rows rebound after notifyDataSetChanged do
        // not animate.
        rvAspa.getItemAnimator().setChangeDuration(0L);

        rvAspa.setAdapter(adapter);

        //设置颜色
        srlAspa.setColorSchemeResources(R.color.red_light, R.color.green_light, R.color.blue_light, R.color.orange_light);

        //错误页面监听设置
        elAspa.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The error layout is switched to type 2 before retrying; the reload reuses the
                // current page and loadType unchanged.
                elAspa.setErrorType(2);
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
        srlAspa.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at page 1 with loadType 0, so showAlbums replaces the rows
                // instead of appending to them.
                page = 1;
                srlAspa.setRefreshing(true);
                loadType = 0;
                loadData();
            }
        });
    }

    private void initScrollListener() {
        rvAspa.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The last visible position equals getItemCount() - 1 only when the footer row is
                // on screen. For example, 20 albums give 21 items with the footer at position 20.
                // Requiring the idle state and footer state 1 means at most one request per scroll
                // stop, and none once the footer shows 2 or 3.
                if (layoutManager.findLastVisibleItemPosition() == adapter.getItemCount() - 1) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && adapter.getFooterState() == 1) {
                        page++;
                        loadType = 2;
                        loadData();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                // Pull-to-refresh is allowed only while position 0 is visible, so a downward swipe
                // in mid-list scrolls the list instead of refreshing.
                srlAspa.setEnabled(firstVisiblePosition == 0);
            }
        });
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Passes the refresh layout with the current page and pageSize; results come back through
        // showAlbums.
        presenter.loadAlbums(srlAspa, page, pageSize);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_student_photo_album;
    }

    @Override
    public void showAlbums(List<StudentAlbumsListEntity> albums) {
        if (albums != null && albums.size() > 0) {
            srlAspa.setVisibility(View.VISIBLE);
            elAspa.setErrorType(4);
            // Footer state 1 is set first and then lowered for a short page. For example, with
            // pageSize 20, a page-1 result of 12 rows goes 1, then 2, then 3. A page-3 result of
            // 20 rows stays at 1, so the next scroll to the footer requests page 4.
            adapter.setFooterState(1);
            // loadType starts at 0, so the first load also replaces rows; load-more sets 2, which
            // appends.
            if (loadType == 0 || loadType == 1) {
                adapter.setAlbums(albums);
            } else {
                adapter.appendAlbums(albums);
            }
            if (albums.size() < pageSize) {
                adapter.setFooterState(2);
                if (page == 1) {
                    adapter.setFooterState(3);
                }
            }

        } else {
            // An empty first page hides the list and shows error type 5. An empty later page keeps
            // the loaded rows and only marks the footer.
            if (page == 1) {
                srlAspa.setVisibility(View.GONE);
                elAspa.setErrorType(5);
            } else {
                elAspa.setErrorType(4);
                //展示尾部没有更多
                adapter.setFooterState(2);
            }

        }
    }

    @Override
    public void onLoadFailed() {

    }
}
