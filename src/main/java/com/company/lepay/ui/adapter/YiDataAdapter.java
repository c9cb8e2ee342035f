/*
 * Shows coin transaction records followed by one footer row that reports the paging state.
 * getItemCount adds a slot for the footer, and getItemViewType and onBindViewHolder both treat the
 * last position as that footer. setItems replaces the data, addItems appends a page, and
 * setLoadState changes only the footer text; each one refreshes the whole list. Tapping a row that
 * has a remark expands it, and the ViewHolder holds that toggle state.
 */
package com.company.lepay.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.model.entity.YiCoinsItem;
import com.company.lepay.ui.viewholder.FooterViewHolder;
import com.company.lepay.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class YiDataAdapter extends RecyclerView.Adapter {
    /**
     * Indexed by record type minus one, so types 1 to 4 pick these four drawables in order.
     */
    private int[] iconResIds = new int[]{
            R.drawable.money_bill_save,
            R.drawable.money_bill_withdraw,
            R.drawable.money_bill_interest,
            R.drawable.money_bill_money
    };

    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 0;

    private Context context;
    private List<YiCoinsItem> items;
    /**
     * 1 shows the load-more text and 2 the no-more text; any other value leaves the footer empty.
     */
    private int loadState;

    public YiDataAdapter(Context c) {
        context = c;
    }

    private String getFooterText() {
        if (loadState == 1) {
            return context.getString(R.string.load_more);
        } else if (loadState == 2) {
            return context.getString(R.string.no_more);
        }
        return "";
    }

    public void setLoadState(int l) {
        loadState = l;
        notifyDataSetChanged();
    }

    public int getLoadState() {
        return loadState;
    }

    @Override
    public int getItemCount() {
        // With no list set the count is 0 and no footer appears; once a list is set, even an empty
        // one yields one footer row.
        return items == null ? 0 : items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == getItemCount()-1) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder rawHolder, final int position) {
        if (position == getItemCount()-1) {
            FooterViewHolder holder = (FooterViewHolder) rawHolder;
            holder.footerText.setText(getFooterText());
            return;
        }
        final ViewHolder holder = (ViewHolder) rawHolder;
        YiCoinsItem item = items.get(position);
        holder.ivItemName.setText(item.getDescription());
        // Types outside 1..4 fall back to the first icon: type 3 uses index 2, while type 0 or 5
        // uses index 0.
        holder.ivIamge.setImageResource(item.getType() > iconResIds.length || item.getType() < 1 ? iconResIds[0] : iconResIds[item.getType()-1]);
        holder.tvMoney.setText(item.getMoneyRecord());
        // If formatting the time fails, the error is printed and binding carries on, so tvTime
        // keeps whatever text the recycled view had.
        try {
            holder.tvTime.setText(DateUtils.formatDateTime(item.getRecordTime() * 1000L));
        }catch (Exception e){
            e.printStackTrace();
        }

        // A row with no remark is disabled so taps on layoutItem do nothing, and its arrow is
        // hidden but still takes up space.
        if (TextUtils.isEmpty(item.getRemark())) {
            holder.ivExpand.setVisibility(View.INVISIBLE);
            holder.layoutItem.setEnabled(false);
        } else {
            holder.ivExpand.setVisibility(View.VISIBLE);
            holder.layoutItem.setEnabled(true);
        }
        holder.tvRemark.setText("备注："+item.getRemark());
        // Each bind resets the arrow and remark to the collapsed look, since a recycled holder may
        // have been showing them expanded.
        holder.ivExpand.setImageResource(R.drawable.money_icon_bill_down);
        holder.tvRemark.setVisibility(View.GONE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(context);
        View view;
        switch(viewType){
            case TYPE_ITEM:
                view = inflater.inflate(R.layout.scrolling_item_layout,parent,false);
                holder = new ViewHolder(view);
                break;
            case TYPE_FOOTER:
                view = inflater.inflate(R.layout.item_footer, parent,false);
                holder = new FooterViewHolder(view);
                break;
        }
        return holder;
    }

    public void setItems(List<YiCoinsItem> list) {
        // The adapter keeps its own list, created on first use and cleared on later calls, so
        // changes to the caller's list do not reach it.
        if (items == null) {
            items = new ArrayList<>();
        } else {
            items.clear();
        }
        items.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * setItems must have run first, because items starts out null.
     */
    public void addItems(List<YiCoinsItem> list) {
        items.addAll(list);
        notifyDataSetChanged();
    }

    public List<YiCoinsItem> getItems() {
        // Returns the adapter's live list, so edits through it change the data without a refresh;
        // before setItems it returns a new empty list.
        return items != null ? items : new ArrayList<>();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivIamge;
        TextView ivItemName;
        TextView tvMoney;
        TextView tvTime;
        TextView tvRemark;
        ImageView ivExpand;
        LinearLayout layoutItem;

        private boolean expanded = false;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void onExpand(View view) {
            expanded = !expanded;
            if (expanded) {
                //if text is expanded then display sub text
                ivExpand.setImageResource(R.drawable.money_icon_bill_up);
                tvRemark.setVisibility(View.VISIBLE);
            } else {
                ivExpand.setImageResource(R.drawable.money_icon_bill_down);
                tvRemark.setVisibility(View.GONE);
            }
        }
    }
}
