/*
 * A paged list where the user rates the students of one activity, and a panel slides up to show
 * one student's records. The rows come from the presenter 20 at a time, and the right title-bar
 * button submits every loaded row. Tapping a row slides the panel up over the list, and only when
 * that slide ends is a records fragment added to it. Back or the close button slides the panel
 * down and removes the fragment. Both slides share slideFraction, so a new open or close is
 * ignored while one is still moving. A non-null recordFragment means the panel is open.
 */
package com.company.lepay.ui.activity.technologyMuseum;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.base.BaseRecyclerViewActivity;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.technologyMuseumEvaluateSudentModel;
import com.company.lepay.ui.activity.technologyMuseum.Adapter.technologyMuseumEvaluateStudentAdapter;
import com.company.lepay.ui.activity.technologyMuseum.contract.PersonalAnswerView;
import com.company.lepay.ui.activity.technologyMuseum.fragment.PersonalAnswerListFragment;
import com.company.lepay.ui.activity.technologyMuseum.presenter.MuseumCommentPresenter;
import com.company.lepay.util.ScreenUtil;
import com.hjq.toast.ToastUtils;

public class technologyMuseumEvaluateStudentActivity extends BaseRecyclerViewActivity<MuseumCommentPresenter, technologyMuseumEvaluateSudentModel> implements PersonalAnswerView {
    private Activity activity = this;
    private technologyMuseumEvaluateStudentAdapter adapter;

    /**
     * Stays -1 only when no arguments bundle arrives at all; a bundle without "activity_id" makes
     * getInt return 0 instead.
     */
    private int activityId = -1;

    private int pageSize = 20;
    /**
     * One-based page counter that requestData either resets or advances before each request.
     */
    private int pageIndex = 1;

    private PersonalAnswerListFragment recordFragment;
    /**
     * Holds the fraction of whichever slide animation updated last; values strictly between 0 and
     * 1 mean a slide is in progress, while 0 (never slid) and 1 (slide finished) both let the next
     * open or close start.
     */
    private float slideFraction;//处于具体的值  0-1

    TextView technologymuseum_evaluatestudent_fragmentlayout_title;
    LinearLayout technologymuseum_evaluatestudent_fragmentlayout;
    FrameLayout technologymuseum_evaluatestudent_fragment;
    View technologymuseum_evaluatestudent_view;

    @Override
    protected int getLayoutId() {
        return R.layout.technologymuseum_evaluatestudent_layout;
    }

    @Override
    protected boolean readArguments(Bundle b) {
        if (b != null) {
            activityId = b.getInt("activity_id");
        }
        return super.readArguments(b);
    }

    @Override
    protected void refreshData() {
        super.refreshData();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        titleBar.setTitleText("评价活动学生");
        titleBar.showRightNav(1);
        titleBar.setNormalRightText("提交");
        // The panel gets the screen height minus the title bar, for example 1920 - 144 = 1776 px.
        // The slides move it by its measured height, so this value is also the slide distance.
        int reatHeight = ScreenUtil.getScreenHeight(activity) - getTitleBarHeight();
        ViewGroup.LayoutParams params = technologymuseum_evaluatestudent_fragmentlayout.getLayoutParams();
        params.height = reatHeight;
        technologymuseum_evaluatestudent_fragmentlayout.setLayoutParams(params);
    }

    @Override
    protected void initPresenter() {
        presenter = new MuseumCommentPresenter(mErrorLayout);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Relies on createAdapter having already assigned adapter before this runs; otherwise this
        // line would throw a NullPointerException.
        adapter.setOnItemClickListener(new com.company.lepay.ui.activity.technologyMuseum.Adapter.technologyMuseumEvaluateStudentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(technologyMuseumEvaluateSudentModel model) {
                openStudentPanel(model);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open panel; while the opening slide is still running recordFragment
        // is null, so back finishes the screen instead.
        if (recordFragment != null) {
            closeStudentPanel();
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.technologymuseum_evaluatestudent_fragmentlayout_close) {
            closeStudentPanel();
        }
    }

    @Override
    protected void onRightClick() {
        super.onRightClick();
        // Sends every row currently held by the adapter, with the activity id as a string; a
        // successful submit ends in onSubmitSuccess, which closes the screen.
        presenter.submitEvaluate(activity, UserSession.getInstance(activity).getStudentId(), adapter.getData(), activityId + "");
    }

    @Override
    protected BaseRecyclerAdapter<technologyMuseumEvaluateSudentModel> createAdapter() {
        adapter = new technologyMuseumEvaluateStudentAdapter(activity);
        return adapter;
    }

    @Override
    protected void requestData() {
        // isRefresh comes from the base class: a refresh restarts at page 1, and each load-more
        // asks for the next page, so after two load-mores pageIndex is 3.
        if (isRefresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }
        presenter.loadEvaluateList(listCallback, this, UserSession.getInstance(activity).getStudentId(), activityId + "", pageIndex, pageSize);
    }

    private void openStudentPanel(technologyMuseumEvaluateSudentModel model) {
        // The title is set before the mid-slide check, so a tap during a slide still changes the
        // title even though no animation starts.
        technologymuseum_evaluatestudent_fragmentlayout_title.setText(model.getName() + "的全部记录");
        // ignore clicks while the panel is still sliding
        if (slideFraction > 0 && slideFraction < 1)
            return;
        // Slides the panel from its resting place up by its full measured height over 350 ms,
        // slowing down at the end.
        ObjectAnimator animator = ObjectAnimator.ofFloat(technologymuseum_evaluatestudent_fragmentlayout, "translationY", new float[]{0, -technologymuseum_evaluatestudent_fragmentlayout.getMeasuredHeight()});
        animator.setDuration(350);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                slideFraction = animation.getAnimatedFraction();
                // The dimming view fades in step with the slide, from alpha 0 to fully opaque.
                technologymuseum_evaluatestudent_view.setAlpha(animation.getAnimatedFraction());
                // The fragment is added only on the final frame and only if none exists, so it is
                // created once per opening. It receives the activity id and the row's person id as
                // "student_id", and the "one" tag is what closeStudentPanel looks up to remove it.
                if (recordFragment == null && animation.getAnimatedFraction() >= 1) {
                    recordFragment = new PersonalAnswerListFragment();
                    Bundle b = new Bundle();
                    b.putInt("activity_id", activityId);
                    b.putInt("student_id", model.getPersonId());
                    recordFragment.setArguments(b);
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.add(R.id.technologymuseum_evaluatestudent_fragment, recordFragment, "one");
                    transaction.commit();
                }
            }
        });
        animator.start();
    }

    private void closeStudentPanel() {
        if (slideFraction > 0 && slideFraction < 1)
            return;
        // Reverses the opening slide, from minus the measured height back to 0, speeding up as it
        // goes.
        ObjectAnimator animator = ObjectAnimator.ofFloat(technologymuseum_evaluatestudent_fragmentlayout, "translationY", new float[]{-technologymuseum_evaluatestudent_fragmentlayout.getMeasuredHeight(), 0});
        animator.setDuration(350);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                slideFraction = animation.getAnimatedFraction();
                technologymuseum_evaluatestudent_view.setAlpha(1 - animation.getAnimatedFraction());
                // On the last frame the field is cleared first, so back finishes the screen next
                // time. The fragment is then looked up by the same "one" tag used when it was
                // added, and removed.
                if (animation.getAnimatedFraction() >= 1 && recordFragment != null) {
                    recordFragment = null;
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    Fragment fragment = fragmentManager.findFragmentByTag("one");
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.remove(fragment);
                    transaction.commit();
                }
            }
        });
        animator.start();
    }

    @Override
    public void onSubmitSuccess() {
        ToastUtils.show("提交成功");
        finish();
    }

    @Override
    public void onSubmitFailed() {

    }
}
