/*
 * Lists dated records as rows showing date, step count, distance and calories, with units appended
 * in Chinese text. Each bind fills the four text views from one record. It then sets the
 * visibility of a connector view from the row's position and the size of the base adapter's data
 * list.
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
import com.company.lepay.model.entity.sswBraceletSportExcessData;

public class sswBraceletInfoSportExcessAdapter extends BaseRecyclerAdapter<sswBraceletSportExcessData.RecordsBean> {
    private Activity activity;

    public sswBraceletInfoSportExcessAdapter(Activity activity) {
        super(activity, 2);
        this.activity = activity;
    }


    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(activity, R.layout.sswbraceletinbfo_sportexcess_item, null));
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, sswBraceletSportExcessData.RecordsBean bean, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.sswbraceletinbfo_sportexcess_time.setText(bean.getDate());
        // Each value is joined with its unit label into one String before setText.
        viewHolder.sswbraceletinbfo_sportexcess_steps.setText(bean.getStep() + "步");
        viewHolder.sswbraceletinbfo_sportexcess_mileage.setText(bean.getDistances() + "公里");
        viewHolder.sswbraceletinbfo_sportexcess_kcal.setText(bean.getCalories() + "卡路里");
        // The connecting line is hidden for a single entry and for the last one.
        if (getDataList().size() <= 1) {
            viewHolder.sswbraceletinbfo_sportexcess_item_leftbottom.setVisibility(View.INVISIBLE);
        } else if (position == 0) {
            // With three entries, position 0 shows the connector and position 2 hides it. Position
            // 1 matches no branch, so its visibility is not set here.
            viewHolder.sswbraceletinbfo_sportexcess_item_leftbottom.setVisibility(View.VISIBLE);
        } else if (position == getDataList().size() - 1) {
            viewHolder.sswbraceletinbfo_sportexcess_item_leftbottom.setVisibility(View.INVISIBLE);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        View sswbraceletinbfo_sportexcess_item_leftbottom;
        TextView sswbraceletinbfo_sportexcess_time;
        TextView sswbraceletinbfo_sportexcess_steps;
        TextView sswbraceletinbfo_sportexcess_mileage;
        TextView sswbraceletinbfo_sportexcess_kcal;

        ViewHolder(View view) {
            super(view);
            // Binding here fills the five view fields through this holder's view binding, and
            // fails if any required view is missing from the row.
            ButterKnife.bind(this, view);
        }
    }
}
