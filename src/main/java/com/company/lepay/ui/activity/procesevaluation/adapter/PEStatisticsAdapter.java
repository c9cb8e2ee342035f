/*
 * Draws statistics button beans as checkbox rows with a title, using the same row layout as the
 * semester list; beans of type 3 show no checkbox.
 */
package com.company.lepay.ui.activity.procesevaluation.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.model.entity.process.PEStatisticsButton;

public class PEStatisticsAdapter extends BaseRecyclerAdapter<PEStatisticsButton.ButtomBean> {

    public PEStatisticsAdapter(Context context) {
        super(context, 0);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new StatisticViewHolder(inflater.inflate(R.layout.pe_checkbox_pop_list_item, parent, false));
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder h, PEStatisticsButton.ButtomBean item, int position) {
        StatisticViewHolder holder = (StatisticViewHolder) h;
        // A null or empty title is shown as empty text.
        holder.label.setText(TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
        // Visibility is set in both branches, so a recycled row does not keep the previous bean's
        // hidden or shown checkbox.
        if (item.getType() == 3){
            holder.checkBox.setVisibility(View.GONE);
        }else {
            holder.checkBox.setVisibility(View.VISIBLE);
        }
        // The checked state is applied even when the checkbox is hidden, keeping it in step with
        // the bean.
        holder.checkBox.setChecked(item.isChecked());
    }

    public static class StatisticViewHolder extends RecyclerView.ViewHolder {

        public TextView label;
        public CheckBox checkBox;

        public StatisticViewHolder(View itemView) {
            super(itemView);
            label = (TextView) itemView.findViewById(R.id.text);
            checkBox = (CheckBox) itemView.findViewById(R.id.check);
        }
    }

}
