/*
 * Shows a paged list of votes for the current student, narrowed by a status chosen in a wheel
 * dialog. The base recycler activity calls requestData, which sets the page number from isRefresh
 * and asks VotePresenter for that page, passing the student id, status filter and page size, with
 * results delivered through listCallback. Choosing a filter entry stores its position in
 * statusFilter and calls reloadData. Tapping a row opens VotingActivity with the vote's id in the
 * "ID" extra.
 */
package com.company.lepay.ui.activity.vote;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.base.BaseRecyclerViewActivity;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.VoteHome;
import com.company.lepay.presenter.VotePresenter;
import com.company.lepay.view.FormView;
import com.company.lepay.ui.adapter.VoteListAdapter;
import com.company.lepay.ui.dialog.WheelViewDialog;

import java.util.ArrayList;

public class VoteListActivity extends BaseRecyclerViewActivity<VotePresenter, VoteHome> implements FormView {

    /**
     * Bound by VoteListActivity_ViewBinding; it shows the chosen filter text, and its clicks reach
     * onClick, which opens the filter dialog.
     */
    TextView     vote_list_screen;
    //状态筛选值
    private int                 statusFilter = 0;
    //状态筛选对话框
    private WheelViewDialog filterDialog;
    /**
     * Read from the "title" argument in parseArguments; null or empty makes initWidget fall back
     * to the vote_activity string resource.
     */
    private String              voteTitle;
    //每页条数
    private int                 pageSize     = 20;
    //当前页码
    private int                 pageNumber   = 1;
    private VoteListAdapter adapter;

    @Override
    protected void reloadData() {
        super.reloadData();
    }

    @Override
    protected void createPresenter() {
        presenter = new VotePresenter(this);
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
    }


    @Override
    protected BaseRecyclerAdapter<VoteHome> createAdapter() {
        adapter = new VoteListAdapter(this);
        return adapter;
    }


    //列表加载
    @Override
    protected void requestData() {
        // A refresh restarts at page 1, and each load-more moves forward one page: after pages 1
        // and 2 have loaded, the next load-more asks for page 3.
        if (isRefresh) {//第一页
            pageNumber = 1;
        } else {
            pageNumber = pageNumber + 1;
        }
        // statusFilter is the wheel position, so 0 asks for 全部, 1 for 未开始, 2 for 进行中 and 3 for
        // 已结束, with 20 rows per page.
        presenter.loadVotes(this, listCallback,UserSession.getInstance(this).getStudentId(), statusFilter, pageNumber, pageSize);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        titleBar.setTitleText(TextUtils.isEmpty(voteTitle) ? getString(R.string.vote_activity) :
                voteTitle);
        // The order of these four entries defines the statusFilter values sent to the presenter,
        // so reordering them changes which status each position requests.
        ArrayList<CharSequence> mCharSequenceList = new ArrayList<>();
        mCharSequenceList.add("全部");
        mCharSequenceList.add("未开始");
        mCharSequenceList.add("进行中");
        mCharSequenceList.add("已结束");
        filterDialog = new WheelViewDialog(this,
                0);
        filterDialog.build();
        filterDialog.setCanceledOnTouchOutside(true);
        filterDialog.setEntries(mCharSequenceList);
        filterDialog.setItemListener(new WheelViewDialog.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position, CharSequence text) {
                vote_list_screen.setText(text.toString());//将筛选器文本设置为选定Item文本
                statusFilter = position;//将筛选值设置为选定位置索引
                // statusFilter is assigned before reloadData, so any request that follows uses the
                // new value.
                reloadData();//刷新数据（重新加载数据）
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.vote_list_screen:
                //显示筛选对话框
                if (filterDialog != null) {
                    // The null check covers a tap that arrives before initWidget has built the
                    // dialog.
                    filterDialog.showAtDefaultIndex();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean parseArguments(Bundle bundle) {
        voteTitle = bundle.getString("title");
        return super.parseArguments(bundle);
    }


    @Override
    protected void onItemClick(VoteHome voteHome, int position) {
        super.onItemClick(voteHome, position);
        // VotingActivity reads this extra as an int, with -1 when it is missing.
        openActivity(new Intent(this,VotingActivity.class).putExtra("ID",voteHome.getId()));
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_vote_list;
    }
}
