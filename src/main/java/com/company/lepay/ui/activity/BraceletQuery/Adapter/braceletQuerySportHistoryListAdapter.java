/*
 * Shows sport history records in a RecyclerView list on top of BaseRecyclerAdapter. Rows come from
 * the sport history item layout, and ButterKnife fills the holder's four text views. Each bind
 * copies the record's date, steps, distance and calories into those views.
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

public class braceletQuerySportHistoryListAdapter extends BaseRecyclerAdapter<braceletQuerySportHistoryData> {
    private Activity activity;
    public braceletQuerySportHistoryListAdapter(Activity activity) {
        // The activity goes to the base adapter and is also stored, because row inflation below
        // needs it.
        super(activity, 2);
        this.activity = activity;
    }
    
    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // A new row view is inflated for each holder that the base adapter asks for.
        return new ViewHolder(View.inflate(activity, R.layout.braceletquery_sport_history_itemlayout,null));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, braceletQuerySportHistoryData o, int position) {
        ViewHolder vh = (ViewHolder)holder;
        vh.braceletquery_sport_history_date.setText(o.getDate());
        // Unlike the sleep adapter, the values are passed to setText as they come from the record,
        // with no unit conversion or label.
        vh.braceletquery_sport_history_steps.setText(o.getSteps());
        vh.braceletquery_sport_history_mileage.setText(o.getDistance());
        vh.braceletquery_sport_history_calorie.setText(o.getCalories());
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView braceletquery_sport_history_date;
        TextView braceletquery_sport_history_steps;
        TextView braceletquery_sport_history_mileage;
        TextView braceletquery_sport_history_calorie;

        ViewHolder(View view) {
            super(view);
            // Runs the generated binding, which assigns the four package-private fields from this
            // row view.
            ButterKnife.bind(this, view);
        }
    }
}
