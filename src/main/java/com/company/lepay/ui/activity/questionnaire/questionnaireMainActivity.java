/*
 * Shows a paged list of questionnaires for the current student on top of BaseRecyclerViewActivity.
 * onLoadMore requests pages of 20 through MainPresenterImpl, and the results go to the base
 * class's dataListener. Tapping an open item starts questionnaireDetailActivity with that item's
 * fields and its position; a closed item only shows a toast. The activity registers with EventBus
 * in createPresenter and unregisters in onDestroy; on the refresh event it marks the item at the
 * returned position as answered.
 */
package com.company.lepay.ui.activity.questionnaire;

import android.content.Intent;

import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.base.BaseRecyclerViewActivity;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.EventBusMsg;
import com.company.lepay.model.entity.questionnaireMainModle;
import com.company.lepay.ui.activity.questionnaire.Adapter.questionnaireMainAdapter;
import com.company.lepay.ui.activity.questionnaire.contract.MainView;
import com.company.lepay.ui.activity.questionnaire.presenter.MainPresenterImpl;
import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class questionnaireMainActivity extends BaseRecyclerViewActivity<MainPresenterImpl,questionnaireMainModle> implements MainView {

    private questionnaireMainAdapter adapter;
    /**
     * A refresh resets it to 1 and every other load increments it, so the first load requests page
     * 1 on either path.
     */
    private int pageIndex=0;
    @Override
    protected void onViewReady() {
        super.onViewReady();
    }

    @Override
    protected void createPresenter() {
        // This registration is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        presenter=new MainPresenterImpl();
    }

    @Override
    protected void initListeners() {
        super.initListeners();

    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        adapter=new questionnaireMainAdapter(this);
        return adapter;
    }

    @Override
    protected void onItemClick(questionnaireMainModle data, int position) {
        super.onItemClick(data, position);
        // Closed questionnaires are blocked here, before any intent is built.
        if(data.isHasEnd()){
            ToastUtils.show("该调查问卷已过截止时间");
            return;
        }
        // The id is turned into a String with ""+ because the detail screen reads it with
        // getStringExtra. The position is sent so that the detail screen can echo it back.
        openActivity(questionnaireDetailActivity.class.getName(), new Intent()
                .putExtra("questionnairesId",""+data.getQuestionnairesId())
                .putExtra("title",data.getTitle())
                .putExtra("info",data.getIntro())
                .putExtra("deadline",data.getEndTime())
                .putExtra("md5",data.getMd5())
                .putExtra("position",position));
    }

    @Override
    protected void onLoadMore() {
        if(isRefresh) {
            pageIndex = 1;
        }else {
            pageIndex ++;
        }
        // Requests 20 items per page for the current student.
        presenter.loadList(pageIndex,20, UserSession.getInstance(this).getStudentId(),dataListener,this);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        titleBar.setTitleText("问卷调查");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusMsg msg) {
        // Only handles the refresh key that questionnaireDetailActivity posts after a successful
        // submit.
        if (msg.getMsg().equals("event_bus_questionnaire_refulsh")){
              // The position the detail screen received and sent back unchanged in the event.
              int index=(int) msg.getMobject();
            adapter.getItem(index).setHasAnswer(true);
            adapter.notifyDataSetChanged();
        }

    }
}
