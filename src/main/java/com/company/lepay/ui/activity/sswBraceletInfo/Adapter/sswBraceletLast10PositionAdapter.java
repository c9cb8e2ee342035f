/*
 * Lists stops, with each row showing the place name, start time and stay time of one entry. Rows
 * are inflated from the last-location layout and bound through the holder's view binding. The list
 * order is whatever the base adapter holds.
 */
package com.company.lepay.ui.activity.sswBraceletInfo.Adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.model.entity.sswBraceletLocationInfoData;

public class sswBraceletLast10PositionAdapter extends BaseRecyclerAdapter<sswBraceletLocationInfoData.LastStopBean> {
    private Activity activity;

    public sswBraceletLast10PositionAdapter(Activity activity) {
        super(activity, 0);
        this.activity = activity;
    }


    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(activity, R.layout.sswbraceletinfo_lastlocation_item, null));
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, sswBraceletLocationInfoData.LastStopBean bean, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The text1 to text3 fields carry the top-location ids, but here they hold the place name,
        // start time and stay time, in that order.
        viewHolder.sswbraceletinfo_toplocation_item_text1.setText(bean.getPlaceName());
        viewHolder.sswbraceletinfo_toplocation_item_text2.setText(bean.getStartTime());
        viewHolder.sswbraceletinfo_toplocation_item_text3.setText(bean.getStayTime());
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView sswbraceletinfo_toplocation_item_text1;
        TextView sswbraceletinfo_toplocation_item_text2;
        TextView sswbraceletinfo_toplocation_item_text3;

        ViewHolder(View view) {
            super(view);
            // Binding fills the three text fields from the row view and fails if the layout lacks
            // any of them.
            ButterKnife.bind(this, view);
        }
    }

}
