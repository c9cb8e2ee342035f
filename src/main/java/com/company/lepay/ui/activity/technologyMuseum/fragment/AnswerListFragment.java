/*
 * Lists the answers to one museum activity in pages of twenty and lets the user like or delete
 * them. The arguments give the activity id, a type and whether the user leads. loadData sends
 * these, with the session's student id, to DetailPresenter, and results reach the list through
 * loadCallback. The adapter's listener updates likes on screen before calling the presenter, and
 * puts deletion behind a confirm dialog. onAnswerDeleted then drops the row. createAdapter must
 * run before initListener, since the listener is set on the adapter field.
 */
package com.company.lepay.ui.activity.technologyMuseum.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.company.lepay.R;
import com.company.lepay.base.BaseListFragment;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.listener.AbstractDialogClickListener;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.technologyMuseumAnswerListModel;
import com.company.lepay.model.entity.technologyMuseumDetailModel;
import com.company.lepay.ui.activity.technologyMuseum.Adapter.technologyAnswerListAdapter;
import com.company.lepay.ui.activity.technologyMuseum.contract.AnswerListView;
import com.company.lepay.ui.activity.technologyMuseum.presenter.DetailPresenter;
import com.company.lepay.ui.dialog.AlertDialogs;
import com.hjq.toast.ToastUtils;

/**
 * 描述：科技馆评论列表fragment
 **/
public class AnswerListFragment extends BaseListFragment<DetailPresenter, technologyMuseumAnswerListModel> implements AnswerListView {
    private DetailPresenter presenter;
    private technologyAnswerListAdapter adapter;
    private int pageSize=20;//默认写死
    private int page=1;
    /**
     * -1 marks that no arguments bundle was given; if a bundle lacks a key, getInt gives 0
     * instead.
     */
    private int activityId = -1;
    private int type = -1;
    private boolean isLeader=false;
    @Override
    public void initData() {

        super.initData();
    }

    @Override
    protected void initPresenter() {
        presenter = new DetailPresenter(stateLayout);
        presenter.attachView(this);
        Bundle bundle = getArguments();
        if (bundle!=null){
            activityId = bundle.getInt("activity_id");
            type =  bundle.getInt("type");
            isLeader= bundle.getBoolean("isleader") ;
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        adapter.setActionListener(new com.company.lepay.ui.activity.technologyMuseum.Adapter.technologyAnswerListAdapter.AnswerActionListener() {
            @Override
            public void onUpClick(technologyMuseumAnswerListModel answer, int position) {
                    // The like is toggled on screen first: 5 likes with hasLike true become 4 and
                    // false, and 5 with false become 6 and true. The count changes before the flag
                    // because it reads the old flag.
                    answer.setLikeNum(answer.getLikeNum() + (answer.isHasLike() ? -1 : 1));
                    answer.setHasLike(!answer.isHasLike());
                    adapter.notifyItemChanged(position);
                    // Only then is the presenter told, with the student id, answer id and activity
                    // id passed as strings.
                    presenter.deleteItem((Activity) context, UserSession.getInstance(context).getStudentId(),""+answer.getId(),""+activityId  );
            }

            @Override
            public void onLongClick2(technologyMuseumAnswerListModel answer,String content, int position) {
                // For anyone else the long press is ignored and no dialog opens.
                if (isLeader|| answer.isSelf()){//只有群主或评论者本人才能删除评论
                    AlertDialog.Builder inviteBuilder = AlertDialogs.create(context);
                    inviteBuilder.setTitle("提示");
                    inviteBuilder.setMessage("确认删除此条评论?");
                    inviteBuilder.setCancelable(true);
                    inviteBuilder.setPositiveButton("确定", new AbstractDialogClickListener() {
                        @Override
                        protected void handleClick(DialogInterface dialog, int which) {
                           // The only dismissLoading in this class is in onAnswerDeleted.
                           showLoading("加载中...");
                            presenter.acceptAnswer((Activity) context, UserSession.getInstance(context).getStudentId(), content, "" + activityId, answer);
                        }
                    });
                    inviteBuilder.setNegativeButton("取消", null);
                    inviteBuilder.show();
                }
            }
        });
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        adapter = new technologyAnswerListAdapter((Activity) context);
        return adapter;
    }

    @Override
    protected void loadData() {
        // A refresh restarts at page 1, and every other call asks for the next page; for example,
        // a refresh followed by two load-mores requests pages 1, 2 and 3.
        if (isRefresh){
            page=1;
        }else {
            page++;
        }
        presenter.loadAnswers(loadCallback, (Activity) context, UserSession.getInstance(context).getStudentId(), ""+activityId, "" + type, "" + page, "" + pageSize);

    }

    @Override
    public int getLayoutId() {
        return R.layout.technologymuseum_answerlist_layout;
    }

    @Override
    protected void initView(View inflated) {
        super.initView(inflated);
    }


    @Override
    public void onAnswerDeleted(technologyMuseumAnswerListModel answerListModel) {
        ToastUtils.show("删除成功");
        // The row is found by indexOf on the data list, so the model passed back must equal the
        // listed one.
        adapter.removeItem(adapter.getDataList().indexOf(answerListModel));
        dismissLoading();
        // When the last row goes, the state layout switches to its type 5 state instead of showing
        // a blank list.
        if (adapter.getDataList().size() <= 0) {
            stateLayout.setErrorType(5);
        }
    }

    /**
     * This callback and the remaining AnswerListView callbacks have empty bodies, so those results
     * change nothing on this screen.
     */
    @Override
    public void onStatusUpdateFailed() {

    }

    @Override
    public void onDetailLoadFailed() {

    }

    @Override
    public void showDetail(technologyMuseumDetailModel detail) {

    }

    @Override
    public void onReviewFailed() {

    }

    @Override
    public void onReviewSubmitted() {

    }

    @Override
    public void onAcceptAnswerFailed() {

    }

    @Override
    public void onDeleteItemFailed() {

    }

    @Override
    public void onDeleteItemSuccess() {

    }

    @Override
    public void onStatusUpdated(String status) {

    }
}
