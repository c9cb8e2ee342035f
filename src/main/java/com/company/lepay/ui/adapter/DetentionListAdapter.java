/*
 * Shows DetentionItem rows in a RecyclerView followed by one footer row whose text follows a
 * paging state. setItems fills the list, addItems appends to it, and setState changes the footer.
 * Each of these calls notifyDataSetChanged. getItemViewType tells footer (0) from item (1), so
 * onCreateViewHolder inflates item_footer or item_detention. The footer gets text from
 * getFooterText, and an item row is filled by ViewHolder.bind, which loads the portrait with
 * Glide. Item clicks reach the optional DetentionItemClickListener through the binding's click
 * listener and ViewHolder.onItemClick.
 */
package com.company.lepay.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.model.entity.DetentionItem;
import com.company.lepay.ui.viewholder.FooterViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class DetentionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private DetentionItemClickListener itemClickListener = null;
    private List<DetentionItem> items;
    private int state;

    public DetentionListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // One extra row holds the footer. Until setItems runs the count is 0, so not even the
        // footer shows.
        return items == null ? 0 : items.size() + 1;
    }

    @Override
    public int getItemViewType(int pos) {
        // The last position is the footer. For example, with 3 items the count is 4, position 3 is
        // type 0 and positions 0 to 2 are type 1.
        return pos == getItemCount() - 1 ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This uses the same last-position test as getItemViewType, so the holder cast here
        // matches the type that was created.
        if (position == getItemCount() - 1) {
            ((FooterViewHolder) holder).footerText.setText(getFooterText());
        } else {
            DetentionItem item = items.get(position);
            ((ViewHolder) holder).bind(item);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns only 0 or 1, so one of the two cases always sets the holder.
        RecyclerView.ViewHolder holder = null;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        switch (viewType) {
            case 0:
                View rootView = layoutInflater.inflate(R.layout.item_footer, parent, false);
                holder = new FooterViewHolder(rootView);
                break;
            case 1:
                View itemView = layoutInflater.inflate(R.layout.item_detention, parent, false);
                holder = new ViewHolder(itemView);
                break;
        }
        return holder;
    }

    /**
     * State 1 shows the load-more text and state 2 the no-more text. Any other state, including
     * the initial 0, leaves the footer empty.
     */
    private String getFooterText() {
        String text = "";
        if (state == 1) {
            text = context.getString(R.string.load_more);
        } else if (state == 2) {
            text = context.getString(R.string.no_more);
        }
        return text;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        // A full refresh is needed so the footer row is rebound with the new text.
        notifyDataSetChanged();
    }

    public void addItems(List<DetentionItem> items) {
        // This expects setItems to have run first, because the list is created there.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * The items are copied into the adapter's own list, so later changes to the argument list
     * don't change the rows.
     */
    public void setItems(List<DetentionItem> items) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        } else {
            this.items.clear();
        }
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public interface DetentionItemClickListener {
        void onItemClick(View v, int pos);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvTime;
        CircleImageView imageHead;
        TextView tvTitle;
        TextView tvEndTime;
        TextView tvStatement;
        ImageView ivState;
        RelativeLayout layoutItem;
        TextView tvTeacher;
        TextView tvTips;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        public void onItemClick(View v) {
            int pos = getAdapterPosition();
            // NO_POSITION shows up while a row is being removed or before layout, and such clicks
            // are ignored.
            if (itemClickListener != null && pos != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(v, pos);
            }
        }

        public void bind(DetentionItem item) {
            tvTime.setText(item.getTime());
            tvTitle.setText(item.getTitle());
            // Every bind resets the label and hides the state icon first, so a recycled row
            // doesn't keep a previous item's look. Only status 0 changes the label and shows the
            // icon.
            tvTips.setText("预计结束时间：");
            ivState.setImageResource(R.drawable.detention_status);
            ivState.setVisibility(View.GONE);
            if (item.getStatus() == 0) {
                tvTips.setText("结束时间：");
                ivState.setVisibility(View.VISIBLE);
            }
            tvEndTime.setText(item.getEndTime());
            com.bumptech.glide.RequestBuilder<Drawable> requestBuilder = com.bumptech.glide.Glide
                    .with(context).load(item.getPortrait());
            // circleCrop makes a round bitmap; the same drawable serves as placeholder and error
            // image.
            requestBuilder.apply(new com.bumptech.glide.request.RequestOptions()
                    .error(R.drawable.detention_portrait)
                    .placeholder(R.drawable.detention_portrait).circleCrop());
            requestBuilder.transition(new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions().dontTransition());
            requestBuilder.into(imageHead);
            tvTeacher.setText(item.getTeacherName());
            tvStatement.setText(item.getRemark());
        }
    }
}
