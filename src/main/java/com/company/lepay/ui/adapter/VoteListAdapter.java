/*
 * Shows VoteHome entries as cards with an image, title, end time and a finished badge.
 * BaseRecyclerAdapter drives the rows through onCreateItemViewHolder and onBindViewHolder, and
 * ButterKnife fills the ViewHolder fields from the item_vote_list layout.
 */
package com.company.lepay.ui.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.model.entity.VoteHome;
import com.company.lepay.util.DateUtils;

public class VoteListAdapter extends BaseRecyclerAdapter<VoteHome> {
    private Activity activity;

    public VoteListAdapter(Activity context) {
        super(context, 2);
        activity = context;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the inflater does not apply the root layout params from the
        // XML.
        return new ViewHolder(View.inflate(activity, R.layout.item_vote_list, null));
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder rawViewHolder, final VoteHome item, final int p) {
        ViewHolder vh = (ViewHolder) rawViewHolder;

        // Status 3 shows the badge. INVISIBLE rather than GONE keeps the badge's space in the
        // layout either way.
        boolean finished = item.getStatus()==3;
        vh.item_vote_list_img_finished.setVisibility(finished ? View.VISIBLE : View.INVISIBLE);

        com.bumptech.glide.RequestBuilder<Drawable> drawableRequestBuilder = com.bumptech.glide.Glide.with(activity)
                .load(item.getImg());
        drawableRequestBuilder.apply(new com.bumptech.glide.request.RequestOptions().centerCrop()
                .placeholder(R.drawable.homepage_card_default));
        drawableRequestBuilder.transition(new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions().crossFade(200)).into(vh.item_vote_list_img);
        vh.item_vote_list_title.setText(item.getTitle());
        // The end time is multiplied by 1000L, which turns seconds into the milliseconds
        // DateUtils.formatDate takes and does the math in long; 1,700,000,000 becomes
        // 1,700,000,000,000.
        vh.item_vote_list_date.setText(String.format("结束时间: %s", DateUtils.formatDate(item.getEndTime()*1000L)));
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView item_vote_list_img;
        ImageView item_vote_list_img_finished;
        TextView item_vote_list_title;
        TextView item_vote_list_date;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
