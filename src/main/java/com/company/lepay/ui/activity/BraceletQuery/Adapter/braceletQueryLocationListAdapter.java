/*
 * Lists location entries, each row showing a start time, how long the stay lasted and a position
 * text. onCreateItemViewHolder inflates the row layout into a ViewHolder bound by ButterKnife, and
 * onBindViewHolder formats the stay period with DateUtils.formatDuration. A public
 * HeaderViewHolder with three TextViews is bound the same way from any header view handed to it.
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
import com.company.lepay.model.entity.braceletQueryLocationListData;
import com.company.lepay.util.DateUtils;

public class braceletQueryLocationListAdapter extends BaseRecyclerAdapter<braceletQueryLocationListData> {
    private Activity activity;

    public braceletQueryLocationListAdapter(Activity context) {
        super(context,3);
        this.activity=context;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(activity, R.layout.braceletquery_location_itemlayout, null));
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, braceletQueryLocationListData entity, int position) {
        ViewHolder viewHolder=(ViewHolder)holder;
        viewHolder.braceletquery_location_item_date.setText(entity.getStartTime());
        // A period of zero or less still calls setText, with an empty string, so a recycled row
        // does not keep the stay text of its previous entity. A positive period gets the prefix
        // "停留" before the formatted duration.
        viewHolder.braceletquery_location_item_period.setText(entity.getPeriod()>0?"停留"+DateUtils.formatDuration(entity.getPeriod())
                :"");
        viewHolder.braceletquery_location_item_info.setText(entity.getPosition());
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView braceletquery_location_item_date;
        TextView braceletquery_location_item_period;
        TextView braceletquery_location_item_info;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView braceletquery_location_time;
        public TextView braceletquery_location_position;
        public TextView braceletquery_location_lastposition;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
