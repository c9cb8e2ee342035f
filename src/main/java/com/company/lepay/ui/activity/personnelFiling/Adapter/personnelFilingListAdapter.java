/*
 * Shows a list of personnel filing entries in a RecyclerView, one row per entry with a partly
 * masked name, a class name and a school name. setItems replaces the adapter's own list and
 * refreshes every row. onCreateViewHolder inflates a row and binds its views through ButterKnife,
 * and onBindViewHolder fills them for a position. A tap on a row hands that row's entry to the
 * registered OnItemClickListener, if one was set.
 */
package com.company.lepay.ui.activity.personnelFiling.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.model.entity.personnelFilingItemData;

import java.util.ArrayList;
import java.util.List;

public class personnelFilingListAdapter extends RecyclerView.Adapter {
    /**
     * The adapter owns this list. setItems copies entries into it rather than keeping the caller's
     * list, so later changes to the caller's list do not reach the adapter.
     */
    private List<personnelFilingItemData> items = new ArrayList<>();
    private Context context;
    private OnItemClickListener onItemClickListener;
    public personnelFilingListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final personnelFilingItemData itemData = items.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // getName() must not return null, because the switch below calls length() on it.
        String sName = itemData.getName();
        // mask the last one or two characters of the name
        switch (sName.length()) {
            // Two characters keep the first and mask one: "Al" becomes "A*".
            case 2:
                sName = sName.substring(0, sName.length() - 1)+"*";
                break;
            // Three or four characters keep all but the last two: "Ann" becomes "A**" and "Anna"
            // becomes "An**". Names of any other length are shown unmasked.
            case 3:
            case 4:
                sName = sName.substring(0, sName.length() - 2)+"**";
                break;
        }
        viewHolder.personnelfiling_listitem_name.setText(sName);
        viewHolder.personnelfiling_listitem_classname.setText(itemData.getClassName());
        viewHolder.personnelfiling_listitem_school.setText(itemData.getSchoolName());
        // A new listener is set on each bind, so a recycled row always reports the entry it
        // currently shows. The listener field is read at click time, so a listener registered
        // after binding still receives the click.
        viewHolder.personnelfiling_listitem_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onItemClickListener!=null){
                    onItemClickListener.onItemClick(itemData);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without a parent, so the parent's layout params are not applied to
        // it.
        View view = View.inflate(context, R.layout.personnel_filing_listitem, null);
        RecyclerView.ViewHolder holder = new personnelFilingListAdapter.ViewHolder(view);
        return holder;
    }

    public void setItems(List<personnelFilingItemData> items) {
        this.items.clear();
        // A null or empty argument leaves the list empty, and the refresh still runs, so the view
        // shows no rows.
        if(items!=null&&items.size()>0){
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        public void onItemClick(personnelFilingItemData itemData);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout personnelfiling_listitem_layout;
        TextView personnelfiling_listitem_name;
        TextView personnelfiling_listitem_classname;
        TextView personnelfiling_listitem_school;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the four row fields through the generated ViewHolder binding. The adapter
            // relies on this call before any row is bound.
            ButterKnife.bind(this, itemView);
        }
    }
}
