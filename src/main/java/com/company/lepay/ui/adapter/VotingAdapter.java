/*
 * Lists voting candidates (Voting.ItemsListBean) with an image, name, sequence number, vote count
 * and a vote button, and passes taps on that button to the OnVoteListener given to setListener.
 * Candidate rows come through BaseRecyclerAdapter's item callbacks. TitleViewHolder binds a whole
 * Voting object into a header with its title, limit rule, end time and image. Two item flags
 * decide whether a button can be tapped: allowed to vote, and already selected.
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

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.model.entity.Voting;
import com.company.lepay.ui.widget.RoundedCornersTransform;
import com.company.lepay.util.DateUtils;

public class VotingAdapter extends BaseRecyclerAdapter<Voting.ItemsListBean> {
    private Activity activity;
    /**
     * Must be set through setListener before a tappable vote button is pressed, because the click
     * handler calls it directly.
     */
    private OnVoteListener listener;

    public VotingAdapter(Activity context) {
        super(context, 1);
        activity = context;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(activity, R.layout.voting_detail_item_layout, null));
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder rawViewHolder, final Voting.ItemsListBean item, final int p) {
        ViewHolder vh = (ViewHolder) rawViewHolder;

        RoundedCornersTransform dpFormPx = new RoundedCornersTransform(activity, 20.0F);
        dpFormPx.setNeedCorner(true, true, true, true);
        com.bumptech.glide.RequestBuilder<Drawable> drawableRequestBuilder = com.bumptech.glide.Glide.with(activity)
                .load(item.getImg());
        // The chain centre-crops, rounds the corners by 20 px, then crops to a circle, and shows
        // homepage_default while the image loads.
        drawableRequestBuilder.apply(new com.bumptech.glide.request.RequestOptions().centerCrop()
                .transform(new RoundedCorners(20))
                .circleCrop()
                .placeholder(R.drawable.homepage_default));
        drawableRequestBuilder.transition(new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions().crossFade(200)).into(vh.voting_detail_item_img);
        vh.voting_detail_item_name.setText(item.getName());
        vh.voting_detail_item_code.setText("编号: " + item.getSeqNo());
        vh.voting_detail_item_num.setText("票数: "+ item.getVotingCount());
        // The label depends only on the selected flag, not on whether voting is allowed.
        vh.voting_detail_item_vote.setText(item.isHasSelected() ? "已投" : "投票");

        // Holders are recycled, so the listener is cleared first. Otherwise a row that can no
        // longer be voted on would keep the click handler of an earlier item.
        vh.voting_detail_item_vote.setOnClickListener(null);
        // Only an item that is allowed and not yet selected gets the yellow border and a click
        // handler; the other two cases get the gray border and no handler.
        if (item.isIsAllowedVote()) {
            if (item.isHasSelected()) {
                vh.voting_detail_item_vote.setBackgroundResource(R.drawable.all_radius15_gray_border);
            }  else {
                vh.voting_detail_item_vote.setBackgroundResource(R.drawable.all_radius15_yellow_border);
                vh.voting_detail_item_vote.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        // p and item are captured when the row is bound, so the listener gets the
                        // position the row had at its last bind.
                        listener.onVote(p, item);
                    }
                });
            }
        } else {
            vh.voting_detail_item_vote.setBackgroundResource(R.drawable.all_radius15_gray_border);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView voting_detail_item_img;
        TextView voting_detail_item_name;
        TextView voting_detail_item_code;
        TextView voting_detail_item_num;
        TextView voting_detail_item_vote;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {
        TextView voting_detail_title_name;
        TextView voting_detail_title_info;
        TextView voting_detail_title_date;
        ImageView voting_detail_title_img;
        public TitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(Voting v) {
            voting_detail_title_name.setText(v.getTitle());
            // Limit type 1 gives the per-person-per-day wording and any other value the per-person
            // wording, each followed by the limit count.
            voting_detail_title_info.setText(v.getVotingLimitType()==1 ? "投票限制: 每人每天可投递"+v.getVotingLimitTimes()+"票" : "投票限制: 每人可投递"+v.getVotingLimitTimes()+"票");
            voting_detail_title_date.setText(String.format("结束时间: %s", DateUtils.formatDate(v.getEndTime()*1000L)));

            RoundedCornersTransform dpFormPx = new RoundedCornersTransform(activity, 20.0F);
            dpFormPx.setNeedCorner(true, true, true, true);
            com.bumptech.glide.RequestBuilder<Drawable> drawableRequestBuilder = com.bumptech.glide.Glide.with(activity)
                    .load(v.getImg());
            drawableRequestBuilder.apply(new com.bumptech.glide.request.RequestOptions().centerCrop()
                    .transform(new RoundedCorners(20))
                    .circleCrop()
                    .placeholder(R.drawable.homepage_card_default));
            drawableRequestBuilder.transition(new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions().crossFade(200)).into(voting_detail_title_img);
        }
    }

    public void setListener(OnVoteListener l) {
        listener = l;
    }

    public interface OnVoteListener {
        void onVote(int p, Voting.ItemsListBean item);
    }
}
