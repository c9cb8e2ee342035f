/*
 * Shows one vote's options, lets the student vote for an option and opens the vote's rule page.
 * The vote id comes from the "ID" extra; reloadData and loadRule pass it with the student id to
 * VotingPresenter, which answers through the VotingView callbacks such as showVoting,
 * showVoteProgress, showVoteEmpty and showVoteRule. The adapter is created in initWidget and only
 * attached to the RecyclerView once showVoting gets a nonempty item list.
 */
package com.company.lepay.ui.activity.vote;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.R;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.VoteRule;
import com.company.lepay.model.entity.Voting;
import com.company.lepay.presenter.VotingPresenter;
import com.company.lepay.view.VotingView;
import com.company.lepay.ui.adapter.VotingAdapter;
import com.company.lepay.ui.widget.EmptyLayout;
import com.hjq.toast.ToastUtils;

public class VotingActivity extends BaseBackActivity<VotingPresenter> implements VotingView {
    RecyclerView activity_voting_list;
    /**
     * Anonymous listeners use this field to reach the activity, since this inside them refers to
     * the listener.
     */
    private Activity   activity = this;
    /**
     * -1 stands for no id until parseArguments reads the "ID" extra.
     */
    private int voteId = -1;
    private VotingAdapter adapter;
    EmptyLayout activity_voting_emptylayout;


    @Override
    protected void reloadData() {
        super.reloadData();
        presenter.loadVoting(UserSession.getInstance(this).getStudentId(), voteId);
    }

    @Override
    protected void createPresenter() {
        // The presenter gets the empty layout so it can switch loading and empty states itself.
        presenter = new VotingPresenter(this, activity_voting_emptylayout);
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        // bindListeners dereferences adapter, so it relies on initWidget having created it first.
        adapter.setListener(new VotingAdapter.OnVoteListener() {
            @Override
            public void onVote(int postion, Voting.ItemsListBean item) {
                // Only options that allow voting and are not already chosen send a request; the
                // position goes along so showVoteProgress can mark that row.
                if (item.isIsAllowedVote()&&!item.isHasSelected()) {
                    ((VotingPresenter) presenter).castVote(UserSession.getInstance(activity).getStudentId(),voteId, item.getItemId(),postion);
                }
            }
        });
    }

    @Override
    protected void loadRule() {
        super.loadRule();
        presenter.loadVoteRule(UserSession.getInstance(activity).getStudentId(),voteId);
    }


    @Override
    protected void initWidget() {
        super.initWidget();
        titleBar.setTitleText(getString(R.string.vote_detail_activity));
        titleBar.setNormalRightText(R.string.rule);
        titleBar.setRightShowType(1);
        activity_voting_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new VotingAdapter(this);
    }

    @Override
    public void showVoteProgress(int postion) {
        // The row is marked chosen locally instead of reloading, which also makes the onVote guard
        // ignore later taps on it.
        Voting.ItemsListBean item = adapter.getItem(postion);
        item.setHasSelected(true);
        adapter.updateItem(postion, item);
        ToastUtils.show("投票成功");
    }


    @Override
    public void showVoteEmpty() {
        activity_voting_emptylayout.setErrorType(5);
    }

    @Override
    protected boolean parseArguments(Bundle bundle) {
        voteId = getIntent().getIntExtra("ID", -1);
        return super.parseArguments(bundle);
    }

    @Override
    public void showVoting(final Voting voting) {
        // A null or empty item list leads to error type 5, the same state showVoteEmpty sets.
        if (voting.getItemsList() != null && voting.getItemsList().size() > 0) {
            // The header is built from voting_detail_title_layout and binds the whole Voting
            // object captured from this call.
            adapter.setHeaderCallback(new BaseRecyclerAdapter.HeaderCallback() {
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
                    return adapter.new TitleViewHolder(View.inflate(activity, R.layout.voting_detail_title_layout, null));
                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                    ((VotingAdapter.TitleViewHolder) holder).bind(voting);
                }
            });
            activity_voting_list.setAdapter(adapter);
            adapter.setData(voting.getItemsList());
            activity_voting_emptylayout.setErrorType(4);
        } else {
            activity_voting_emptylayout.setErrorType(5);
        }
    }

    @Override
    public void showVoteError() {

    }

    @Override
    public void showVoteLoading() {

    }


    @Override
    public void showVoteRule(VoteRule voteRule) {
        // The rule's description is handed over as the HTML that VoteRuleActivity renders.
        openActivity(new Intent(activity, VoteRuleActivity.class).putExtra
                ("HTML_INFO", voteRule.getDescription()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_voting;
    }
}
