/*
 * Shows one student-style post with its author, time, text, pictures, likes and comments, and lets
 * the user add or delete comments. initArgs reads the post id and flags from the launching intent,
 * and initWidget wires up the picture grid, like grid, comment list and comment box. initData asks
 * StylePresenter for the detail, which is drawn by showStyleDetail. showStyleResult and
 * showStyleError both reload the detail and post an EventBusMsg tagged "StudentStyle". A
 * TextWatcher on the comment box enables the send button only while the box has text and caps
 * input at 50 characters.
 */
package com.company.lepay.ui.activity.studentStyle;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.company.lepay.R;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.listener.AbstractDialogClickListener;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.EventBusMsg;
import com.company.lepay.model.entity.StyleComment;
import com.company.lepay.model.entity.StyleDetail;
import com.company.lepay.model.entity.StyleItem;
import com.company.lepay.presenter.StylePresenter;
import com.company.lepay.view.StyleView;
import com.company.lepay.ui.adapter.style.StyleCommentAdapter;
import com.company.lepay.ui.adapter.style.StyleLikeAdapter;
import com.company.lepay.ui.adapter.style.StylePicAdapter;
import com.company.lepay.ui.dialog.AlertDialogs;
import com.company.lepay.util.KeyboardUtil;
import com.company.lepay.util.UiHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StudentStyleDetailActivity extends BaseBackActivity<StylePresenter> implements StyleView, TextWatcher {

    /**
     * These view fields are assigned by StudentStyleDetailActivity_ViewBinding and nulled by its
     * unbind, so they hold no views before binding or after unbinding.
     */
    RecyclerView recyclerViewComment;
    RecyclerView recyclerViewLike;
    RecyclerView recyclerView;
    TextView tvName;
    TextView tvTime;
    TextView tvStyleContent;
    TextView tvTimes;
    ImageView ivPic;
    TextView tvLikePerson;
    LinearLayout layoutLike;
    LinearLayout layoutComment;
    ImageView ivLine;
    LinearLayout layoutInfo;
    RelativeLayout layoutItem;
    CircleImageView ivHead;
    View viewLine;
    EditText etCommentSend;
    TextView tvSend;
    LinearLayout layoutCommentSend;

    private StylePicAdapter picAdapter;
    private StyleCommentAdapter commentAdapter;
    private StyleLikeAdapter likeAdapter;
    private String personId;
    /**
     * True when the launching intent asked for the keyboard to open on arrival; onStop also reads
     * it to decide how focus is handed back.
     */
    private boolean showKeyboard;
    /**
     * Post id from the intent; -1 means the extra was missing.
     */
    private int detailId;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_student_style_detail;
    }

    @Override
    protected boolean initArgs(Bundle savedInstanceState) {
        showKeyboard = getIntent().getBooleanExtra("isShowKeyBoards", false);
        personId = getIntent().getStringExtra("personId");
        detailId = getIntent().getIntExtra("detailId", -1);
        // A missing id is reported with a bottom toast and then goes through showStyleResult, the
        // same reload path used after comment actions.
        if (detailId == -1) {
            ToastHelper.getInstance(this).showBottom("获取详情失败");
            showStyleResult(this);
        }
        // When the intent carries no personId, the logged-in session's student id is used.
        if (TextUtils.isEmpty(personId)) {
            personId = UserSession.getInstance(this).getStudentId();

        }
        return super.initArgs(savedInstanceState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
    }

    @Override
    protected void initPresenter() {
        presenter = new StylePresenter(this);

    }

    @Override
    protected void initWidget() {

        super.initWidget();
        titleBar.setTitleText(R.string.student_style);

        picAdapter = new StylePicAdapter(this, false);

        recyclerView.setHasFixedSize(true);
        // Posts with several pictures lay them out three per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(picAdapter);
        recyclerView.setNestedScrollingEnabled(false);

        commentAdapter = new StyleCommentAdapter(this);
        recyclerViewComment.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewComment.setNestedScrollingEnabled(false);
        recyclerViewComment.setAdapter(commentAdapter);
        // Send starts disabled; onTextChanged enables it once the box has text.
        tvSend.setEnabled(false);
        commentAdapter.setOnItemClickListener(new StyleCommentAdapter.OnCommentClickListener() {
            @Override
            public void onItemClick(View view, final int positionComment) {
                final List<StyleComment> comments = commentAdapter.getComments();
                // Guards the get below, so a click on an empty list does nothing.
                if (comments.isEmpty()) {
                    return;
                }

                // 需要删除评论

                final StyleComment styleComment = comments.get(positionComment);
                AlertDialog.Builder alert = AlertDialogs.create(StudentStyleDetailActivity.this);
                alert.setMessage("确认删除此条评论？");
                alert.setNegativeButton("取消", null);
                // Deletion runs only after the user confirms; the negative button just closes the
                // dialog and leaves the comment.
                alert.setPositiveButton("确定", new AbstractDialogClickListener() {
                    @Override
                    protected void handleClick(DialogInterface dialog, int which) {
                        StudentStyleDetailActivity.this.presenter.deleteStyle(detailId, styleComment.getCommentId());
                    }
                });
                alert.show();


            }
        });

        likeAdapter = new StyleLikeAdapter(this);
        // Likers are shown five per row.
        recyclerViewLike.setLayoutManager(new GridLayoutManager(this, 5));
        recyclerViewLike.setAdapter(likeAdapter);
        recyclerViewLike.setNestedScrollingEnabled(false);

        etCommentSend.addTextChangedListener(this);

        // When the keyboard was requested, the edit field is made focusable and the keyboard is
        // asked for 500 ms later; otherwise the surrounding container is made focusable instead.
        if (showKeyboard) {
            etCommentSend.setFocusableInTouchMode(true);
            etCommentSend.setFocusable(true);
            etCommentSend.postDelayed(new Runnable() {
                @Override
                public void run() {
                    KeyboardUtil.showKeyboard(etCommentSend, StudentStyleDetailActivity.this);
                }
            }, 500);
        } else {
            layoutCommentSend.setFocusableInTouchMode(true);
            layoutCommentSend.setFocusable(true);
        }
    }

    @Override
    protected void initData() {
        super.initData();

        presenter.loadStyleDetail(detailId);

    }

    @Override
    protected void onStop() {

        // When the keyboard had been requested, focusability moves from the edit field back to its
        // container before the screen stops.
        if (showKeyboard) {
            layoutCommentSend.setFocusableInTouchMode(true);
            layoutCommentSend.setFocusable(true);

            etCommentSend.setFocusableInTouchMode(false);
            etCommentSend.setFocusable(false);
        }
        // The keyboard is hidden only if it is currently shown.
        if (KeyboardUtil.isKeyboardShown(this)) {
            KeyboardUtil.hideKeyboard(etCommentSend, this);
        }

        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Send is blue and enabled for any non-empty text, and grey and disabled otherwise.
        if (!TextUtils.isEmpty(etCommentSend.getText().toString())) {
            tvSend.setTextColor(Color.parseColor("#4696db"));
            tvSend.setEnabled(true);
        } else {
            tvSend.setTextColor(Color.parseColor("#bdbdbd"));
            tvSend.setEnabled(false);
        }

        Editable editable = etCommentSend.getText();
        int len = editable.length();

        // Example: a paste that brings the text to 60 characters with the cursor at 60 keeps the
        // first 50 characters, and the cursor is clamped to 50. The setText call fires this
        // watcher again, but at length 50 the cap is not hit, so it stops there.
        if (len > 50) {
            ToastHelper.getInstance(this).showBottom("最多输入50字");
            // The cursor end is read before setText, because setText replaces the text and its
            // selection.
            int selEndIndex = Selection.getSelectionEnd(editable);
            String str = editable.toString();
            //截取新字符串
            String newStr = str.substring(0, 50);
            etCommentSend.setText(newStr);
            editable = etCommentSend.getText();

            //新字符串的长度
            int newLen = editable.length();
            //旧光标位置超过字符串长度
            if (selEndIndex > newLen) {
                selEndIndex = editable.length();
            }
            //设置新光标所在的位置
            Selection.setSelection(editable, selEndIndex);

        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void showStyleList(List<StyleItem> list) {

    }

    @Override
    public void showLoadingStyle() {

    }

    @Override
    public void hideLoadingStyle() {

    }

    /**
     * The ViewBinding calls this on a click of the send view. Text that
     * UiHelper.containsIllegalChar flags is rejected with a toast and left in the box. Otherwise
     * the keyboard is hidden, the text is submitted for detailId and the box is cleared, which
     * through onTextChanged disables send again.
     */
    public void sendComment() {
        if (UiHelper.containsIllegalChar(etCommentSend.getText().toString())){
            ToastHelper.getInstance(this).showBottom("评论内容不能使用表情哦！");
            return;
        }
        KeyboardUtil.hideKeyboard(etCommentSend, this);
        presenter.submitStyle(detailId, etCommentSend.getText().toString());
        etCommentSend.setText("");
    }

    /**
     * Reloads the detail so the screen shows the change, then posts an EventBusMsg tagged
     * "StudentStyle" with true on the default bus for any subscribers.
     */
    @Override
    public void showStyleResult(Object result) {
        initData();
        EventBus.getDefault().post(new EventBusMsg("StudentStyle", true));
    }

    @Override
    public void showStyleResultAt(Object result, int position) {

    }

    @Override
    public void showStyleDetail(StyleDetail styleDetail) {
        // The portrait shows the default image as a placeholder while loading and appears without
        // a transition.
        RequestBuilder<Drawable> thumbnail = Glide.with(this).load(styleDetail.getPortrait());
        thumbnail.apply(new RequestOptions().placeholder(R.drawable.mine_default_portrait));
        thumbnail.transition(new DrawableTransitionOptions().dontTransition());
        thumbnail.into(ivHead);

        tvName.setText(styleDetail.getPublisherName());
        tvTime.setText(styleDetail.getPublishTime());
        tvStyleContent.setVisibility(TextUtils.isEmpty(styleDetail.getDesc()) ? View.GONE : View.VISIBLE);
        tvStyleContent.setText(styleDetail.getDesc());
        // Exactly one picture goes into the large single ImageView. Two or more go to the
        // three-column grid as a list of their URLs. With none, or a null list, both are hidden.
        if (null != styleDetail.getImgs() && styleDetail.getImgs().size() > 0) {
            if (styleDetail.getImgs().size() > 1) {
                recyclerView.setVisibility(View.VISIBLE);
                ivPic.setVisibility(View.GONE);
                List<String> urls = new ArrayList<>();
                for (StyleDetail.ImgsBean k : styleDetail.getImgs()) {
                    urls.add(k.getUrl());
                }
                picAdapter.setPhotoPaths(urls);
            } else {
                Glide.with(this).load(styleDetail.getImgs().get(0).getUrl()).into(ivPic);

                recyclerView.setVisibility(View.GONE);
                ivPic.setVisibility(View.VISIBLE);
            }
        } else {
            recyclerView.setVisibility(View.GONE);
            ivPic.setVisibility(View.GONE);
        }

        if (null != styleDetail.getThumbNames() && styleDetail.getThumbNames().size() > 0) {
            recyclerViewLike.setVisibility(View.VISIBLE);
            layoutLike.setVisibility(View.VISIBLE);
            // The count is the list size; for example, three names give "3" followed by the
            // suffix.
            tvLikePerson.setText(String.format("%s次点赞", styleDetail.getThumbNames().size()));
            likeAdapter.setThumbNames(styleDetail.getThumbNames());
        } else {
            recyclerViewLike.setVisibility(View.GONE);
            layoutLike.setVisibility(View.GONE);
        }

        // Comments follow the same rule as likes: the section and its count appear only for a
        // non-null, non-empty list.
        if (null != styleDetail.getCommentList() && styleDetail.getCommentList().size() > 0) {
            recyclerViewComment.setVisibility(View.VISIBLE);
            layoutComment.setVisibility(View.VISIBLE);
            tvTimes.setText(String.format("%s次评论", styleDetail.getCommentList().size()));
            commentAdapter.setComments(styleDetail.getCommentList());
        } else {
            recyclerViewComment.setVisibility(View.GONE);
            layoutComment.setVisibility(View.GONE);
        }

        // The comment box and its divider appear only when the detail allows commenting.
        if (styleDetail.isCanComment()) {
            viewLine.setVisibility(View.VISIBLE);
            layoutCommentSend.setVisibility(View.VISIBLE);
        } else {
            viewLine.setVisibility(View.GONE);
            layoutCommentSend.setVisibility(View.GONE);
        }


        // The separator between likes and comments shows only when both sections are visible.
        if (null != styleDetail.getThumbNames() && styleDetail.getThumbNames().size() > 0 && null != styleDetail.getCommentList() && styleDetail.getCommentList().size() > 0) {
            ivLine.setVisibility(View.VISIBLE);
        } else {
            ivLine.setVisibility(View.GONE);
        }
    }

    @Override
    public void showStyleError(Object error) {
        // Shows a bottom toast, then does the same reload and EventBus post as showStyleResult.
        ToastHelper.getInstance(this).showBottom("删除评论成功");
        initData();
        EventBus.getDefault().post(new EventBusMsg("StudentStyle", true));
    }
}
