/*
 * Binds each ReceiveItem of the day's hand-over list into one row: title and time as text, the
 * portrait and the hand-over picture loaded by Glide. BaseRecyclerAdapter holds the items and
 * calls onCreateItemViewHolder and onBindItem; this class only builds the row views and fills
 * them.
 */
package com.company.lepay.ui.activity.delay.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.model.entity.delay.ReceiveItem;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The day's hand-over records of the delay service: who took the child (portrait and title), when,
 * and the picture taken at the hand-over.
 */
public class DelayTransferInfoAdapter extends BaseRecyclerAdapter<ReceiveItem> {

    public DelayTransferInfoAdapter(Context context) {
        super(context, 0);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent but not attached, so the row gets the RecyclerView's layout
        // params and RecyclerView adds it to the list itself.
        return new ItemViewHolder(mInflater.inflate(R.layout.delay_transfer_info_item, parent, false));
    }

    @Override
    protected void onBindItem(RecyclerView.ViewHolder holder, ReceiveItem item, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        itemViewHolder.title.setText(item.getTitle());
        itemViewHolder.time.setText(item.getTime());
        // Glide cancels any earlier request on the same view, so a recycled row does not end up
        // with the portrait of the item it showed before. The default portrait stands in while
        // loading.
        Glide.with(mContext).load(item.getPortrait())
                .apply(new RequestOptions().placeholder(R.drawable.mine_default_portrait))
                .into(itemViewHolder.portrait);
        // A transparent placeholder keeps the picture area blank instead of showing the previous
        // row's picture, and the 200 ms cross-fade softens the new picture's arrival.
        Glide.with(mContext).load(item.getPic())
                .apply(new RequestOptions().placeholder(new ColorDrawable(Color.TRANSPARENT)))
                .transition(new DrawableTransitionOptions().crossFade(200))
                .into(itemViewHolder.picture);
    }

    /**
     * Looks up the four row views once per inflated row, so binding needs no findViewById.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        final CircleImageView portrait;
        final TextView title;
        final TextView time;
        final ImageView picture;

        ItemViewHolder(View itemView) {
            super(itemView);
            portrait = itemView.findViewById(R.id.transfer_portrait);
            title = itemView.findViewById(R.id.transfer_title);
            time = itemView.findViewById(R.id.transfer_time);
            picture = itemView.findViewById(R.id.transfer_pic);
        }
    }
}
