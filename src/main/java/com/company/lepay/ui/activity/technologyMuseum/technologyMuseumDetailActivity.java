/*
 * Shows one museum activity's detail as a list of content rows and lets the user like, collect,
 * answer, evaluate and review it. initData asks DetailPresenter for the detail. showDetail stores
 * the result in detailModel, flattens its groups into adapter rows and fills the bottom bar; most
 * click handlers then read detailModel. A full-height answer panel slides up over the list and
 * hosts an AnswerListFragment. The fragment is added only when the slide up finishes and removed
 * only when the slide back finishes, and animFraction keeps the two animations from overlapping. A
 * refresh event on EventBus, a submitted review or a deletion reloads the detail.
 */
package com.company.lepay.ui.activity.technologyMuseum;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.R;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.listener.AbstractDialogClickListener;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.EventBusMsg;
import com.company.lepay.model.entity.technologyMuseumAnswerListModel;
import com.company.lepay.model.entity.technologyMuseumDetailModel;
import com.company.lepay.ui.activity.technologyMuseum.Adapter.technologyMuseumDetailAdapter;
import com.company.lepay.ui.activity.technologyMuseum.contract.AnswerListView;
import com.company.lepay.ui.activity.technologyMuseum.fragment.AnswerListFragment;
import com.company.lepay.ui.activity.technologyMuseum.presenter.DetailPresenter;
import com.company.lepay.ui.dialog.AlertDialogs;
import com.company.lepay.ui.widget.EmptyLayout;
import com.company.lepay.common.display.DensityUtil;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @apiNote 科技馆详情
 */

public class technologyMuseumDetailActivity extends BaseBackActivity<DetailPresenter>
        implements AnswerListView {
    private final FragmentActivity activity = this;
    RecyclerView technologymuseum_detail_list;
    View technologymuseum_detail_view;
    FrameLayout technologymuseum_detail_fragment;
    LinearLayout technologymuseum_detail_fragmentlayout;
    CheckBox technologymuseum_detail_buttom_like;
    CheckBox technologymuseum_detail_buttom_collection;
    TextView technologymuseum_detail_buttom_comment;
    EmptyLayout technologymuseum_detail_emptylayout;
    /**
     * Read from the launch bundle and sent as a string in the detail, answer-like, status and
     * review requests.
     */
    private int activityId = -1;
    private technologyMuseumDetailAdapter adapter;
    private AnswerListFragment answerFragment;
    /**
     * The last progress of a panel animation: 0 before any has run and 1 after one ends; a value
     * strictly between means a slide is running, and new ones are refused.
     */
    private float animFraction;
    /**
     * Null until the first showDetail, yet the click, long-click and answer handlers dereference
     * it.
     */
    private technologyMuseumDetailModel detailModel;

    private void hideAnswerFragment() {
        // Refuses to start while either slide is mid-way, so two animators never drive
        // translationY at once.
        if (animFraction > 0 && animFraction < 1) return;
        // Slides from one panel height above back to rest, e.g. a 1704 px panel moves from -1704
        // to 0.
        ObjectAnimator anim = ObjectAnimator.ofFloat(technologymuseum_detail_fragmentlayout, "translationY",
                -technologymuseum_detail_fragmentlayout.getMeasuredHeight(), 0);
        anim.setDuration(350);
        anim.setInterpolator(new AccelerateInterpolator());
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                animFraction = valueAnimator.getAnimatedFraction();
                technologymuseum_detail_view.setAlpha(1 - valueAnimator.getAnimatedFraction());
                // The fragment is removed only at the very end, and answerFragment is cleared
                // first so the removal runs once; onBackPressed reads that null as "panel closed".
                if (valueAnimator.getAnimatedFraction() >= 1 && answerFragment != null) {
                    answerFragment = null;
                    FragmentManager fm = getSupportFragmentManager();
                    Fragment fragment = fm.findFragmentByTag("one");
                    FragmentTransaction f = fm.beginTransaction();
                    f.remove(fragment);
                    f.commit();
                }
            }
        });
        anim.start();
    }

    @Override
    protected void initData() {
        super.initData();
        // Reloads the whole detail; reused after reviews, deletions, retries and refresh events.
        presenter.loadDetail(activity, UserSession.getInstance(activity).getStudentId(), activityId+"");

    }


    @Override
    public void onReviewSubmitted() {
        ToastUtils.show("提交评价成功");
        // Reloads so the newly submitted review shows up.
        initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.technologymuseum_detail_layout;
    }

    @Override
    protected void initPresenter() {
        presenter = new DetailPresenter(technologymuseum_detail_emptylayout);
    }

    @Override
    public void onStatusUpdateFailed() {

    }

    @Override
    protected void initEvent() {
        super.initEvent();
        technologymuseum_detail_emptylayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initData();
                technologymuseum_detail_emptylayout.setErrorType(2);
            }
        });
        adapter.setListener(new com.company.lepay.ui.activity.technologyMuseum.Adapter.technologyMuseumDetailAdapter.ActionListener() {
            @Override
            public void onUpClick(technologyMuseumDetailModel.contentsBean.answersBean answer, int position) {
                // The toggle is applied locally before the request, e.g. likeNum 5 with hasLike
                // true becomes 4 and false, and the row is redrawn at once.
                answer.setLikeNum(answer.getLikeNum() + (answer.isHasLike() ? -1 : 1));
                answer.setHasLike(!answer.isHasLike());
                adapter.notifyItemChanged(position);
                // The toggle is sent through presenter.deleteItem with the answer id and the
                // activity id.
                presenter.deleteItem(activity, UserSession.getInstance(activity).getStudentId(), answer.getId() + "", activityId + "");

            }

            @Override
            public void onMoreAnswerClick(int type) {
                showAnswerFragment(type);
            }

            @Override
            public void onAnswerLongClick(final technologyMuseumDetailModel.contentsBean.answersBean answer, final String questionAuthorId, final String commentId) {
                // Only the activity leader or the answer's own author gets the delete prompt; long
                // clicks by anyone else do nothing.
                if (detailModel.isLeader() || answer.isSelf()) {
                    AlertDialog.Builder builder = AlertDialogs.create(activity);
                    builder.setTitle("提示");
                    builder.setMessage("确认删除此条评论?");
                    builder.setCancelable(true);
                    builder.setPositiveButton("确定", new AbstractDialogClickListener() {
                        @Override
                        protected void handleClick(DialogInterface dialog, int which) {
                            // Confirming calls presenter.acceptAnswer with the ids captured from
                            // the long-clicked answer and a null final argument; onAnswerDeleted
                            // then reloads.
                            presenter.acceptAnswer((Activity) activity, UserSession.getInstance(activity).getStudentId(), questionAuthorId, commentId, null);

                        }
                    });
                    builder.setNegativeButton("取消", null);
                    builder.show();
                }
            }

            @Override
            public void onAnswerClick(int type) {
                // Non-participants get a toast instead; the extras use the keys that the answer
                // activity reads in initArgs.
                if (detailModel.isParticipant())
                    navigateTo(technologyMuseumAnswerActivity.class.getName(), new Intent().putExtra("activity_id", activityId).putExtra("type", type));
                else
                    ToastUtils.show("非当前活动参与者,无法进行回答操作");
            }

            @Override
            public void onEvaluateStudentClick() {
                if (detailModel.isParticipant())
                    navigateTo(technologyMuseumEvaluateStudentActivity.class.getName(), new Intent().putExtra("activity_id", activityId));
                else
                    ToastUtils.show("非当前活动参与者,无法进行评价学生操作");
            }

            @Override
            public void onSubmitEvaluate(float rating, String txt) {
                // The rating is sent as its float text, e.g. 4.0 becomes "4.0".
                presenter.submitReview(activity, UserSession.getInstance(activity).getStudentId(), activityId + "", rating + "", txt);
            }
        });
    }

    @Override
    protected void initWidget() {
        // Registered before the base widget setup; onDestroy unregisters it, and onEventMainThread
        // is the subscriber.
        EventBus.getDefault().register(this);
        super.initWidget();
        titleBar.setTitleText("详情");
        // The panel height is the screen height minus the status bar and title bar, e.g. 1920 −
        // (72 + 144) = 1704, so it matches the space below the title bar.
        int screenHeight = DensityUtil.getScreenHeight(activity);
        int rootViewHeight = getReservedHeight();
        int heightDifference = screenHeight - rootViewHeight;
        ViewGroup.LayoutParams layoutParams = technologymuseum_detail_fragmentlayout.getLayoutParams();
        layoutParams.height = heightDifference;
        technologymuseum_detail_fragmentlayout.setLayoutParams(layoutParams);

        adapter = new technologyMuseumDetailAdapter(activity);
        technologymuseum_detail_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        technologymuseum_detail_list.setAdapter(adapter);
        // The header and footer rows use the adapter's inner holder classes, built with
        // adapter.new, and bind themselves without a data item.
        adapter.setHeaderCallback(new BaseRecyclerAdapter.HeaderCallback() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
                return adapter.new ViewHolderTitle(View.inflate(activity, R.layout.technologymuseum_detail_header, null));
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((technologyMuseumDetailAdapter.ViewHolderTitle) holder).bind();
            }
        });
        adapter.setFooterCreator(new BaseRecyclerAdapter.FooterCreator() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
                return adapter.new ViewHolderFooter(View.inflate(activity, R.layout.technologymuseum_detail_footer, null));

            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((technologyMuseumDetailAdapter.ViewHolderFooter) holder).bind();
            }
        });
    }


    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.technologymuseum_detail_fragmentlayout_close:
                hideAnswerFragment();
                break;
            case R.id.technologymuseum_detail_buttom_like:
                // Like sends status "2" and collect sends "1"; both update the bottom bar
                // immediately rather than waiting for onStatusUpdated.
                presenter.updateStatus(activity, UserSession.getInstance(activity).getStudentId(), activityId + "", "2");

                // The same toggle arithmetic as for answers: the count moves by ±1 based on the
                // previous state, then the flag flips and the checkbox and label follow.
                detailModel.setLikeNum(detailModel.getLikeNum() + (detailModel.isHasLike() ? -1 : 1));
                detailModel.setHasLike(!detailModel.isHasLike());
                technologymuseum_detail_buttom_like.setText(detailModel.getLikeNum() + "人喜欢");
                technologymuseum_detail_buttom_like.setChecked(detailModel.isHasLike());
                break;
            case R.id.technologymuseum_detail_buttom_collection:
                presenter.updateStatus(activity, UserSession.getInstance(activity).getStudentId(), activityId + "", "1");

                detailModel.setHasCollect(!detailModel.isHasCollect());
                technologymuseum_detail_buttom_collection.setChecked(detailModel.isHasCollect());
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open answer panel; only when no panel is open does it finish the
        // activity.
        if (answerFragment != null) hideAnswerFragment();
        else finish();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusMsg msg) {
        // Only the refresh string posted by the answer activity after publishing is handled; other
        // messages are ignored.
        switch (msg.getMsg()) {
            case "technologymuseumredetail_refulsh":
                initData();
                break;
        }
    }

    @Override
    public void onReviewFailed() {

    }

    @Override
    public void onDetailLoadFailed() {
        // Switches the empty layout to its failure state; tapping it (see initEvent) retries the
        // load.
        technologymuseum_detail_emptylayout.setErrorType(1);
    }

    /** The status bar and title bar above the answer panel, known before layout. */
    private int getReservedHeight() {
        // Uses only sizes known before layout, so initWidget can size the panel before it is first
        // measured.
        return getStatusBarHeight() + titleBar.getMinimumHeight();
    }

    private void showAnswerFragment(int type) {
        // The same mid-animation guard as in hideAnswerFragment.
        if (animFraction > 0 && animFraction < 1) return;
        ObjectAnimator anim = ObjectAnimator.ofFloat(technologymuseum_detail_fragmentlayout, "translationY",
                0, -technologymuseum_detail_fragmentlayout.getMeasuredHeight());
        anim.setDuration(350);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                animFraction = valueAnimator.getAnimatedFraction();
                technologymuseum_detail_view.setAlpha(valueAnimator.getAnimatedFraction());
                // The fragment is created and added once the slide completes. It carries the
                // activity id, the tapped type and the leader flag, under the tag "one" that
                // hideAnswerFragment looks up.
                if (answerFragment == null && valueAnimator.getAnimatedFraction() >= 1) {
                    answerFragment = new AnswerListFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("activity_id", activityId);
                    bundle.putInt("type", type);
                    bundle.putBoolean("isleader", detailModel.isLeader());
                    answerFragment.setArguments(bundle);
                    FragmentTransaction f = getSupportFragmentManager().beginTransaction();
                    f.add(R.id.technologymuseum_detail_fragment, answerFragment, "one");
                    f.commit();
                }
            }
        });
        anim.start();
    }


    @Override
    protected boolean initArgs(Bundle bundle) {
        if (bundle != null) {
            activityId = bundle.getInt("activity_id");
        }
        return super.initArgs(bundle);
    }

    @Override
    public void showDetail(technologyMuseumDetailModel data) {
        detailModel = data;
        // Flattens groups into one row list. In each group the first row is marked isfirst, and
        // the last is marked isfoot and carries the group's answers; every row gets the group's
        // type and comment count. E.g. groups of 3 and 1 rows give 4 rows, and the single row of
        // the second group is both first and foot.
        ArrayList<technologyMuseumDetailModel.contentsBean.contentBean> lists = new ArrayList<>();
        List<technologyMuseumDetailModel.contentsBean> contents = data.getContents();
        for (int i = 0; i < contents.size(); i++) {
            List<technologyMuseumDetailModel.contentsBean.contentBean> content = contents.get(i).getContent();

            for (int j = 0; j < content.size(); j++) {
                if (j == 0)
                    content.get(j).setIsfirst(true);
                if (j == (content.size() - 1)) {
                    content.get(j).setIsfoot(true);
                    content.get(j).setAnswers(contents.get(i).getAnswers());
                }
                content.get(j).setType(contents.get(i).getType());
                content.get(j).setCommentCounts(contents.get(i).getCommentCounts());
                lists.add(content.get(j));
            }
        }

        // The adapter receives the whole model as well as the flattened rows.
        adapter.setModel(data);
        adapter.setData(lists);
        technologymuseum_detail_buttom_like.setText(data.getLikeNum() + "人喜欢");
        technologymuseum_detail_buttom_like.setChecked(data.isHasLike());
        technologymuseum_detail_buttom_collection.setChecked(data.isHasCollect());
        technologymuseum_detail_buttom_comment.setText(data.getCommentNum() + "");
        // Sets the empty layout to the state used after a successful load, replacing any retry or
        // failure state.
        technologymuseum_detail_emptylayout.setErrorType(4);
    }

    @Override
    public void onAnswerDeleted(technologyMuseumAnswerListModel students) {
        ToastUtils.show("删除成功");
        // A deletion reloads the detail so its answers and counts come from the server again.
        initData();

    }

    @Override
    public void onDeleteItemSuccess() {

    }


    @Override
    public void onAcceptAnswerFailed() {
    }

    @Override
    public void onStatusUpdated(String status) {
    }

    @Override
    public void onDeleteItemFailed() {

    }

}
