/*
 * Renders one timeline row for each activity in a day's record. A row holds the activity name, a
 * remark built from temperature or from type and status, a time or time range, an optional note, a
 * picture grid and a round logo. Picture and logo paths are prefixed with UrlConfig.qiniuBaseUrl
 * before loading. Each view that depends on the item is set on both branches of its check, so a
 * recycled row does not keep the previous item's state.
 */
package com.company.lepay.ui.activity.dailyRecord;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.api.UrlConfig;
import com.company.lepay.model.entity.dailyRecord.ActivityBean;
import com.company.lepay.ui.adapter.style.StylePicAdapter;
import com.company.lepay.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class DailyRecordTodayActivityListAdapter extends BaseRecyclerAdapter<ActivityBean> {
    public DailyRecordTodayActivityListAdapter(Activity context) {
        super(context, 0);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context and false for attach, so the RecyclerView adds the
        // row itself.
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(layoutInflater.inflate(R.layout.daily_record_detail_listitem, parent, false));
    }

    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder holder, ActivityBean data, final int position) {
        ViewHolder subHolder = (ViewHolder) holder;
        subHolder.daily_detail_item_top_activityName.setText(data.getActivityName());
        String remarkText = "";
        // With a temperature, the remark is the temperature plus a ℃ sign, followed directly by
        // the status name. It starts with the machine-entry label when isMachine is 1. For
        // example, temperature 36.5, isMachine 1 and status Normal give the label followed by
        // 36.5℃Normal.
        if (!TextUtils.isEmpty(data.getTemperature())) {
            if (1 == data.getIsMachine()) {
                remarkText = "机器录入：";
                remarkText+=data.getTemperature()+"℃";
                remarkText += TextUtils.isEmpty(data.getStatusName()) ? "" : data.getStatusName();
                subHolder.daily_detail_item_top_remark.setText(remarkText);
            } else {
                remarkText += data.getTemperature()+"℃";
                remarkText += TextUtils.isEmpty(data.getStatusName()) ? "" : data.getStatusName();
                subHolder.daily_detail_item_top_remark.setText(remarkText);
            }
        } else {
            // Without a temperature, the remark is the type name, a colon and four spaces, then
            // the status, e.g. "Meal:    Good". A null or empty type name resets the prefix to
            // empty, so only the status shows. An empty status shows the type name alone.
            remarkText += data.getTypeName() + ":    ";
            remarkText = TextUtils.isEmpty(data.getTypeName()) ? "" : remarkText;
            subHolder.daily_detail_item_top_remark.setText(TextUtils.isEmpty(data.getStatusName()) ? data.getTypeName() : remarkText + data.getStatusName());
        }
        // Times are whole seconds in decimal text, multiplied by 1000 to get milliseconds and
        // formatted as HH:mm. With no end time only the creation time is shown; otherwise the row
        // shows start~end.
        if (TextUtils.isEmpty(data.getEndTime())) {
            subHolder.daily_detail_item_top_time.setText(DateUtils.formatTime((Long.parseLong(data.getCreateTime()) * 1000), "HH:mm"));
        } else {
            String time = DateUtils.formatTime((Long.parseLong(data.getStartTime()) * 1000), "HH:mm") + "~" + DateUtils.formatTime((Long.parseLong(data.getEndTime()) * 1000), "HH:mm");
            subHolder.daily_detail_item_top_time.setText(time);
        }
        subHolder.daily_detail_item_bottom_remark.setText(TextUtils.isEmpty(data.getRemark()) ? "" : "备注：" + data.getRemark());
        // Hides the timeline connector at the last position. With a count of 3, position 2 hides
        // it and positions 0 and 1 show it.
        if (position == getItemCount() - 1) {
            subHolder.daily_detail_item_left_line.setVisibility(View.GONE);
        } else {
            subHolder.daily_detail_item_left_line.setVisibility(View.VISIBLE);
        }
        List<String> pic = data.getPic();
        // Each bind builds a new picture adapter and a three-column grid. Nested scrolling is
        // turned off so the outer list handles drags. Each path gets the base URL, so a.jpg
        // becomes qiniuBaseUrl + a.jpg.
        if (null != pic && pic.size() > 0) {
            subHolder.daily_detail_item_img.setVisibility(View.VISIBLE);
            StylePicAdapter adapter = new StylePicAdapter(context, false);
            adapter.setMaxCount(3);
            subHolder.daily_detail_item_img.setLayoutManager(new GridLayoutManager(context,3));
            subHolder.daily_detail_item_img.setNestedScrollingEnabled(false);
            subHolder.daily_detail_item_img.setAdapter(adapter);

            List<String> imgs = new ArrayList<>();

            for (int i = 0; i < pic.size(); i++) {
                imgs.add(UrlConfig.qiniuBaseUrl + pic.get(i));
            }
            adapter.setPhotoPaths(imgs);
        } else {
            subHolder.daily_detail_item_img.setVisibility(View.GONE);
        }

        // An empty logo loads the local card_default drawable. Both branches use card_default as
        // placeholder and error image, cache all variants on disk and crop to a circle.
        if (TextUtils.isEmpty(data.getLogo())) {
            RequestBuilder<Drawable> builder = Glide.with(context).load(R.drawable.card_default);
            RequestOptions options = new RequestOptions().placeholder(R.drawable.card_default).error(R.drawable.card_default).diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop();
            builder.apply(options);
            builder.into(subHolder.accident_type_img);
        } else {
            RequestBuilder<Drawable> builder = Glide.with(context).load(UrlConfig.qiniuBaseUrl + data.getLogo());
            RequestOptions options = new RequestOptions().placeholder(R.drawable.card_default).error(R.drawable.card_default).diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop();
            builder.apply(options);
            builder.into(subHolder.accident_type_img);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView daily_detail_item_top_activityName;
        TextView daily_detail_item_top_remark;
        TextView daily_detail_item_top_time;
        TextView daily_detail_item_bottom_remark;
        RecyclerView daily_detail_item_img;
        ImageView accident_type_img;
        View daily_detail_item_left_line;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
