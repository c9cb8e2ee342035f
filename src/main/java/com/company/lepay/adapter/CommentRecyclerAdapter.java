/*
 * Renders a list of Comment items, each with the author's name, text and time, a like toggle with
 * a count, a color-coded avatar under a loaded portrait, and up to three reply rows. For each
 * reply it keeps, onBindViewHolder inflates a reply row into item_comment_replies and passes it to
 * bindReply. Like toggles on comments and on replies both go to the single CommentActionListener
 * set through setReplyListener; without a listener, a toggle only changes the view. The listener
 * field is read when a toggle fires, not when the row is bound, so setting it later still reaches
 * rows already on screen.
 */
package com.company.lepay.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.model.entity.Comment;
import com.company.lepay.model.entity.ReplyComment;
import com.company.lepay.ui.widget.praise.PraiseView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CommentRecyclerAdapter extends BaseRecyclerAdapter<Comment> {

    /**
     * These are avatar background colors picked by position modulo the six entries, so the pattern
     * repeats every six rows; for example, position 7 gives 7 % 6 = 1, the second color.
     */
    public int[] colors = new int[]{0xFF51C6EC, 0xFF51ECAC, 0xFFEE76D3, 0xFF51ECD1, 0xFFFA6D9B,
            0xFFFFB45B};
    private CommentActionListener replyListener;

    /**
     * Receives like changes. onReplyPraised passes the parent comment along with the reply that
     * was toggled.
     */
    public interface CommentActionListener {
        void onCommentPraised(Comment comment, boolean isPraised);

        void onReplyPraised(Comment comment, ReplyComment replyComment, boolean isPraised);
    }

    public CommentRecyclerAdapter(Context context) {
        super(context, 2);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_comment_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public void setReplyListener(CommentActionListener replyListener) {
        this.replyListener = replyListener;
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, final Comment comment, int position) {
        ViewHolder p_viewHolder = (ViewHolder) holder;
        p_viewHolder.item_name_tv.setText(comment.getRealName());
        p_viewHolder.item_like_description.setText(comment.getComment());
        p_viewHolder.item_likes_number.setText(comment.getFormatLikesNum() + "");
        p_viewHolder.item_like_description.setText(comment.getComment());
        p_viewHolder.item_comment_time.setText(comment.getCommentTime());
        p_viewHolder.item_like_flag.setChecked(comment.isHasFabulousComment());

        // Both branches set the count color because holders are recycled. The color tracks the
        // same isHasFabulousComment flag that sets the toggle.
        if (comment.isHasFabulousComment()) {
            p_viewHolder.item_likes_number.setTextColor(0xFF89CCEC);
        } else {
            p_viewHolder.item_likes_number.setTextColor(0xFFA5A5A5);
        }

        // The color follows the adapter position, not the comment, so the same comment can get
        // another color once the list shifts.
        ColorDrawable colorDrawable = new ColorDrawable(colors[position % colors.length]);
        p_viewHolder.item_header_bg.setImageDrawable(colorDrawable);
        p_viewHolder.item_header_name.setText(TextUtils.isEmpty(comment.getRealName()) ? "" : comment.getRealName());
        // The portrait loads with a fully transparent placeholder (ARGB 0) and no transition, so a
        // recycled row switches images without a fade.
        final RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                .load(comment.getPortrait());
        requestBuilder.apply(new RequestOptions().placeholder(new ColorDrawable(0)));
        requestBuilder.transition(new DrawableTransitionOptions().dontTransition());
        requestBuilder.into(p_viewHolder.item_header);

        // This replaces any listener left on a recycled holder. The anonymous class captures this
        // bind's final comment, so a toggle reports the comment currently shown.
        p_viewHolder.item_like_flag.setOnPraisCheckedListener(new PraiseView.OnPraisCheckedListener() {
            @Override
            public void onPraisChecked(boolean checked) {
                if (replyListener != null) {
                    replyListener.onCommentPraised(comment, checked);
                }
            }
        });

        //子评论
        p_viewHolder.item_comment_replies.removeAllViews();
        // The container was emptied just above, so rebinding a recycled holder never piles up
        // rows. Only indexes 0 to 2 get a row; for example, 5 replies produce 3 rows, and a null
        // or empty list leaves the container empty.
        List<ReplyComment> replyCommentList = comment.getReply();
        if (replyCommentList != null && replyCommentList.size() > 0) {
            int replyCount = replyCommentList.size();
            for (int i = 0; i < replyCount; i++) {
                if (i < 3) {
                    // The row is inflated against the container with attachToRoot false, so it
                    // gets the container's layout params. It is then added explicitly before
                    // bindReply fills it.
                    View view = inflater.inflate(R.layout.adapter_comment_reply, p_viewHolder.item_comment_replies, false);
                    p_viewHolder.item_comment_replies.addView(view);
                    bindReply(view, replyCommentList.get(i), comment);
                }
            }
            if (replyCommentList.size() > 3) {
            }

        }
    }


    /**
     * There is no holder for reply rows, so each call looks its views up by id in the freshly
     * inflated row. The reply layout must provide these ids. Text, toggle state and count color
     * are set as for a comment, and the toggle reports both the reply and its parent comment.
     */
    private void bindReply(View view, final ReplyComment reply, final Comment comment) {
        TextView item_like_description = (TextView) view.findViewById(R.id.item_like_description);
        TextView item_likes_number = (TextView) view.findViewById(R.id.item_likes_number);
        PraiseView item_like_flag = (PraiseView) view.findViewById(R.id.item_like_flag);
        LinearLayout item_like_layout = (LinearLayout) view.findViewById(R.id.item_like_layout);
        TextView item_name_tv = (TextView) view.findViewById(R.id.item_name_tv);
        TextView item_comment_time = (TextView) view.findViewById(R.id.item_comment_time);

        item_like_description.setText(reply.getReply());
        item_comment_time.setText(reply.getReplyTime());
        item_like_flag.setChecked(reply.isHasFabulousReply());
        item_likes_number.setText(reply.getFormatLikesNum() + "");
        item_name_tv.setText(reply.getReplyPersonType());

        // The count color follows isHasFabulousReply, the same flag used for the toggle state.
        if (reply.isHasFabulousReply()) {
            item_likes_number.setTextColor(0xFF89CCEC);
        } else {
            item_likes_number.setTextColor(0xFFA5A5A5);
        }

        item_like_flag.setOnPraisCheckedListener(new PraiseView.OnPraisCheckedListener() {
            @Override
            public void onPraisChecked(boolean checked) {
                if (replyListener != null) {
                    replyListener.onReplyPraised(comment, reply, checked);
                }
            }
        });

    }

    /**
     * These fields are filled by CommentRecyclerAdapter$ViewHolder_ViewBinding during
     * ButterKnife.bind in the constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView item_like_description;
        TextView item_likes_number;
        PraiseView item_like_flag;
        LinearLayout item_like_layout;
        TextView item_name_tv;
        CircleImageView item_header_bg;
        TextView item_header_name;
        CircleImageView item_header;
        TextView item_comment_time;
        LinearLayout item_comment_replies;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
