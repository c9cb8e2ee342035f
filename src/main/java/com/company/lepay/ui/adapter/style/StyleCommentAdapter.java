/*
 * Lists the StyleComment entries of one post, each row showing the commenter's name and the
 * comment text. setComments copies the entries in and refreshes. A tap on a row goes through the
 * holder's onItemClick to an OnCommentClickListener, together with the adapter position.
 */
package com.company.lepay.ui.adapter.style;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.model.entity.StyleComment;

import java.util.ArrayList;
import java.util.List;

public class StyleCommentAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<StyleComment> comments;
    private OnCommentClickListener itemClickListener = null;

    public StyleCommentAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Before setComments runs, comments is null and no rows are shown.
        return comments == null ? 0 : comments.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bind(comments.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_style_comment, parent, false);
        return new ViewHolder(view);
    }


    public void setOnItemClickListener(OnCommentClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Clears and refills its own list, copying the caller's entries instead of keeping the
     * caller's list.
     */
    public void setComments(List<StyleComment> comments) {
        if (this.comments != null) {
            this.comments.clear();
        } else {
            this.comments = new ArrayList<>();
        }

        this.comments.addAll(comments);
        notifyDataSetChanged();
    }

    public List<StyleComment> getComments() {
        // When nothing has been set, a new empty list is returned but not stored, so additions to
        // it are lost.
        return comments != null ? comments : new ArrayList<>();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvComment;
        LinearLayout layoutItem;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(StyleComment comment) {
            tvName.setText(comment.getCommentPersonName());
            tvComment.setText(comment.getComment());
            // The row is enabled only for deletable comments; a disabled view does not turn
            // touches into clicks, so only those rows reach onItemClick.
            layoutItem.setEnabled(comment.isCommentCanDelete());
        }

        public void onItemClick(View view) {
            // Skips a holder whose adapter position is -1, and does nothing while no listener is
            // set.
            if ((itemClickListener != null) && (getAdapterPosition() != -1)) {
                itemClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }

    public interface OnCommentClickListener {
        void onItemClick(View view, int position);
    }
}
