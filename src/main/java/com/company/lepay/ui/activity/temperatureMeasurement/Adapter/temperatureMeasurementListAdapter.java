/*
 * Shows a day's temperature readings. Each row loads the portrait and, when present, the
 * measurement photo through Glide with fallback drawables, and tapping the photo opens the image
 * viewer on that one image. setItems replaces the whole list and clearItems empties it; both are
 * followed by a full refresh.
 */
package com.company.lepay.ui.activity.temperatureMeasurement.Adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.company.lepay.R;
import com.company.lepay.model.entity.temperatureMeasurementListModel;
import com.company.lepay.ui.activity.teacher.SpaceImageDetailActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per measurement: portrait, temperature, time and the picture taken, which opens in the
 * image viewer. Like the attendance list, the adapter owns its list and setItems copies into it.
 */
public class temperatureMeasurementListAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Never null and never handed out. Because setItems copies, later changes to the caller's list
     * do not reach the rows until setItems runs again.
     */
    private List<temperatureMeasurementListModel> items = new ArrayList<>();

    public temperatureMeasurementListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.temperaturemeasurement_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final temperatureMeasurementListModel item = items.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // The unit is appended to whatever getTemperature returns; for example, a reading of 36.5
        // shows as 36.5℃.
        viewHolder.temperaturemeasurement_item_temperature.setText(item.getTemperature() + "℃");
        viewHolder.temperaturemeasurement_item_date.setText(item.getMeasuringTime());
        // Placeholder and error use the same default portrait, so a missing or failing URL still
        // replaces a recycled row's old face.
        Glide.with(context).load(item.getPortrait())
                .apply(new RequestOptions().error(R.drawable.studenthonour_default_portrait).placeholder(R.drawable.studenthonour_default_portrait))
                .into(viewHolder.temperaturemeasurement_item_headicon);
        // A row without a picture hides it, so a recycled row shows no earlier picture.
        if (TextUtils.isEmpty(item.getMeasuringPic())) {
            viewHolder.temperaturemeasurement_item_imageinfo.setVisibility(View.GONE);
        } else {
            viewHolder.temperaturemeasurement_item_imageinfo.setVisibility(View.VISIBLE);
            Glide.with(context).load(item.getMeasuringPic())
                    .apply(new RequestOptions().error(R.drawable.pickup_default_image).placeholder(R.drawable.pickup_default_image))
                    .into(viewHolder.temperaturemeasurement_item_imageinfo);
        }
        // Set on every bind so the listener captures this row's item. The view is GONE when there
        // is no picture, so a tap can only come from a row that has one.
        viewHolder.temperaturemeasurement_item_imageinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The viewer takes a list and a start index; here the list holds a single image,
                // so the index is 0.
                ArrayList<String> images = new ArrayList<>();
                images.add(item.getMeasuringPic());
                Intent intent = new Intent(context, SpaceImageDetailActivity.class);
                intent.putExtra("images", images);
                intent.putExtra("position", 0);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Expects a non-null list, since addAll on null throws. Clearing first makes the result
     * exactly the new items.
     */
    public void setItems(List<temperatureMeasurementListModel> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Used for failed and empty loads, so no earlier date's rows remain on screen.
     */
    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView temperaturemeasurement_item_headicon;
        TextView temperaturemeasurement_item_temperature;
        TextView temperaturemeasurement_item_date;
        ImageView temperaturemeasurement_item_imageinfo;

        ViewHolder(View itemView) {
            super(itemView);
            temperaturemeasurement_item_headicon = (CircleImageView) itemView.findViewById(R.id.temperaturemeasurement_item_headicon);
            temperaturemeasurement_item_temperature = (TextView) itemView.findViewById(R.id.temperaturemeasurement_item_temperature);
            temperaturemeasurement_item_date = (TextView) itemView.findViewById(R.id.temperaturemeasurement_item_date);
            temperaturemeasurement_item_imageinfo = (ImageView) itemView.findViewById(R.id.temperaturemeasurement_item_imageinfo);
        }
    }
}
