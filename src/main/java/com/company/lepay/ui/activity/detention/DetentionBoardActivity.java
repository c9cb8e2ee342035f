/*
 * Shows one student's dismissal board: a portrait, a dismissal-status image, a remark and a button
 * that appears when there are detention records to check. The title and personId intent extras are
 * read in readIntentExtras; initWidget later uses the title, and loadData uses personId. A
 * 120-second countdown rewrites the title line every second, then restarts itself and calls
 * loadData. The presenter answers through showDetentionBoard or showDetentionEmpty. The button
 * opens DetentionListActivity.
 */
package com.company.lepay.ui.activity.detention;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.company.lepay.R;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.DetentionBoardInfo;
import com.company.lepay.presenter.DetentionBoardPresenter;
import com.company.lepay.view.DetentionView;
import com.company.lepay.util.DateUtils;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * desc : 放学信息大屏界面
 */

public class DetentionBoardActivity extends BaseBackActivity<DetentionBoardPresenter> implements DetentionView {

    ImageView imageHead;
    TextView tvTitle;
    CircleImageView ivHead;
    ImageView ivClassOver;
    TextView tvRemark;
    Button btnCheck;
    private CountDownTimer countDownTimer;
    private StringBuilder timeBuilder; // 组装时间参数
    private String title;
    private String personId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initWidget() {
        super.initWidget();
        titleBar.setTitleText(TextUtils.isEmpty(title) ? getString(R.string.detention_board) : title);
        titleBar.showRightNav(2);
        titleBar.setNormalRightText("");


        // The timer runs for 120 s and ticks every 1000 ms, so the suffix counts down from about
        // 120 seconds. Integer division truncates, so 89500 ms left shows as 89.
        countDownTimer = new CountDownTimer(120 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // A new builder is made on each tick and dropped afterwards, so text from one tick
                // never carries over to the next.
                timeBuilder = new StringBuilder();

                long currTime = System.currentTimeMillis();

                String date = DateUtils.formatDate(currTime, "yyyy年MM月dd日");
                String time = DateUtils.formatTime(currTime);
                timeBuilder.append(date).append("[").append(time).append("放学信息]").append("，");
                timeBuilder.append(millisUntilFinished / 1000).append("秒后将自动更新");

                tvTitle.setText(timeBuilder.toString());

                timeBuilder = null;
            }

            @Override
            public void onFinish() {
                // The null check stops a timer that onDestroy has cancelled from restarting.
                if (countDownTimer != null && (!isFinishing() || !isPageDestroyed())) {
                    // The timer restarts before the reload, so the next 120-second cycle counts
                    // down while the request is in flight. Each full cycle triggers exactly one
                    // loadData.
                    countDownTimer.start();
                    loadData();
                }
            }
        };

        if (!isFinishing() || !isPageDestroyed()) {
            countDownTimer.start();
        }
    }

    @Override
    protected void loadData() {
        super.loadData();

        // A non-empty personId extra takes priority. A null or empty extra falls back to the
        // logged-in session's student id.
        if (!TextUtils.isEmpty(personId)) {
            presenter.loadDetentionBoard(personId);
            return;
        }
        presenter.loadDetentionBoard(UserSession.getInstance(this).getStudentId());
    }

    @Override
    protected void createPresenter() {
        presenter = new DetentionBoardPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detention_board;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick and onFinish callbacks, which would otherwise touch
        // views after destruction. Nulling the field also makes the onFinish null check fail.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        if (timeBuilder != null) {
            timeBuilder = null;
        }
    }

    /**
     * The click on btn_check reaches this method through the view binding. The Intent carries no
     * extras, so the list page uses its default title and the session's student id, not this
     * page's personId.
     */
    public void onViewClicked() {
        Intent intent = new Intent();

        startPage(DetentionListActivity.class.getName(), intent);
    }

    @Override
    protected boolean readIntentExtras(Bundle extras) {
        // Both values come from getIntent(), not from the extras argument. A missing key gives
        // null, which initWidget and loadData treat as absent.
        title = getIntent().getStringExtra("title");
        personId = getIntent().getStringExtra("personId");

        return super.readIntentExtras(extras);
    }

    @Override
    public void showDetentionEmpty() {
        // Only a toast is shown; the portrait, badge and remark from any earlier load stay on
        // screen.
        ToastHelper.getInstance(this).showBottom("获取放学信息失败");
    }

    @Override
    public void showDetentionBoard(DetentionBoardInfo boardInfo) {
        // The default portrait is shown while the image loads and again if the load fails.
        // dontTransition draws the result without a cross-fade.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.detention_portrait)
                .placeholder(R.drawable.detention_portrait);

        DrawableTransitionOptions drawableTransitionOptions = new DrawableTransitionOptions()
                .dontTransition();

        String headImageUrl = boardInfo.getPortrait();
        RequestBuilder<Drawable> requestBuilder = Glide.with(this)
                .load(headImageUrl);
        requestBuilder.apply(options);
        requestBuilder.transition(drawableTransitionOptions);
        requestBuilder.into(ivHead);

        // Status 0 hides the dismissal image; any other value shows it.
        if (boardInfo.getStatus() == 0) {
            ivClassOver.setVisibility(View.GONE);
        } else {
            ivClassOver.setVisibility(View.VISIBLE);
        }

        if (boardInfo.isHasDetention()) {
            btnCheck.setVisibility(View.VISIBLE);
        } else {
            btnCheck.setVisibility(View.GONE);
        }

        tvRemark.setText(boardInfo.getRemark());
    }
}
