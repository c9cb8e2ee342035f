/*
 * Fills honour-record rows in a list. For each record it turns the award date into a day label and
 * a year.month label. It also sets the title, the organisation, a delete or publisher label, the
 * creation time, a coloured status label and a three-column image grid. BaseRecyclerAdapter
 * supplies getItem and itemClickListener. Taps on a row's delete and share views reach that
 * listener through onViewClicked, with the row's position and record.
 */
package com.company.lepay.ui.activity.studentHonour.Adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.model.entity.studentHonourHomeListDataModel;
import com.company.lepay.ui.adapter.style.StylePicAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class studentHonourHomeListAdapter extends BaseRecyclerAdapter<studentHonourHomeListDataModel> {

    private Activity activity;
    /**
     * The award date must match this year-month-day pattern with dashes; the two formats below
     * derive the labels from the parsed time, giving "•" plus a two-digit day plus "日", and
     * year.month.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private SimpleDateFormat dayFormat = new SimpleDateFormat("dd", Locale.CHINA);
    private SimpleDateFormat yearMonthFormat = new SimpleDateFormat("yyyy.MM", Locale.CHINA);


    public studentHonourHomeListAdapter(Activity activity) {
        super(activity, 2);
        this.activity = activity;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root means the layout's own layout_ params are not resolved
        // against the RecyclerView parent.
        View view = View.inflate(activity, R.layout.studenthonourhome_item_layout, null);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, studentHonourHomeListDataModel itemData, int position) {
        ViewHolder myholder = (ViewHolder) holder;
        // Starts at the current time, so an award date that does not parse gives today's day and
        // month instead of stopping the bind; the parse error is only printed.
        Date theDate = new Date();
        try {
            theDate = dateFormat.parse(itemData.getAwardDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long thisTime = theDate.getTime();
        myholder.studenthonourhome_item_day.setText("•" + dayFormat.format(thisTime) + "日");
        myholder.studenthonourhome_item_years.setText(yearMonthFormat.format(thisTime));
        myholder.studenthonourhome_item_prizename.setText(itemData.getTitle());
        myholder.studenthonourhome_item_prizefrom.setText(itemData.getAwardOrg());
        // Rows the user may delete show a delete label, and other rows show the publisher's name
        // followed by "发布" in the same view; clicks on that view are forwarded either way.
        if (itemData.isCanDelete()) {
            myholder.studenthonourhome_item_delete.setText("删除");
        } else {
            myholder.studenthonourhome_item_delete.setText(itemData.getPublisherName() + "发布");
        }
        myholder.studenthonourhome_item_date.setText(itemData.getCreateTime());
        // Only statuses 0, 1 and 2 are handled; any other value leaves the label's text and colour
        // as they were set earlier.
        switch (itemData.getStatus()) {
            case 0:
                myholder.studenthonourhome_item_statusbutton.setTextColor(Color.parseColor("#3492e9"));
                myholder.studenthonourhome_item_statusbutton.setText("待审核");
                break;
            case 1:
                myholder.studenthonourhome_item_statusbutton.setTextColor(Color.parseColor("#1bac55"));
                myholder.studenthonourhome_item_statusbutton.setText("已通过");
                break;
            case 2:
                myholder.studenthonourhome_item_statusbutton.setTextColor(Color.parseColor("#f51818"));
                myholder.studenthonourhome_item_statusbutton.setText("未通过");
                break;
        }
        // A new image adapter and a three-column grid manager are made on each bind, so a recycled
        // row never shows images from the record it held before.
        StylePicAdapter TaskImgAdapter = new StylePicAdapter(activity, false, 80, true);
        myholder.studenthonourhome_item_piclist.setLayoutManager(new GridLayoutManager(activity, 3));
        myholder.studenthonourhome_item_piclist.setAdapter(TaskImgAdapter);
        myholder.studenthonourhome_item_piclist.setHasFixedSize(true);
        myholder.studenthonourhome_item_piclist.setNestedScrollingEnabled(false);
        TaskImgAdapter.setPhotoPaths(itemData.getImgs());
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView studenthonourhome_item_statusbutton;
        TextView studenthonourhome_item_day;
        TextView studenthonourhome_item_years;
        TextView studenthonourhome_item_prizename;
        TextView studenthonourhome_item_prizefrom;
        RecyclerView studenthonourhome_item_piclist;
        TextView studenthonourhome_item_delete;
        ImageView studenthonourhome_item_share;
        TextView studenthonourhome_item_date;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        // Click handler for the delete and share views, wired up by the view binding
        public void onViewClicked(View view) {
            // The position is read when the click happens, not at bind time, so it reflects rows
            // inserted or removed since the bind.
            int position = getAdapterPosition();
            // Clicks are dropped when no item listener has been set.
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, position, getItem(position));
            }
        }
    }

}
