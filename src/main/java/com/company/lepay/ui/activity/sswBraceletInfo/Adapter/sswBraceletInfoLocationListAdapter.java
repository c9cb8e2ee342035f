/*
 * Shows a ranked list of places with how long was spent at each. Rows are inflated from the
 * top-location layout, and their three text views are bound through the holder's view binding.
 * Each bind writes a rank label, the place name and the stay time from one data entry.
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

public class sswBraceletInfoLocationListAdapter extends BaseRecyclerAdapter<sswBraceletLocationInfoData.StopMax5RankBean> {
    private Activity activity;

    public sswBraceletInfoLocationListAdapter(Activity activity) {
        super(activity, 0);
        this.activity = activity;
    }


    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(activity, R.layout.sswbraceletinfo_toplocation_item, null));
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, sswBraceletLocationInfoData.StopMax5RankBean bean, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        String rankStr;
        // The label comes from the row's adapter position, not from a field of the entry, so the
        // list order is the ranking. Positions 0 to 2 get their own suffixes, and position 3
        // yields 4th because position + 1 is added as numbers before th is appended.
        switch (position) {
            case 0:
                rankStr = "1st";
                break;
            case 1:
                rankStr = "2nd";
                break;
            case 2:
                rankStr = "3rd";
                break;
            default:
                rankStr = position + 1 + "th";
                break;
        }
        viewHolder.sswbraceletinfo_toplocation_item_text1.setText(rankStr);
        viewHolder.sswbraceletinfo_toplocation_item_text2.setText(bean.getPlaceName());
        viewHolder.sswbraceletinfo_toplocation_item_text3.setText(bean.getStayTime());
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView sswbraceletinfo_toplocation_item_text1;
        TextView sswbraceletinfo_toplocation_item_text2;
        TextView sswbraceletinfo_toplocation_item_text3;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
