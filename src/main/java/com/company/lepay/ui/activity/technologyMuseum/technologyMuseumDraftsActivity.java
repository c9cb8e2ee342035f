/*
 * Shows the student's saved drafts in a paged list, opens a tapped draft in the edit screen, and
 * deletes a draft after the user confirms. The base class drives loading: requestData chooses the
 * page from isRefresh and passes the base listCallback to DraftsPresenter.loadDrafts, 20 items per
 * page. The activity is on EventBus from initPresenter until onDestroy, so a refresh message
 * posted by the edit screen reloads the list from page 1. Deleting runs from the dialog to
 * presenter.deleteDraft, and then to onDraftDeleted, which drops the row.
 */
package com.company.lepay.ui.activity.technologyMuseum;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.base.BaseRecyclerViewActivity;
import com.company.lepay.listener.AbstractDialogClickListener;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.EventBusMsg;
import com.company.lepay.model.entity.technologyMuseumDraftsListModel;
import com.company.lepay.ui.activity.technologyMuseum.Adapter.technologyMuseumDraftsListAdapter;
import com.company.lepay.ui.activity.technologyMuseum.contract.CommentView;
import com.company.lepay.ui.activity.technologyMuseum.presenter.DraftsPresenter;
import com.company.lepay.ui.dialog.AlertDialogs;
import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class technologyMuseumDraftsActivity extends BaseRecyclerViewActivity<DraftsPresenter, technologyMuseumDraftsListModel> implements CommentView {
    private technologyMuseumDraftsListAdapter adapter;
    /**
     * Starts at 0, but a refresh sets it to 1 before the first request; after a refresh and two
     * load-mores, page 3 is requested.
     */
    private int pageNo = 0;
    private Activity activity = this;

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initPresenter() {
        // Registration here is paired with unregister in onDestroy; without the pair the bus would
        // keep this activity alive after it closes.
        EventBus.getDefault().register(this);
        mPresenter = new DraftsPresenter();
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        adapter = new technologyMuseumDraftsListAdapter(this);
        return adapter;
    }


    @Override
    protected void requestData() {
        if(isRefresh){
            pageNo = 1;
        }else{
            pageNo++;
        }
        // Page size is fixed at 20 and the student id comes from the current session on every
        // request.
        mPresenter.loadDrafts(listCallback,this,
                UserSession.getInstance(activity).getStudentId(),pageNo,20);
    }

    @Override
    protected void onRightClick() {

    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mTitleBar.setTitleText("草稿箱");
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusMsg msg) {
        String _Msg = msg.getMsg();
        switch (_Msg) {
            // Must match exactly the string the edit screen posts after a successful publish,
            // spelling included, or the list is never reloaded.
            case "technologymesuem_edit_refulsh":
                mErrorLayout.setErrorType(4);
                mRefreshLayout.setVisibility(View.VISIBLE);
                // The refresh is posted to the layout's queue so the spinner is set and
                // onRefreshing runs after the visibility change just made has been applied.
                mRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        mRefreshLayout.setRefreshing(true);
                        onRefreshing();
                    }
                });
                break;
        }

    }

    @Override
    protected void onItemClick(technologyMuseumDraftsListModel model, int position) {
        // The draft's id goes in the "activity_id" extra, which the edit screen reads to load that
        // draft rather than start a new one.
        openActivity(technologyMuseumEditActivity.class.getName(), new Intent().putExtra("activity_id", model.getActivityId()));
        super.onItemClick(model, position);
    }

    @Override
    protected void showDeleteDialog(final technologyMuseumDraftsListModel model, final int position) {
        super.showDeleteDialog(model, position);

        final AlertDialog.Builder builder = AlertDialogs.create(this);
        builder.setTitle("提示");
        builder.setMessage("是否删除本条数据?");
        builder.setCancelable(true);
        // Only the positive button deletes; the negative button has no listener and just
        // dismisses.
        builder.setPositiveButton("确定", new AbstractDialogClickListener() {
            @Override
            protected void handleClick(DialogInterface dialog, int which) {
                // The position is captured when the dialog is built. onDraftDeleted later removes
                // the item at that index.
                mPresenter.deleteDraft(activity,UserSession.getInstance(activity).getStudentId(),model.getActivityId(),position);
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    @Override
    public void onDraftDeleted(int position) {
        adapter.removeItem(position);
        // When the removal leaves the adapter empty, the error layout is switched to type 5
        // instead of showing an empty list.
        if (adapter.getItems().size() <= 0) {
            mErrorLayout.setErrorType(5);
        }
        ToastUtils.show("删除成功");
    }

    @Override
    public void onDeleteDraftFailed() {

    }
}
