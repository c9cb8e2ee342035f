/*
 * Shows daily records as a list of dates, one row per record, using the date item layout. The
 * nested holder gets its text view from the matching ViewBinding class when ButterKnife binds it.
 */
package com.company.lepay.ui.activity.dailyRecord;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.model.entity.DailyItem;

public class DailyListAdapter extends BaseRecyclerAdapter<DailyItem> {
    public DailyListAdapter(Activity context) {
        super(context, 2);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.daily_item_listitem, parent, false));
    }

    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder holder, DailyItem data, final int position) {
        ViewHolder subHolder = (ViewHolder) holder;
        // A null or empty date is shown as an empty string, so a row reused from an earlier record
        // does not keep that record's date.
        subHolder.daily_list_time.setText(TextUtils.isEmpty(data.getDate()) ? "" : data.getDate());
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView daily_list_time;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
