/*
 * Lists daily step records in a RecyclerView, followed by one footer row whose text shows a
 * loading state. setItems must run before addItems, since only setItems creates the backing list.
 * Until then the adapter reports no rows at all, not even the footer. Every change to the records
 * or the footer state refreshes the whole list.
 */
package com.company.lepay.ui.activity.movement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.model.entity.SpoDayItem;
import com.company.lepay.ui.viewholder.FooterViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SpoHistoryDayAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * A value of 1 shows the load-more text, 2 shows the no-more text, and any other value gives
     * an empty footer.
     */
    private int footerState;
    private List<SpoDayItem> items;

    public SpoHistoryDayAdapter(Context context) {
        this.context = context;
    }

    private String getFooterText() {
        if (footerState == 1) {
            return context.getString(R.string.load_more);
        } else if (footerState == 2) {
            return context.getString(R.string.no_more);
        } else {
            return "";
        }
    }

    public int getFooterState() {
        return footerState;
    }

    @Override
    public int getItemCount() {
        // The extra row is the footer: 5 records give 6 rows, with the footer at position 5. A
        // null list gives 0 rows.
        return items == null ? 0 : items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // View type 0 is the footer and 1 is a record row. onCreateViewHolder inflates layouts by
        // these same numbers.
        if (position == getItemCount() - 1) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // This check matches getItemViewType, so the holder here is the FooterViewHolder created
        // for type 0.
        if (position == getItemCount() - 1) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            footerViewHolder.footerText.setText(getFooterText());
            return;
        }

        ((ViewHolder) holder).bind(items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A view type other than 0 or 1 matches no case and returns null.
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(context);
        View view;
        switch (viewType) {
            case 0:
                view = inflater.inflate(R.layout.item_footer, parent, false);
                holder = new FooterViewHolder(view);
                break;
            case 1:
                view = inflater.inflate(R.layout.item_spo_day, parent, false);
                holder = new ViewHolder(view);
                break;
        }
        return holder;
    }

    public void setFooterState(int state) {
        this.footerState = state;
        notifyDataSetChanged();
    }

    public void addItems(List<SpoDayItem> list) {
        // Requires setItems to have run first, because items stays null until then.
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void setItems(List<SpoDayItem> list) {
        // Copies the caller's elements into the adapter's own list, so later changes to the passed
        // list don't reach the adapter.
        if (items == null) {
            items = new ArrayList<>();
        } else {
            items.clear();
        }
        items.addAll(list);
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTime;
        TextView tvStatus;
        TextView tvSteps;
        TextView tvDistance;
        TextView tvCalorie;
        TextView tvProgress;

        ViewHolder(final View itemView) {
            super(itemView);
            // Fills the six TextView fields through the generated binding class.
            ButterKnife.bind(this, itemView);
        }

        public void bind(SpoDayItem item) {
            tvTime.setText(item.getTimeShow());

            // Status 1 means the goal was reached. Any other value is shown as not finished.
            if (item.getStatus() == 1) {
                tvStatus.setText("完成目标");
            } else {
                tvStatus.setText("未完成");
            }

            tvSteps.setText(String.format("%s步", item.getTotalStep()));
            tvDistance.setText(String.format("%s公里", item.getDistance()));
            tvCalorie.setText(String.format("%s卡路里", item.getCalorie()));
            // %% prints a literal percent sign, so a rate of 80 shows as 80%.
            tvProgress.setText(String.format("%s%%", item.getRate()));
        }
    }

}
