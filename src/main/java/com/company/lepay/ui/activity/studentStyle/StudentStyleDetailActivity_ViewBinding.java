/*
 * Binds StudentStyleDetailActivity's view fields to views in its layout and routes clicks on the
 * send view to sendComment. The constructor looks up each view by id and assigns it to the
 * matching field of the target. unbind clears those fields and detaches the click listener, and it
 * can run only once per binding.
 */
package com.company.lepay.ui.activity.studentStyle;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class StudentStyleDetailActivity_ViewBinding implements Unbinder {
    private StudentStyleDetailActivity target;

    /**
     * Kept so unbind can remove the click listener even after the target's tvSend field has been
     * nulled.
     */
    private View sendView;

    public StudentStyleDetailActivity_ViewBinding(final StudentStyleDetailActivity target, View source) {
        this.target = target;

        // Each findRequired call throws with a message naming the field when the id is absent from
        // source, instead of leaving the field null.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvStyleContent = Utils.findRequiredViewAsType(source, R.id.tv_style_content, "field 'tvStyleContent'", TextView.class);
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.tvLikePerson = Utils.findRequiredViewAsType(source, R.id.tv_like_person, "field 'tvLikePerson'", TextView.class);
        target.layoutLike = Utils.findRequiredViewAsType(source, R.id.layout_like, "field 'layoutLike'", LinearLayout.class);
        target.recyclerViewLike = Utils.findRequiredViewAsType(source, R.id.recycler_view_like, "field 'recyclerViewLike'", RecyclerView.class);
        target.ivLine = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'ivLine'", ImageView.class);
        target.tvTimes = Utils.findRequiredViewAsType(source, R.id.tv_times, "field 'tvTimes'", TextView.class);
        target.layoutComment = Utils.findRequiredViewAsType(source, R.id.layout_comment, "field 'layoutComment'", LinearLayout.class);
        target.recyclerViewComment = Utils.findRequiredViewAsType(source, R.id.recycler_view_comment, "field 'recyclerViewComment'", RecyclerView.class);
        target.layoutInfo = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'layoutInfo'", LinearLayout.class);
        target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layoutItem'", RelativeLayout.class);
        // viewLine is declared as a plain View, so no typed cast is needed.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.etCommentSend = Utils.findRequiredViewAsType(source, R.id.et_comment_send, "field 'etCommentSend'", EditText.class);
        View view;
        // tv_send is looked up once and serves both as the tvSend field and as the click source,
        // so the failure message names both.
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'sendComment'");
        target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
        sendView = view;
        // The debouncing listener ignores clicks that arrive in quick succession, so a fast double
        // tap calls sendComment only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendComment();
            }
        });
        target.layoutCommentSend = Utils.findRequiredViewAsType(source, R.id.layout_comment_send, "field 'layoutCommentSend'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        StudentStyleDetailActivity target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to the bound views.
        target.ivHead = null;
        target.tvName = null;
        target.tvTime = null;
        target.tvStyleContent = null;
        target.ivPic = null;
        target.recyclerView = null;
        target.tvLikePerson = null;
        target.layoutLike = null;
        target.recyclerViewLike = null;
        target.ivLine = null;
        target.tvTimes = null;
        target.layoutComment = null;
        target.recyclerViewComment = null;
        target.layoutInfo = null;
        target.layoutItem = null;
        target.viewLine = null;
        target.etCommentSend = null;
        target.tvSend = null;
        target.layoutCommentSend = null;

        sendView.setOnClickListener(null);
        sendView = null;
    }
}
