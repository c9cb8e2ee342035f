/*
 * Shows sleep history records in a RecyclerView list through BaseRecyclerAdapter. Each row is
 * inflated from the sleep history item layout. Its holder gets its text views through ButterKnife.
 * Binding writes the record's date and its total, deep and light sleep values, each split into
 * hours and minutes.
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
import com.company.lepay.model.entity.braceletQuerySleepData;

public class braceletQuerySleepHistoryListAdapter extends BaseRecyclerAdapter<braceletQuerySleepData> {
    private Activity activity;
    public braceletQuerySleepHistoryListAdapter(Activity activity) {
        // The activity is handed to the base adapter and also kept here, because
        // onCreateDefaultViewHolder inflates rows with it.
        super(activity, 2);
        this.activity = activity;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(activity, R.layout.braceletquery_sleep_history_itemlayout,null));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, braceletQuerySleepData o, int position) {
        ViewHolder vh = (ViewHolder)holder;
        vh.braceletquery_sleep_history_item_date.setText(o.getDate());
        // The value is split with division and remainder by 60. For example, 485 gives 485/60 = 8
        // and 485%60 = 5, shown as 8 with the hour unit and 5 with the minute unit.
        vh.braceletquery_sleep_history_item_total.setText(o.getTotal()/60+"小时"+o.getTotal()%60+"分");
        // Only the deep line carries a label before its hours and minutes. The total and light
        // lines show the bare figure.
        vh.braceletquery_sleep_history_item_deep.setText("深睡:     "+o.getDeep()/60+"小时"+o.getDeep()%60+"分");
        vh.braceletquery_sleep_history_item_light.setText(o.getShallow()/60+"小时"+o.getShallow()%60+"分");
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView braceletquery_sleep_history_item_date;
        TextView braceletquery_sleep_history_item_total;
        TextView braceletquery_sleep_history_item_deep;
        TextView braceletquery_sleep_history_item_light;

        ViewHolder(View view) {
            super(view);
            // ButterKnife.bind runs the generated ViewHolder_ViewBinding constructor. That
            // constructor fills the four package-private fields above from this row view.
            ButterKnife.bind(this, view);
        }
    }
}
