/*
 * Feeds ChargeDetail rows into a list, showing a row's title only on the first row of its section.
 * Callers fill the list that getItems returns and then refresh the view themselves, since nothing
 * here calls notifyDataSetChanged. For each row, getView asks getSectionForPosition for the row's
 * section and getPositionForSection for where that section first appears. The title shows only
 * when those two positions are the same row.
 */
package com.company.lepay.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.company.lepay.R;
import com.company.lepay.model.entity.ChargeDetail;
import com.company.lepay.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class ChargeDetailAdapter extends BaseAdapter implements SectionIndexer {
    private Context context;

    // List中所存放的对象数据
    private List<ChargeDetail> items = null;


    public ChargeDetailAdapter(Context context) {
        this.context = context;

        // The list is created once and never reassigned, so getCount can call size() without a
        // null check.
        items = new ArrayList<>();
    }

    /**
     * Returns the live backing list rather than a copy, so rows added through it appear after the
     * next refresh.
     */
    public List<ChargeDetail> getItems() {
        return items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        if (items == null) {
            return null;
        }
        // Out-of-range positions return null instead of throwing; for example, position 5 on a
        // five-item list gives null.
        if (position < 0 || position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getPositionForSection(int section) {
        // Scans from the top for the first row whose section equals the argument. With sections
        // [1,1,2], asking for 2 returns 2 and asking for 3 returns -1.
        for (int i = 0; i < getCount(); i++) {
            if (items.get(i).getSection() == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Throws if position is outside the list; getView only passes positions it has already
        // read.
        return items.get(position).getSection();
    }

    @Override
    public Object[] getSections() {
        // No section labels are supplied; only the position-to-section mapping is used.
        return new Object[0];
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        ChargeDetail entity = items.get(position);

        if (null == convertView) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_charge_detail, null);

            holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            holder.priceView = (TextView) convertView.findViewById(R.id.tv_price);
            holder.dateView = (TextView) convertView.findViewById(R.id.tv_date);
            holder.wayView = (TextView) convertView.findViewById(R.id.tv_way);
            holder.statusView = (TextView) convertView.findViewById(R.id.tv_status);

            convertView.setTag(holder);

        } else {

            holder = (ViewHolder) convertView.getTag();

        }

        // With sections [1,1,2], row 1 is in section 1, whose first row is 0, so its title is
        // hidden, while row 2 starts section 2 and shows its title. Each call rescans from row 0,
        // so the cost grows with the row index.
        if (position == getPositionForSection(getSectionForPosition(position))) {
            holder.titleView.setVisibility(View.VISIBLE);
            holder.titleView.setText(entity.getTitle());
        } else {
            holder.titleView.setVisibility(View.GONE);
        }

        // Placeholder text that stays if formatting throws.
        String date = "未知";
        //设置日期
        try {
            // The long literal makes the multiplication long, so a seconds value such as
            // 1600000000 becomes 1600000000000 ms without int overflow.
            date = DateUtils.formatDate(entity.getDate() * 1000L);
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.dateView.setText(date);//单位为秒，需要格式化
        holder.priceView.setText(DateUtils.formatPrice(entity.getPrice()));
        // A null or empty way shows the placeholder instead.
        holder.wayView.setText(TextUtils.isEmpty(entity.getWay()) ? "未知" : entity.getWay());
        holder.statusView.setText(entity.getStatus());

        return convertView;
    }

    public void setSelection(int position) {
    }

    /**
     * Caches the row's text views on the row through setTag, so a recycled row skips the
     * findViewById lookups.
     */
    static final class ViewHolder {
        TextView titleView;
        TextView priceView;
        TextView dateView;
        TextView wayView;
        TextView statusView;
    }
}
