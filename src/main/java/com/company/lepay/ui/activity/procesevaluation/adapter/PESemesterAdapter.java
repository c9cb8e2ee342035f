/*
 * Draws semester beans as checkbox rows showing each name and checked state, with
 * BaseRecyclerAdapter passing each bean and position to onBindViewHolder and supplying the
 * inflater used here.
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
import com.company.lepay.model.entity.process.PESemesterBean;

public class PESemesterAdapter extends BaseRecyclerAdapter<PESemesterBean> {

    public PESemesterAdapter(Context context) {
        super(context, 0);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new SemesterViewHolder(inflater.inflate(R.layout.pe_checkbox_pop_list_item, parent, false));
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder h, PESemesterBean item, int position) {
        SemesterViewHolder holder = (SemesterViewHolder) h;
        // A null or empty name is shown as empty text.
        holder.label.setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName());
        // The checked state is set on every bind, so a recycled row shows this bean's state and
        // not a previous row's.
        holder.checkBox.setChecked(item.isChecked());
    }

    /**
     * Holds the label and checkbox of the checkbox row layout that the statistics list also uses.
     */
    public static class SemesterViewHolder extends RecyclerView.ViewHolder {

        public TextView label;
        public CheckBox checkBox;

        public SemesterViewHolder(View itemView) {
            super(itemView);
            label = (TextView) itemView.findViewById(R.id.text);
            checkBox = (CheckBox) itemView.findViewById(R.id.check);
        }
    }

}
