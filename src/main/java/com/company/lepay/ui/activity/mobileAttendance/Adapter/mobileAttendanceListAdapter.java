/*
 * Shows a list of attendance records, one row per item, with a label, a time, an icon and an
 * optional photo that opens a full-screen viewer when tapped. Callers fill the list through
 * setItems or empty it with clearItems. Each of these redraws the whole list. Rows are created in
 * onCreateViewHolder, and the values are filled in again on every onBindViewHolder.
 */
package com.company.lepay.ui.activity.mobileAttendance.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.company.lepay.R;
import com.company.lepay.model.entity.MobileAttendanceItemData;
import com.company.lepay.ui.activity.teacher.SpaceImageDetailActivity;
import com.company.lepay.util.DateUtils;
import com.company.lepay.util.RoundedCornersTransform2;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class mobileAttendanceListAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * The adapter owns this list, and it is never null, so getItemCount is safe before any data
     * arrives.
     */
    private List<MobileAttendanceItemData> items = new ArrayList<>();

    public mobileAttendanceListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MobileAttendanceItemData item = items.get(position);
        final ViewHolder viewHolder = (ViewHolder) holder;
        // Attend type 1 shows the sign-in label, and any other value shows the sign-out label. The
        // icon further down uses the same test.
        viewHolder.mobileattendance_item_title.setText(item.getAttendType()==1?"签到":"签退");
        final RequestBuilder<Drawable> requestBuilder= Glide.with(context).load( item.getPic());
        // The same default image serves as placeholder and error image. Each photo is
        // centre-cropped first and then has its corners rounded.
        requestBuilder.apply(new RequestOptions().error( R.drawable.pickup_default_image).placeholder(R.drawable.pickup_default_image).transform(new MultiTransformation(new CenterCrop(), new RoundedCornersTransform2(context,10))));
        // Each newly loaded photo fades in over 200 ms.
        requestBuilder.transition(new DrawableTransitionOptions().crossFade(200));
        requestBuilder.into(viewHolder.mobileattendance_item_imageinfo);
        // The photo is requested even when it stays hidden. Only check type 2 makes it visible.
        viewHolder.mobileattendance_item_imageinfo.setVisibility(item.getCheckType()==2?View.VISIBLE:View.GONE);
        // The attend time is multiplied by 1000, the same seconds-to-milliseconds scaling the
        // other adapters use, before it is formatted.
        viewHolder.mobileattendance_item_date.setText(DateUtils.formatDateTime(item.getAttendTime()*1000));
        viewHolder.mobileattendance_item_headicon.setImageResource(item.getAttendType()==1? R.drawable.check_in:R.drawable.check_out);
        // A new listener is set on every bind, so a recycled row always opens the photo of the
        // item it shows now.
        viewHolder.mobileattendance_item_imageinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The viewer receives a one-element list with start position 0, so it opens on
                // this record's photo only.
                ArrayList<String> pic_list =new ArrayList<>();
                pic_list.add(item.getPic());
                Intent intent = new Intent(context, SpaceImageDetailActivity.class);
                intent.putExtra("images", pic_list);
                intent.putExtra("position", 0);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.mobileattendance_list_item, parent, false);
        return new ViewHolder(view);
    }


    /**
     * The entries are copied into the adapter's own list, so later changes to the caller's list do
     * not reach the view.
     */
    public void setItems(List<MobileAttendanceItemData> items) {
        this.items.clear();
        this.items.addAll(items);
        this.notifyDataSetChanged();
    }

    public void clearItems() {
        this.items.clear();
        this.notifyDataSetChanged();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mobileattendance_item_title)
        TextView mobileattendance_item_title;
        @BindView(R.id.mobileattendance_item_date)
        TextView mobileattendance_item_date;
        @BindView(R.id.mobileattendance_item_headicon)
        CircleImageView mobileattendance_item_headicon;
        @BindView(R.id.mobileattendance_item_imageinfo)
        ImageView mobileattendance_item_imageinfo;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
