/*
 * Lists ranked locations, each row with a rank icon, a position text and a formatted stay
 * duration. onCreateItemViewHolder inflates the row into a ViewHolder bound through ButterKnife.
 * onBindViewHolder picks the icon from the icons array by list position, so the first five rows
 * get the five icons in order and later rows show none.
 */
package com.company.lepay.ui.activity.BraceletQuery.Adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.model.entity.braceletQueryLocationPositionTop5Data;
import com.company.lepay.util.DateUtils;

public class braceletQueryLocationTopHistoryListAdapter extends BaseRecyclerAdapter<braceletQueryLocationPositionTop5Data> {
    private Activity activity;
    /**
     * Holds five rank drawables indexed by row position. The position<5 check in onBindViewHolder
     * matches this length, so adding icons means raising that bound too.
     */
    private int[] icons = {R.drawable.braceletquery_location_1_icon,R.drawable.braceletquery_location_2_icon
            ,R.drawable.braceletquery_location_3_icon,R.drawable.braceletquery_location_4_icon
            ,R.drawable.braceletquery_location_5_icon};
    public braceletQueryLocationTopHistoryListAdapter(Activity context) {
        super(context, 2);
        this.activity = context;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new braceletQueryLocationTopHistoryListAdapter.ViewHolder(View.inflate(activity, R.layout.braceletquery_location_history_top5itemlayout, null));
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, braceletQueryLocationPositionTop5Data entity, int position) {
        braceletQueryLocationTopHistoryListAdapter.ViewHolder viewHolder = (braceletQueryLocationTopHistoryListAdapter.ViewHolder) holder;
        // For example, position 2 gets braceletquery_location_3_icon. VISIBLE is set again because
        // a recycled holder may have been hidden at position 5 or later. INVISIBLE, unlike GONE,
        // keeps the icon's space in the layout.
        if(position<5) {
            viewHolder.braceletquery_location_history_top5item_icon.setImageResource(icons[position]);
            viewHolder.braceletquery_location_history_top5item_icon.setVisibility(View.VISIBLE);
        } else
            viewHolder.braceletquery_location_history_top5item_icon.setVisibility(View.INVISIBLE);
        viewHolder.braceletquery_location_history_top5item_position.setText(entity.getPosition());
        // Unlike the location list adapter, this adds the "停留" prefix even when the duration is
        // zero.
        viewHolder.braceletquery_location_history_top5item_time.setText("停留"+ DateUtils.formatDuration(entity.getDuration()));
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView braceletquery_location_history_top5item_icon;
        TextView braceletquery_location_history_top5item_position;
        TextView braceletquery_location_history_top5item_time;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
