/*
 * Lists the current student's cards, using a header row for items of type 1 and a detail row for
 * every other type. getItemViewType2 maps the item type to view type 100 or 101, and
 * onCreateItemViewHolder inflates the matching layout. onBindItem fills only detail rows, and rows
 * of type 2 are shown as expired. Both holders bind their views through ButterKnife.
 */
package com.company.lepay.ui.activity.delay.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.delay.DelayCardItem;

import de.hdodenhof.circleimageview.CircleImageView;

public class DelayCardManageRecyclerAdapter extends BaseRecyclerAdapter<DelayCardItem> {

    public DelayCardManageRecyclerAdapter(Context context) {
        super(context, 0);
    }

    @Override
    protected int getItemViewType2(int position) {
        // Type 1 items become header rows (100); any other type, including expired type 2, uses
        // the detail row (101).
        if(1 == mData.get(position).getType()){
            return 100;
        }else {
            return 101;
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 100) {
            return new HeaderViewHolder(mInflater.inflate(R.layout.delay_card_manage_header, parent, false));
        } else {
            return new ItemViewHolder(mInflater.inflate(R.layout.delay_card_manage_item, parent, false));
        }
    }

    @Override
    protected void onBindItem(RecyclerView.ViewHolder holder, DelayCardItem item, int position) {
        // Header rows get no data bound.
        if (getItemViewType(position) == 101) {
            ItemViewHolder itemViewHolder = (DelayCardManageRecyclerAdapter.ItemViewHolder) holder;
            // The label is the current student's name, then the possessive 的, then the relation
            // name; this needs UserSession to have a current student.
            itemViewHolder.card_relative_name.setText(UserSession.getInstance(mContext).getCurrentStudent().getName() + "的" + item.getRelationName());
            // Placeholder text; both branches below replace it with a prefixed form.
            itemViewHolder.card_relative_time.setText(item.getTime());
            RequestBuilder<Drawable> requestBuilder = Glide.with(mContext).load(item.getPortrait());
            requestBuilder.apply(new RequestOptions().placeholder(new ColorDrawable(Color.TRANSPARENT)));
            // No fade, so a recycled row swaps portraits without animating; the transparent
            // placeholder keeps the previous row's image from showing while the new one loads.
            requestBuilder.transition(new DrawableTransitionOptions().dontTransition());
            requestBuilder.into(itemViewHolder.card_relative_header);

            // Expired cards show the expiry time and hide the state and manage views.
            if (item.getType() == 2) {
                itemViewHolder.card_relative_time.setText("已于" + item.getTime() + "失效");
                itemViewHolder.card_relative_state.setVisibility(View.GONE);
                itemViewHolder.card_relative_manage.setVisibility(View.GONE);

            }else {
                // Visibility is set in every branch because recycled holders keep whatever a
                // previous item left; status 1 hides the state label, and any other status shows
                // it.
                if (item.getStatus() != 1) {
                    itemViewHolder.card_relative_state.setVisibility(View.VISIBLE);
                } else {
                    itemViewHolder.card_relative_state.setVisibility(View.GONE);
                }
                itemViewHolder.card_relative_time.setText("办卡时间：" + item.getTime());
                itemViewHolder.card_relative_manage.setVisibility(View.VISIBLE);
            }
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder{
        CircleImageView card_relative_header;
        AppCompatTextView card_relative_name;
        AppCompatTextView card_relative_state;
        AppCompatTextView card_relative_time;
        AppCompatTextView card_relative_manage;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
