/*
 * Shows one row per day of sleep history, followed by a footer row that shows the paging state.
 * Data arrives through setItems, which replaces it, or addItems, which appends. setLoadState sets
 * the footer text. Each of these redraws the whole list. Rows and the footer are told apart only
 * by position, so the footer is always last.
 */
package com.company.lepay.ui.activity.movement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.model.entity.SleepDayItem;
import com.company.lepay.ui.viewholder.FooterViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SleepHistoryDayAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<SleepDayItem> items;
    /**
     * 1 means more can be loaded and 2 means there is no more; any other value leaves the footer
     * empty.
     */
    private int loadState;

    public SleepHistoryDayAdapter(Context context) {
        this.context = context;
    }

    // 1: more data can be loaded, 2: no more data
    private String getFooterText() {
        if (loadState == 1) {
            return context.getString(R.string.load_more);
        } else if (loadState == 2) {
            return context.getString(R.string.no_more);
        } else return "";
    }

    public int getLoadState() {
        return loadState;
    }

    @Override
    public int getItemCount() {
        // The count includes the footer, so 3 days give 4 rows. There are 0 rows until setItems
        // has been called.
        return items == null ? 0 : items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer gets type 0 and a day row gets type 1, matching the cases in
        // onCreateViewHolder.
        return position == getItemCount() - 1 ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == getItemCount() - 1) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            footerViewHolder.footerText.setText(getFooterText());
        } else {
            ViewHolder viewHolder = (ViewHolder) holder;
            SleepDayItem item = items.get(position);
            viewHolder.bind(item);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (viewType) {
            case 0:
                View footerView = inflater.inflate(R.layout.item_footer, parent, false);
                holder = new FooterViewHolder(footerView);
                break;
            case 1:
                View itemView = inflater.inflate(R.layout.item_sleep_day, parent, false);
                holder = new ViewHolder(itemView);
                break;
            default:
                break;
        }
        return holder;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_goto_sleep)
        TextView tvGotoSleep;
        @BindView(R.id.tv_get_up)
        TextView tvGetUp;
        @BindView(R.id.tv_deep_sleep)
        TextView tvDeepSleep;
        @BindView(R.id.tv_light_sleep)
        TextView tvLightSleep;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(SleepDayItem item) {
            tvTime.setText(item.getTimeShow());
            // Each field is shown with its fixed text: hours, then bedtime and wake-up time after
            // their labels.
            tvStatus.setText(String.format("%s小时", item.getHour()));
            tvGotoSleep.setText(String.format("入睡%s", item.getGotoSleep()));
            tvGetUp.setText(String.format("起床%s", item.getGetUpSleep()));
            // The doubled percent sign prints a literal "%" after the deep and light sleep values.
            tvDeepSleep.setText(String.format("深睡%s%%", item.getDeepSleep()));
            tvLightSleep.setText(String.format("浅睡%s%%", item.getLightSleep()));
        }
    }

    public void setItems(List<SleepDayItem> items) {
        // The adapter's list is created on first use and reused after that, and the caller's
        // entries are copied into it.
        if (this.items == null) this.items = new ArrayList<>();
        else this.items.clear();
        this.items.addAll(items);
        this.notifyDataSetChanged();
    }

    public void setLoadState(int loadState) {
        this.loadState = loadState;
        this.notifyDataSetChanged();
    }

    public void addItems(List<SleepDayItem> items) {
        this.items.addAll(items);
        this.notifyDataSetChanged();
    }
}
