/*
 * Lists daily history rows that carry a date, step count, distance and calorie value, built from
 * braceletQuerySportHistoryData entities. BaseRecyclerAdapter calls onCreateItemViewHolder to
 * inflate each row into a ViewHolder, whose constructor binds its four TextViews through
 * ButterKnife, and onBindViewHolder then copies one entity's getters into them. HeaderViewHolder
 * is a separate public holder that wraps a NoRecyclerView list and is bound the same way from
 * whatever view is passed to its constructor.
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
import com.company.lepay.model.entity.braceletQuerySportHistoryData;
import com.company.lepay.ui.widget.NoRecyclerView;

public class braceletQueryLocationHistoryListAdapter extends BaseRecyclerAdapter<braceletQuerySportHistoryData> {
    private Activity activity;

    public braceletQueryLocationHistoryListAdapter(Activity context) {
        super(context, 3);
        this.activity = context;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Every viewType gets the plain row ViewHolder. The null root means the item layout's own
        // root layout_ attributes are not applied.
        return new braceletQueryLocationHistoryListAdapter.ViewHolder(View.inflate(activity, R.layout.braceletquery_location_history_itemlayout, null));
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, braceletQuerySportHistoryData entity, int position) {
        braceletQueryLocationHistoryListAdapter.ViewHolder viewHolder = (braceletQueryLocationHistoryListAdapter.ViewHolder) holder;
        viewHolder.braceletquery_sport_history_date.setText(entity.getDate());
        // Unlike the heart-rate adapter, these values go to setText exactly as the getters return
        // them, with no unit text added.
        viewHolder.braceletquery_sport_history_steps.setText(entity.getSteps());
        viewHolder.braceletquery_sport_history_mileage.setText(entity.getDistance());
        viewHolder.braceletquery_sport_history_calorie.setText(entity.getCalories());
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView braceletquery_sport_history_date;
        TextView braceletquery_sport_history_steps;
        TextView braceletquery_sport_history_mileage;
        TextView braceletquery_sport_history_calorie;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public NoRecyclerView braceletquery_location_history_header_list;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
