/*
 * Shows one leave request and lets the user delete it or open it for editing. readIntentExtras
 * takes the record id and an optional person id, and loadLeaveDetail asks LeaveDetailPresenter for
 * that record. showLeaveDetail fills the views and keeps the record in leaveDetail, which both
 * bottom buttons read, so they act only after a successful load. The methods named
 * showLeaveDetailLoading and hideLeaveDetailLoading report a delete's success and failure. An
 * EventBus change message tagged "LeaveListActivity" triggers a reload, and the same message is
 * posted after a successful delete.
 */
package com.company.lepay.ui.activity.leave;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.R;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.listener.AbstractDialogClickListener;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.EventBusMsg;
import com.company.lepay.model.entity.LeaveDetail;
import com.company.lepay.model.entity.Pic;
import com.company.lepay.presenter.LeaveDetailPresenter;
import com.company.lepay.view.LeaveDetailView;
import com.company.lepay.ui.adapter.GridPicAdapter;
import com.company.lepay.ui.dialog.AlertDialogs;
import com.company.lepay.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LeaveDetailActivity extends BaseBackActivity<LeaveDetailPresenter> implements LeaveDetailView, View.OnTouchListener {

    TextView tvName;
    TextView tvType;
    TextView tvStartTime;
    TextView tvEndTime;
    TextView tvDay;
    TextView editReason;
    ImageView imageState;
    TextView tvRefuse;
    TextView layout_info;
    RecyclerView recyclerView;
    LinearLayout layoutPic;
    LinearLayout layoutBottom;
    LinearLayout leave_sickleave_layout;
    LinearLayout leave_sickleave_diagnosisinfo_layout;
    TextView leave_sickleave_diseaseinfo;
    RadioGroup leave_sickleave_diagnosis_group;
    RadioGroup leave_sickleave_infectious_group;
    TextView leave_sickleave_hospital;
    TextView leave_sickleave_disease;

    private int detailId;
    /**
     * Optional person id from the intent; when null or empty, the session's current student id is
     * used for both loading and deleting.
     */
    private String personId;
    /**
     * Null until showLeaveDetail runs; while unset, the delete and edit buttons only show the
     * load-failure toast.
     */
    private LeaveDetail leaveDetail = null;
    private GridPicAdapter gridPicAdapter;

    /**
     * Always asks for detailId, under personId when one was passed and otherwise under the
     * session's student. For example, an intent carrying only detailId 42 loads record 42 for the
     * current student.
     */
    @Override
    protected void loadLeaveDetail() {
        super.loadLeaveDetail();
        if (!TextUtils.isEmpty(personId)) {
            presenter.loadDetail(personId, detailId);
        } else {
            presenter.loadDetail(UserSession.getInstance(this).getStudentId(), detailId);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_leave_detail;
    }

    @Override
    protected void createPresenter() {
        presenter = new LeaveDetailPresenter(this);
    }

    /**
     * Handles a successful delete: it toasts, posts the "LeaveListActivity" change message so
     * subscribers reload, and closes the screen.
     */
    @Override
    public void showLeaveDetailLoading() {
        ToastHelper.getInstance(this).showBottom("删除成功");
        EventBus.getDefault().post(new EventBusMsg("LeaveListActivity", true));
        closeActivity(this);
    }

    /**
     * A failed delete only shows a toast; the screen stays open with the record still shown.
     */
    @Override
    public void hideLeaveDetailLoading() {
        ToastHelper.getInstance(this).showBottom("删除失败");
    }

    @Override
    public void showLeaveDetailError() {
        ToastHelper.getInstance(this).showBottom("获取请假信息失败");
    }


    @Override
    protected boolean readIntentExtras(Bundle savedInstanceState) {
        detailId = getIntent().getIntExtra("detailId", 0);
        personId = getIntent().getStringExtra("personId");
        return super.readIntentExtras(savedInstanceState);
    }

    @Override
    protected void onInitFinished() {
        super.onInitFinished();
    }

    /**
     * The reason view gets this activity as its touch listener for onTouch, and pictures are laid
     * out in one horizontal row fed by gridPicAdapter.
     */
    @Override
    protected void initWidget() {
        super.initWidget();
        navigationBar.setTitleText(getString(R.string.student_leave));
        navigationBar.setNormalRightText("");
        navigationBar.showRightNav(2);
        editReason.setOnTouchListener(this);

        recyclerView.setVisibility(View.VISIBLE);
        gridPicAdapter = new GridPicAdapter(this);

        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(gridPicAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so events arrive only while the activity
        // exists.
        EventBus.getDefault().register(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because a reload ends up touching views. Only change messages tagged
     * "LeaveListActivity" reload; other tags are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusMsg msg) {
        if (msg.isChange()) {
            String text = msg.getMsg();
            switch (text) {
                case "LeaveListActivity":
                    loadLeaveDetail();
                    break;
            }
        }
    }

    // Lets the reason text scroll on its own instead of the enclosing scroll container
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (view.getId() == R.id.edit_reason) {
            if (editReason.canScrollVertically(-1) || editReason.canScrollVertically(0)) {
                // The parent is stopped from intercepting the gesture while the text can scroll,
                // and the hold is released on ACTION_UP. Returning false still lets the view
                // handle the touch itself.
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        return false;
    }

    /**
     * Reached only through the two bottom buttons. Cancel confirms and then deletes the loaded
     * record; confirm opens LeaveAddActivity with the record as the "leaveItem" extra.
     */
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel_limit:
                AlertDialog.Builder builder = AlertDialogs.create(this);
                builder.setMessage("确认删除");
                builder.setNegativeButton("取消", null);
                builder.setPositiveButton("确定", new AbstractDialogClickListener() {
                    @Override
                    protected void handleClick(DialogInterface dialog, int which) {
                        // The record is checked when the dialog's positive button is pressed, not
                        // when the dialog opens. The delete uses the record's own id, with the
                        // same person-id choice as loading.
                        if (leaveDetail != null) {
                            if (!TextUtils.isEmpty(personId)) {
                                presenter.delete(personId, leaveDetail.getId());
                            } else {
                                presenter.delete(UserSession.getInstance(LeaveDetailActivity.this)
                                        .getStudentId(), leaveDetail.getId());
                            }
                        } else {
                            ToastHelper.getInstance(LeaveDetailActivity.this).showBottom("获取请假信息失败");
                        }
                    }
                });
                builder.show();
                break;
            case R.id.btn_confirm_limit:
                if (leaveDetail != null) {
                    navigateTo(LeaveAddActivity.class.getName(), new Intent().putExtra("leaveItem", leaveDetail));
                } else {
                    ToastHelper.getInstance(this).showBottom("获取请假信息失败");
                }
                break;
        }

    }

    @Override
    public void showLeaveDetail(LeaveDetail leaveDetail) {
        // The sick-leave section appears only when isIll is 1 and the symptom text is non-empty;
        // an empty symptom hides it even when isIll is 1.
        if (leaveDetail.getDiseaseSymptom().isEmpty() || leaveDetail.getIsIll() != 1) {
            leave_sickleave_layout.setVisibility(View.GONE);
        } else {
            leave_sickleave_layout.setVisibility(View.VISIBLE);
            leave_sickleave_diseaseinfo.setText(leaveDetail.getDiseaseSymptom());
            // Radio buttons are picked by position, child 0 for true and child 1 for false, so the
            // layout must keep that order.
            RadioButton radioButton = (RadioButton) leave_sickleave_diagnosis_group.getChildAt(leaveDetail.isSeeDoctor() ? 0 : 1);
            radioButton.setChecked(true);
            if (leaveDetail.isSeeDoctor()) {
                leave_sickleave_diagnosisinfo_layout.setVisibility(View.VISIBLE);
                leave_sickleave_hospital.setText(leaveDetail.getHospital());
                leave_sickleave_disease.setText(leaveDetail.getDiseaseName());

                // Hospital, disease name and the infection answer are filled only when a doctor
                // was seen; otherwise their block is hidden.
                radioButton = (RadioButton) leave_sickleave_infectious_group.getChildAt(leaveDetail.isTransmissible() ? 0 : 1);
                radioButton.setChecked(true);
            } else {
                leave_sickleave_diagnosisinfo_layout.setVisibility(View.GONE);
            }
        }

        layout_info.setVisibility(leaveDetail.isRelateEntry() ? View.VISIBLE : View.GONE);

        tvName.setText(UserSession.getInstance(this).getCurrentStudent().getName());
        tvType.setText(leaveDetail.getTypeName());
        // Times arrive in seconds; multiplying by 1000L gives milliseconds in long arithmetic, so
        // 2,000,000,000 seconds becomes 2,000,000,000,000 ms without overflowing int range.
        tvStartTime.setText(DateUtils.formatTime(leaveDetail.getStartTime() * 1000L, "yyyy-MM-dd HH:mm"));
        tvEndTime.setText(DateUtils.formatTime(leaveDetail.getEndTime() * 1000L, "yyyy-MM-dd HH:mm"));
        tvDay.setText(String.valueOf(leaveDetail.getDays()));
        editReason.setText(leaveDetail.getReason());
        // Statuses 0 to 4 each choose an icon, and any other value leaves the previous icon. Only
        // status 4 shows the refusal text.
        switch (leaveDetail.getStatus()) {
            case 0:
                imageState.setImageResource(R.drawable.leave_icon_back);
                break;
            case 1: //待审核
                imageState.setImageResource(R.drawable.teacher_leave_icon_pending_n);
                break;
            case 2:
                imageState.setImageResource(R.drawable.leave_icon_examine);
                break;
            case 3: //通过
                imageState.setImageResource(R.drawable.teacher_leave_icon_pass_n);
                break;
            case 4:
                imageState.setImageResource(R.drawable.teacher_leave_icon_notpass_n);
                tvRefuse.setVisibility(View.VISIBLE);
                tvRefuse.setText("拒绝理由：" + leaveDetail.getRefuseReason());
                break;
        }

        List<String> urlList = new ArrayList<>();
        for (Pic picture : leaveDetail.getPic()) {
            urlList.add(picture.getUrl());
        }

        // With no pictures the block is hidden and the adapter keeps whatever it held before.
        if (urlList.size() > 0) {
            layoutPic.setVisibility(View.VISIBLE);
            gridPicAdapter.setPictures(urlList);
        } else {
            layoutPic.setVisibility(View.GONE);
        }
        // The delete and edit buttons appear only when the record allows editing.
        if (leaveDetail.isCanEdit()) {
            layoutBottom.setVisibility(View.VISIBLE);
        } else {
            layoutBottom.setVisibility(View.GONE);
        }
        // Stored last, so the buttons see the new record only after every view has been filled.
        this.leaveDetail = leaveDetail;
    }
}
