/*
 * Draws a list of week cells, each with a top label from getWeeknum, a bottom label from getDate
 * and a divider line, and highlights one cell. onBindViewHolder compares each position with
 * selectedPosition, a field of BaseRecyclerAdapter. A change to that field therefore only appears
 * once the affected rows are rebound.
 */
package com.company.lepay.ui.activity.BraceletQuery.Adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.model.entity.braceletQueryLocationHistoryWeekData;

public class braceletQueryLocationHistoryWeekAdapter extends BaseRecyclerAdapter<braceletQueryLocationHistoryWeekData> {
    private Activity activity;

    public braceletQueryLocationHistoryWeekAdapter(Activity context) {
        super(context,0);
        this.activity=context;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(activity, R.layout.braceletquery_location_history_weeknumlayout, null));
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, braceletQueryLocationHistoryWeekData entity, int position) {
        // Divider trace for the rule below: positions 0, 1 and 2 show it, 3 hides it, 4 and 5 show
        // it, and 6 hides it. Without the position==0 test, 0%3 would hide the first divider as
        // well.
        ViewHolder viewHolder=(ViewHolder)holder;
        // Hide the divider on every third item, except the first one.
        viewHolder.braceletquery_location_history_item_line.setVisibility(position==0||position%3!=0?View.VISIBLE:View.GONE);
        viewHolder.braceletquery_location_history_item_toptext.setText(entity.getWeeknum());
        viewHolder.braceletquery_location_history_item_bottomtext.setText(entity.getDate());
        // Both labels get a color on every bind, accent for the selected position and black
        // otherwise. This way a recycled cell never keeps the highlight of the row it showed
        // before.
        viewHolder.braceletquery_location_history_item_toptext.setTextColor(position==selectedPosition?activity.getResources().getColor(R.color.color_accent):activity.getResources().getColor(R.color.black));
        viewHolder.braceletquery_location_history_item_bottomtext.setTextColor(position==selectedPosition?activity.getResources().getColor(R.color.color_accent):activity.getResources().getColor(R.color.black));
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        View braceletquery_location_history_item_line;
        TextView braceletquery_location_history_item_toptext;
        TextView braceletquery_location_history_item_bottomtext;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
