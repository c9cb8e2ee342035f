/*
 * Lists entry and exit records grouped under titles. A title bar with a randomly colored circle
 * appears on a row whose title differs from the previous row's. Each row also shows a reformatted
 * time, an entry or exit caption and badge chosen from the type text, a status label, and a
 * URL-decoded address. Callers fill the list from getItems and refresh the view themselves. The
 * SectionIndexer methods work from getSection, while getView groups rows by title.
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
import com.company.lepay.model.entity.MjDetail;
import com.company.lepay.util.DateUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

public class MjDetailAdapter extends BaseAdapter implements SectionIndexer {
    private Context context;

    private List<MjDetail> items = null;


    public MjDetailAdapter(Context context) {
        this.context = context;

        // Created once and never reassigned, so getCount can call size() without a null check.
        items = new ArrayList<>();
    }

    /**
     * Returns the live list rather than a copy, for callers to fill before refreshing.
     */
    public List<MjDetail> getItems() {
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
        // Returns the first row whose section matches, or -1. For example, sections [2,5,5] give 1
        // for section 5 and -1 for section 7.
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

        MjDetail entity = items.get(position);
        ViewHolder holder = null;

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mj_detail, null);
            // 初始化各个变量
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            // The tv_tname view holds the type badge, whose background is set further down.
            holder.teacherView = (TextView) convertView.findViewById(R.id.tv_tname);
            holder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
            holder.departmentView = (TextView) convertView.findViewById(R.id.tv_dname);
            holder.timeTipsView = (TextView) convertView.findViewById(R.id.tv_time_tips);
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
            // Reached for row 0, or when the title differs from the row above. Titles [A,B,B] show
            // bars on rows 0 and 1. The position == 0 test runs first, so position - 1 is never
            // -1.
            holder.layoutView.setVisibility(View.VISIBLE);
            holder.titleView.setText(entity.getTitle());
            //颜色
            double rand = Math.random();
            // Math.random is in [0,1), so rand * 7 stays below 7 and the int cast gives 0 to 6,
            // always a valid index. A fresh color is drawn on every bind.
            double index = rand * sectionColors.length;
            holder.avatarView.setImageDrawable(new ColorDrawable(sectionColors[(int) index]));
        } else {
            // Hidden explicitly, because a recycled row may still have its bar visible.
            holder.layoutView.setVisibility(View.GONE);
        }

        //是否显示底部的那条线
        if (entity.isShowEndLine()) {
            // Both branches set visibility, so a recycled row does not keep the previous row's
            // line state.
            holder.bottomLine.setVisibility(View.VISIBLE);
        } else {
            holder.bottomLine.setVisibility(View.GONE);
        }
        //设置日期
        try {
            // Parses the time string and reformats it for display.
            holder.timeView.setText(DateUtils.formatTime(DateUtils.parseTime(entity.getTime())));//格式化时间，适应前台
        } catch (Exception e) {
            // Falls back to the unparsed text when parsing or formatting throws.
            holder.timeView.setText(entity.getTime());
        }
        //设置进校、出校样式
        if (entity.getType() != null && (entity.getType().contains("进") || entity.getType().contains("入"))) {
            // Chosen when the type contains either entry character. A null type, or any text
            // without them, falls to the exit caption and blue badge. The null check comes first
            // so contains() is never called on null.
            holder.timeTipsView.setText("进校时间");
            holder.teacherView.setBackgroundResource(R.drawable.shape_rectangle_round_lightgreen);
        } else {
            holder.timeTipsView.setText("出校时间");
            holder.teacherView.setBackgroundResource(R.drawable.shape_rectangle_round_lightblue);
        }
        // Compares the exact status text, so null and other values match neither branch.
        if (TextUtils.equals(entity.getStatus(), "正常")) {
            holder.stateView.setText("正常");
            holder.stateView.setTextColor(context.getResources().getColor(R.color.entrance_red_light));
        } else if (TextUtils.equals(entity.getStatus(), "异常")) {
            holder.stateView.setText("异常");
            holder.stateView.setTextColor(context.getResources().getColor(R.color.entrance_red_dark));
        }
        // Decoding turns '+' into a space and %XX escapes into UTF-8 characters, so 'Room%201'
        // becomes 'Room 1'.
        String address = entity.getAddress();
        try {
            // On a decode failure or a null address the undecoded address is kept.
            address = URLDecoder.decode(entity.getAddress(), "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException | NullPointerException e) {
            // A malformed escape such as '%G1' raises IllegalArgumentException and lands here,
            // leaving the raw address.
            e.printStackTrace();
        }
        holder.departmentView.setText(address);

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
        TextView teacherView;
        TextView departmentView;
        TextView timeTipsView;
        View bottomLine;
        TextView stateView;
        CircleImageView avatarView;
    }
}
