/*
 * Feeds a RecyclerView with attendance records, one row per record, each inflated from the campus
 * attendance item layout. The adapter owns a single list: setItems replaces its contents and
 * clearItems empties it, each followed by a full refresh. The inner holder reads that list by
 * position both when binding and when its picture is tapped. Binding picks the check-in or
 * check-out icon, the text colours and whether a photo is loaded. Tapping the photo opens the
 * image detail screen with the photo URL and the thumbnail's place and size on screen.
 */
package com.company.lepay.ui.activity.insensibilityAttendance.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.company.lepay.R;
import com.company.lepay.model.entity.CampusAttendance;
import com.company.lepay.ui.activity.teacher.SpaceImageDetailActivity;
import com.company.lepay.common.ClickThrottle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class insensibilityAttendanceListAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Owned by the adapter and never reassigned, so callers' lists are copied into it rather than
     * kept.
     */
    private List<CampusAttendance> items = new ArrayList<>();

    public insensibilityAttendanceListAdapter(Context context) {
        this.context = context;
    }


    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bind(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_campus_attendance, parent, false);
        return new ViewHolder(view);
    }

    /**
     * newItems must not be null, since addAll on null throws; the whole list is refreshed rather
     * than individual rows.
     */
    public void setItems(List<CampusAttendance> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivLogo;
        TextView tvPlace;
        TextView tvTime;
        ImageView ivPic;
        LinearLayout layoutItem;
        ImageView ivLate;
        ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        public void bind(int position) {
            CampusAttendance item = items.get(position);
            if (item == null) return;
            // The late marker is hidden on every bind, so a recycled row does not carry it over
            // from a previous record.
            ivLate.setVisibility(View.GONE);
            if (item.getType() == 1) {
                ivLogo.setImageDrawable(context.getResources().getDrawable(R.drawable.check_in));
            } else if (item.getType() == 0) {
                ivLogo.setImageDrawable(context.getResources().getDrawable(R.drawable.check_out));
            }
            // Status 0 keeps the two normal text colours; any other status paints both place and
            // time in the same highlight red.
            if (item.getStatus()==0){
                tvPlace.setTextColor(Color.parseColor("#626262"));
                tvTime.setTextColor(Color.parseColor("#7b7b7b"));
            }else{
                tvPlace.setTextColor(Color.parseColor("#fa5460"));
                tvTime.setTextColor(Color.parseColor("#fa5460"));
            }
            tvPlace.setText(item.getPlace());
            tvTime.setText(item.getTime());
            // A null or empty picture URL hides the image view. Otherwise Glide loads the URL,
            // shows the default drawable while loading and on failure, and fades the image in over
            // 200 ms.
            if (!TextUtils.isEmpty(item.getPic())) {
                ivPic.setVisibility(View.VISIBLE);
                RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(item.getPic());
                RequestOptions options = new RequestOptions()
                        .error(R.drawable.homepage_default)
                        .placeholder(R.drawable.homepage_default);
                requestBuilder.apply(options);
                requestBuilder.transition(new DrawableTransitionOptions().crossFade(200));
                requestBuilder.into(ivPic);
            } else {
                ivPic.setVisibility(View.GONE);
            }
        }


        /**
         * Returns at once if the holder is no longer tied to an adapter position (-1). It also
         * drops taps that come within 200 ms of each other via ClickThrottle, and does nothing
         * when the record is null or has no picture.
         */
        public void onPicClick() {
            if (getAdapterPosition() == -1) return;
            if (!ClickThrottle.isFastClick(200)) {
                if (items.get(getAdapterPosition()) != null && !TextUtils.isEmpty(items.get(getAdapterPosition()).getPic())) {
                    String noticeImage = items.get(getAdapterPosition()).getPic();
                    List<String> postImages = new ArrayList<>();
                    postImages.add(noticeImage);
                    Intent intent = new Intent(context, SpaceImageDetailActivity.class);
                    intent.putExtra("images", (Serializable) postImages);
                    int[] location = new int[2];
                    intent.putExtra("position", getAdapterPosition());
                    // The thumbnail's on-screen coordinates and its width and height travel with
                    // the image, so the detail screen receives where the picture sits and how
                    // large it is.
                    ivPic.getLocationOnScreen(location);
                    intent.putExtra("locationX", location[0]);
                    intent.putExtra("locationY", location[1]);
                    intent.putExtra("width", ivPic.getWidth());
                    intent.putExtra("height", ivPic.getHeight());
                    context.startActivity(intent);
                }
            }
        }
    }
}
