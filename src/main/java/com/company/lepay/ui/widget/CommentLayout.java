/*
 * Inflates a bottom comment bar into a given parent and gives setters for its fav, share,
 * comment-text and count views. Callers must use the static delegation factory, because it
 * inflates the bar, attaches it and then runs initView, so every view field is found before any
 * setter is called. Tapping the comment row opens BottomSheetBar.liveCommentEdit, anchored on the
 * bar's root view. The text submitted there goes to whichever CommitCommentCallBack was last
 * passed to setCommitComment.
 */
package com.company.lepay.ui.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.company.lepay.R;

public class CommentLayout {

    /**
     * Kept for the comment editor, which needs the Activity when the comment row is tapped.
     */
    private Activity mContext;
    private View mRootView;
    private ViewGroup mParent;
    private BottomSheetBar mDelegation;
    private ImageView mFavView;
    private ImageView mShareView;
    private TextView mCommentText;
    private FrameLayout mFrameLayout;
    private LinearLayout mCommentLayout;
    private TextView ib_comment_number;

    private CommentLayout(Activity context) {
        this.mContext = context;
    }

    public static CommentLayout delegation(Activity context, ViewGroup parent) {
        CommentLayout hmHelper = new CommentLayout(context);
        // attachToRoot is false, so the inflated view is returned on its own; the next lines add
        // it to the parent explicitly, which places it last among the parent's children.
        hmHelper.mRootView = LayoutInflater.from(context).inflate(R.layout.layout_comment_controller, parent, false);
        hmHelper.mParent = parent;
        hmHelper.mParent.addView(hmHelper.mRootView);
        // Must run after mRootView is set, because every lookup in initView searches inside it.
        hmHelper.initView();
        return hmHelper;
    }

    private void initView() {

        mFavView = (ImageView) mRootView.findViewById(R.id.ib_fav);
        mShareView = (ImageView) mRootView.findViewById(R.id.ib_share);
        mCommentText = (TextView) mRootView.findViewById(R.id.tv_comment);
        mCommentLayout = (LinearLayout) mRootView.findViewById(R.id.ll_comment);
        ib_comment_number =(TextView) mRootView.findViewById(R.id.ib_comment_number);

        mCommentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mCallBack is read when the user submits, not when the row is tapped, so a later
                // setCommitComment still takes effect; with no callback set, the submitted text is
                // dropped.
                BottomSheetBar.liveCommentEdit(mContext, mRootView, new BottomSheetBar.CommitCommentCallBack() {
                    @Override
                    public void commit(String content) {
                        if (mCallBack != null) {
                            mCallBack.commit(content);
                        }
                    }
                });

            }
        });
    }

    /**
     * Delegates to BottomSheetBar's static clearText, so it acts on that shared editor rather than
     * on any field of this instance.
     */
    public void clearText() {
        BottomSheetBar.clearText();
    }

    public TextView getCommentText() {
        return mCommentText;
    }

    public void hideFav() {
        mFavView.setVisibility(View.GONE);
    }

    public void hideShare() {
        mShareView.setVisibility(View.GONE);
    }

    /**
     * Fires the comment row's listener from initView, opening the editor as if the row had been
     * tapped.
     */
    public void performClick() {
        mCommentLayout.performClick();
    }

    public void setCommentHint(String s) {
        mCommentText.setHint(s);
    }

    /**
     * Sets a listener on the comment text view only; the row's own editor listener from initView
     * stays in place.
     */
    public void setCommentListener(View.OnClickListener onClickListener) {
        mCommentText.setOnClickListener(onClickListener);
    }

    /**
     * The count view is set to GONE before the text is written, so after this call it is hidden
     * whatever the size; the number is written as decimal text, e.g. 12 becomes "12".
     */
    public void setCommentNumber(int size){
        ib_comment_number.setVisibility(View.GONE);
        ib_comment_number.setText(size+"");
    }

    CommitCommentCallBack mCallBack;

    public void setCommitComment(CommitCommentCallBack callBack) {
        mCallBack = callBack;
    }

    public void setFavDrawable(int res) {
        mFavView.setImageResource(res);
    }

    public void setFavListener(View.OnClickListener onClickListener) {
        mFavView.setOnClickListener(onClickListener);
    }

    public void setShareListener(View.OnClickListener onClickListener) {
        mShareView.setOnClickListener(onClickListener);
    }

    /**
     * true shows the whole bar and false removes it from layout with GONE; nothing happens if the
     * root view was never inflated.
     */
    public void show(boolean isListHost) {
        if (mRootView != null) {
            if (isListHost) {
                mRootView.setVisibility(View.VISIBLE);
            } else {
                mRootView.setVisibility(View.GONE);
            }

        }
    }

    public interface CommitCommentCallBack {
        void commit(String s);
    }
}
