/*
 * Shows a list of heart-history entries, one row each with a date and a heart-rate value.
 * BaseRecyclerAdapter asks onCreateItemViewHolder for a row, which inflates the item layout into a
 * ViewHolder whose constructor fills its TextView fields through ButterKnife. onBindViewHolder
 * then writes one entity into those fields.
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
import com.company.lepay.model.entity.braceletQueryHeartHistoryData;

public class braceletQueryHeartHistoryListAdapter extends BaseRecyclerAdapter<braceletQueryHeartHistoryData> {
    private Activity activity;


    public braceletQueryHeartHistoryListAdapter(Activity context) {
        super(context, 2);
        this.activity = context;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Every viewType gets the same ViewHolder. Inflating with a null root means the item
        // layout's own root layout_ attributes are not applied, and the parent argument plays no
        // part.
        return new braceletQueryHeartHistoryListAdapter.ViewHolder(View.inflate(activity, R.layout.braceletquery_heart_history_itemlayout, null));
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, braceletQueryHeartHistoryData entity, int position) {
        braceletQueryHeartHistoryListAdapter.ViewHolder viewHolder = (braceletQueryHeartHistoryListAdapter.ViewHolder) holder;
        viewHolder.braceletquery_heart_history_date.setText(entity.getDate());
        // String concatenation appends the per-minute suffix, so a heart rate of 72 is shown as
        // "72次/分".
        viewHolder.braceletquery_heart_history_num.setText(entity.getHeartRate()+"次/分");
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView braceletquery_heart_history_date;
        TextView braceletquery_heart_history_num;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
