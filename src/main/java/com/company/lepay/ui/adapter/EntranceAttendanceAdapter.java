/*
 * Lists entrance attendance records grouped under titles. A title bar with a randomly colored
 * circle appears on a row whose title differs from the previous row's. Each row also shows a
 * reformatted time, or the raw string if parsing fails, plus an optional bottom line, a status
 * label and color, and a URL-decoded place. Callers fill the list from getItems and refresh the
 * view themselves. The SectionIndexer methods map rows by getSection, while getView groups rows by
 * comparing titles.
 */
package com.company.lepay.ui.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.company.lepay.R;
import com.company.lepay.model.entity.EntranceAttendanceItem;
import com.company.lepay.util.DateUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

public class EntranceAttendanceAdapter extends BaseAdapter implements SectionIndexer {
    private Context context;

    private List<EntranceAttendanceItem> items = null;


    public EntranceAttendanceAdapter(Context context) {
        this.context = context;

        // Created once and never reassigned, so getCount can call size() without a null check.
        items = new ArrayList<>();
    }

    /**
     * Returns the live list rather than a copy, for callers to fill before refreshing.
     */
    public List<EntranceAttendanceItem> getItems() {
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
        // Positions such as -1 or size() return null instead of throwing.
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
        // Returns the first row whose section matches, or -1. For example, sections [3,3,4] give 0
        // for section 3 and 2 for section 4.
        for (int i = 0; i < getCount(); i++) {
            if (items.get(i).getSection() == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Throws when position is out of range.
        return items.get(position).getSection();
    }

    @Override
    public Object[] getSections() {
        // No section labels are exposed.
        return new Object[0];
    }


    /**
     * 标题头像随机使用的背景色
     *
     */
    final int sectionColors[] = {
            0xFF51ECAC,
            0xFFEE76D3,
            0xFF51ECD1,
            0xFFFFB45B,
            0xFFD376EE,
            0xFF51C6EC,
            0xFFFA6D9B
    };


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        EntranceAttendanceItem entity = items.get(position);
        ViewHolder holder = null;

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_safety_attent_detail, null);
            // 初始化各个变量
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            TextView typeView = (TextView) convertView.findViewById(R.id.tv_tname);
            holder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
            holder.departmentView = (TextView) convertView.findViewById(R.id.tv_dname);
            TextView timeTipsView = (TextView) convertView.findViewById(R.id.tv_time_tips);
            View topLine = convertView.findViewById(R.id.v_line);
            holder.bottomLine = convertView.findViewById(R.id.v_line_bottom);
            holder.stateView = (TextView) convertView.findViewById(R.id.tv_state);
            holder.avatarView = (CircleImageView) convertView.findViewById(R.id.entrance_attent);
            holder.layoutView = (RelativeLayout) convertView.findViewById(R.id.entrance_attent_layout);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // 同一标题只在第一项显示标题栏
        if (position == 0 || !TextUtils.equals(entity.getTitle(), items.get(position - 1).getTitle())) {
            // Reached for row 0, or when the title differs from the row above. Titles [A,A,B] show
            // bars on rows 0 and 2. The position == 0 test runs first, so position - 1 is never
            // -1.
            holder.layoutView.setVisibility(View.VISIBLE);
            holder.titleView.setText(entity.getTitle());
            //颜色
            double rand = Math.random();
            // Math.random is in [0,1), so rand * 7 stays below 7 and the int cast gives 0 to 6,
            // always a valid index. A new color is drawn on every bind, so a bar's color can
            // change when its row is redrawn.
            double index = rand * sectionColors.length;
            holder.avatarView.setImageDrawable(new ColorDrawable(sectionColors[(int) index]));
        } else {
            // Hidden explicitly, because a recycled row may still have its bar visible.
            holder.layoutView.setVisibility(View.GONE);
        }

        //设置日期
        try {
            // Parses the time string and reformats it for display.
            holder.timeView.setText(DateUtils.formatTime(DateUtils.parseTime(entity.getTime())));
        } catch (Exception e) {
            // Falls back to the unparsed text.
            holder.timeView.setText(entity.getTime());
        }

        //是否显示底部的那条线
        if (entity.isShowEndLine()) {
            // Both branches set visibility, so a recycled row does not keep the previous row's
            // line state.
            holder.bottomLine.setVisibility(View.VISIBLE);
        } else {
            holder.bottomLine.setVisibility(View.GONE);
        }

        //考勤状态
        if (TextUtils.equals(entity.getStatus(),"1")) {
            // Only the exact status "1" gets the normal label and light color; any other value,
            // including null, gets the late label and dark color.
            holder.stateView.setText("正常");
            holder.stateView.setTextColor(context.getResources().getColor(R.color.entrance_red_light));
        } else {
            holder.stateView.setText("迟到");
            holder.stateView.setTextColor(context.getResources().getColor(R.color.entrance_red_dark));
        }
        // Decoding turns '+' into a space and %XX escapes into UTF-8 characters, so 'Gate%20A'
        // becomes 'Gate A'.
        String place = entity.getPlace();
        try {
            // If decoding fails, or the place is null, the undecoded place is kept.
            place = URLDecoder.decode(entity.getPlace(), "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException | NullPointerException e) {
            // A malformed escape such as '%G1' raises IllegalArgumentException and lands here,
            // leaving the raw place.
            e.printStackTrace();
        }
        holder.departmentView.setText(place);

        return convertView;
    }


    /**
     * Holds the row's views on the row through setTag, so binding a recycled row skips the
     * lookups.
     */
    static final class ViewHolder {
        RelativeLayout layoutView;
        TextView titleView;
        TextView timeView;
        TextView departmentView;
        View bottomLine;
        TextView stateView;
        CircleImageView avatarView;
    }
}
