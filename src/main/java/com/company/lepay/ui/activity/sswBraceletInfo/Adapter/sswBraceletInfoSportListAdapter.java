/*
 * Shows a step-count ranking with one row per person: rank number, round portrait, name, class
 * name and steps. Each bind sets the texts directly from one ranking entry. It also starts an
 * asynchronous Glide load of the entry's portrait into the round image view.
 */
package com.company.lepay.ui.activity.sswBraceletInfo.Adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.model.entity.sswBraceletSportRankData;

import de.hdodenhof.circleimageview.CircleImageView;

public class sswBraceletInfoSportListAdapter extends BaseRecyclerAdapter<sswBraceletSportRankData> {
    private Activity activity;

    public sswBraceletInfoSportListAdapter(Activity activity) {
        super(activity, 0);
        this.activity = activity;
    }


    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(activity, R.layout.sswbraceletinfo_sportlist_item, null));
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, sswBraceletSportRankData data, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Concatenating with a string literal makes the argument a String, so setText receives
        // text; the steps line below does the same.
        viewHolder.sswbraceletinfosport_list_ranking.setText(data.getRank() + "");
        // Glide.with(activity) ties the load to the activity's lifecycle, so the request is paused
        // or cleared along with it.
        RequestBuilder<Drawable> portraitRequest = Glide
                .with(activity)
                .load(data.getPortrait());
        // The default portrait shows while loading and also replaces the image when the load
        // fails.
        portraitRequest.apply(new RequestOptions()
                .error(R.drawable.mine_default_portrait)
                .placeholder(R.drawable.mine_default_portrait));
        // The into call starts the load and, for a recycled row, replaces any earlier request on
        // the same image view.
        portraitRequest.into(viewHolder.sswbraceletinfo_sportlist_item_portrait);
        viewHolder.sswbraceletinfo_sportlist_item_name.setText(data.getName());
        viewHolder.sswbraceletinfo_sportlist_item_info.setText(data.getClassName());
        viewHolder.sswbraceletinfosport_list_steps.setText(data.getSteps() + "");
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView sswbraceletinfosport_list_ranking;
        CircleImageView sswbraceletinfo_sportlist_item_portrait;
        TextView sswbraceletinfo_sportlist_item_name;
        TextView sswbraceletinfo_sportlist_item_info;
        TextView sswbraceletinfosport_list_steps;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
