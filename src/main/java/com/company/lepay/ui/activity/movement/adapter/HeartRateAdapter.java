/*
 * Lists heart-rate readings followed by one footer row that shows the paging state. Readings carry
 * a section number, and the SectionIndexer methods find the first row of each section so that only
 * that row shows its date line. setItems replaces the data, addItems appends to it, and
 * setLoadState changes the footer text; each one redraws the whole list.
 */
package com.company.lepay.ui.activity.movement.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.model.entity.BluetoothHeartRateData;
import com.company.lepay.ui.viewholder.FooterViewHolder;
import com.company.lepay.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class HeartRateAdapter extends RecyclerView.Adapter implements SectionIndexer {

    private Context context;
    private List<BluetoothHeartRateData> items;
    /**
     * 1 means more can be loaded, 2 means there is no more, and any other value leaves the footer
     * blank.
     */
    private int loadState;

    public HeartRateAdapter(Context context) {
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

    public void setLoadState(int loadState) {
        this.loadState = loadState;
        this.notifyDataSetChanged();
    }

    public int getLoadState() {
        return loadState;
    }

    @Override
    public int getItemCount() {
        // One extra slot is added for the footer; for example, 5 readings give 6 rows with the
        // footer at position 5. Before setItems there are no rows at all, not even the footer.
        return items == null ? 0 : items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the footer and type 1 is a reading; onCreateViewHolder switches on these same
        // values.
        return position == getItemCount() - 1 ? 0 : 1;
    }

    @Override
    public int getPositionForSection(int section) {

        // A linear scan that returns the first index whose section matches, or -1 when no reading
        // has that section.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getSection() == section) {
                return i;
            }
        }

        return -1;

    }

    @Override
    public int getSectionForPosition(int position) {

        // Valid only for reading positions; the footer position is past the end of the list.
        return items.get(position).getSection();

    }

    @Override
    public Object[] getSections() {
        return new Object[0];
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == getItemCount() - 1) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            footerViewHolder.footerText.setText(getFooterText());
        } else {
            ViewHolder viewHolder = (ViewHolder) holder;
            BluetoothHeartRateData item =  items.get(position);
            int section = getSectionForPosition(position);
            // The date line shows only on the first reading of each section. For sections [3, 3,
            // 4], positions 0 and 2 show it and position 1 hides it.
            if (position == getPositionForSection(section)) {
                viewHolder.tvDate.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvDate.setVisibility(View.GONE);
            }
            viewHolder.bind(item);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView recyclerView = (RecyclerView) parent;
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (viewType) {
            case 0:
                View footerView = inflater.inflate(R.layout.item_footer, parent, false);
                holder = new FooterViewHolder(footerView);
                break;
            case 1:
                View itemView = inflater.inflate(R.layout.item_heart_rate, parent, false);
                holder = new ViewHolder(itemView);
                break;
            default:
                break;
        }
        return holder;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_heart_rate)
        TextView tvHeartRate;
        @BindView(R.id.layout_item)
        LinearLayout layoutItem;


        /**
         * These are the layout's own colours, captured once so that a recycled holder can return
         * to them after showing the highlight.
         */
        private final ColorStateList defaultHeartRateColors;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultHeartRateColors = tvHeartRate.getTextColors();
        }

        public void bind(BluetoothHeartRateData item) {
            // Times are scaled from seconds to milliseconds, and the result is compared with the
            // formatted current time.
            String date = DateUtils.format(item.getTime() * 1000L, "MM月dd日");
            String currentDate = DateUtils.format(System.currentTimeMillis(), "MM月dd日");
            tvDate.setText(date);
            // When the month and day match today's, the date text is replaced with the "today"
            // label.
            if (TextUtils.equals(date, currentDate)) tvDate.setText("今天");
            tvTime.setText(DateUtils.format(item.getTime() * 1000L, "HH:mm"));
            // Readings above 120 get the highlight colour. Any other reading resets to the default
            // colours, because the holder may have been highlighted for an earlier item.
            if (item.getHeartRate() > 120) {
                tvHeartRate.setTextColor(Color.parseColor("#ffb985"));
            } else {
                tvHeartRate.setTextColor(defaultHeartRateColors);
            }
            tvHeartRate.setText(String.format("%s", item.getHeartRate()));
        }

    }

    public void setItems(List<BluetoothHeartRateData> items) {
        // The list is created on the first call and cleared on later calls, so the adapter keeps
        // one list of its own.
        if (this.items == null) this.items = new ArrayList<>();
        else this.items.clear();
        this.items.addAll(items);
        this.notifyDataSetChanged();
    }

    public void addItems(List<BluetoothHeartRateData> items) {
        this.items.addAll(items);
        this.notifyDataSetChanged();
    }

    public List<BluetoothHeartRateData> getItems() {
        // Returns the live list once set; before that, it returns a new empty list that is not
        // stored.
        return items != null ? items : new ArrayList<>();
    }
}
