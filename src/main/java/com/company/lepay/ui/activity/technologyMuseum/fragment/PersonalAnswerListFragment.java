/*
 * Shows one student's answer sections for a museum activity as a single unpaged list. The
 * arguments supply the activity and student ids. loadData passes them, with the session's own
 * student id, to MuseumCommentPresenter, and results reach the list through the base class's
 * loadCallback. The evaluation submit callbacks are left empty.
 */
package com.company.lepay.ui.activity.technologyMuseum.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.company.lepay.R;
import com.company.lepay.base.BaseListFragment;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.technologyMuseumPensonalCommentListModel;
import com.company.lepay.ui.activity.technologyMuseum.Adapter.technologyPersonalAnswerListAdapter;
import com.company.lepay.ui.activity.technologyMuseum.contract.PersonalAnswerView;
import com.company.lepay.ui.activity.technologyMuseum.presenter.MuseumCommentPresenter;

/**
 * 描述：科技馆评论列表fragment
 **/
public class PersonalAnswerListFragment extends BaseListFragment<MuseumCommentPresenter, technologyMuseumPensonalCommentListModel.contentsBean> implements PersonalAnswerView {
    private MuseumCommentPresenter presenter;
    private technologyPersonalAnswerListAdapter adapter;
    private int activityId = -1;
    /**
     * Both ids stay -1 when no arguments bundle is given, and are then sent as the string "-1".
     */
    private int studentId = -1;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Load-more is off, so each load fetches one list. pageSize is raised to 99999 alongside it.
        refreshLayout.setCanLoadMore(false);
        pageSize = 99999;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    protected void initPresenter() {
        presenter = new MuseumCommentPresenter(stateLayout);
        presenter.attachView(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            activityId = bundle.getInt("activity_id");
            studentId = bundle.getInt("student_id");
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        // Rows are drawn by the answer-section adapter, one section per contentsBean.
        adapter = new technologyPersonalAnswerListAdapter((Activity) context);
        return adapter;
    }

    @Override
    protected void loadData() {
        // The same request is sent on every call; no page number is tracked, since load-more is
        // switched off in initView.
        presenter.loadPersonalComments(loadCallback, (Activity) context, UserSession.getInstance(context).getStudentId(), "" + activityId, "" + studentId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.technologymuseum_personalanswerlist_layout;
    }

    @Override
    public void onSubmitSuccess() {

    }

    @Override
    public void onSubmitFailed() {

    }

}
