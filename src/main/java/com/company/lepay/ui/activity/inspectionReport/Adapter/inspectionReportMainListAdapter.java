/*
 * Feeds inspection report records into a RecyclerView, one card per record. setItems replaces the
 * adapter's own list and refreshes every row. onCreateViewHolder inflates the row layout, and
 * ViewHolder binds its views through ButterKnife. onBindViewHolder fills the text fields, loads
 * the portrait and the check picture with Glide, and makes the picture open
 * SpaceImageDetailActivity. The Context passed to the constructor is used for inflation, image
 * loading and starting that activity.
 */
package com.company.lepay.ui.activity.inspectionReport.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.company.lepay.R;
import com.company.lepay.model.entity.inspectionReportMainItemData;
import com.company.lepay.ui.activity.teacher.SpaceImageDetailActivity;
import com.company.lepay.util.RoundedCornersTransform2;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class inspectionReportMainListAdapter extends RecyclerView.Adapter {

    private Context context;

    public inspectionReportMainListAdapter(Context mContext) {
        context = mContext;
    }

    /**
     * Adapter-owned list of records that only setItems fills; later changes to the caller's list
     * are not seen until setItems runs again.
     */
    private List<inspectionReportMainItemData> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final inspectionReportMainItemData item = items.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;

        viewHolder.inspectionReportMainList_item_title.setText(item.getTitle());

        // The portrait is decoded as a bitmap for the circular image view, with the default
        // portrait shown both while loading and on failure.
        RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap();

        builder.load(item.getPortrait());

        RequestOptions options = new RequestOptions()
                .error(R.drawable.mine_default_portrait)
                .placeholder(R.drawable.mine_default_portrait);

        builder.apply(options);

        builder.into(viewHolder.inspectionReportMainList_item_headicon);

        // A checkType of 0 selects the inspectionreportmainlist_item_re mipmap; every other value
        // selects inspectionreportmainlist_item_first.
        viewHolder.inspectionReportMainList_item_statusicon.setImageResource(item.getCheckType() == 0?R.mipmap.inspectionreportmainlist_item_re:R.mipmap.inspectionreportmainlist_item_first);

        RequestBuilder<Drawable> builder2 = Glide.with(context).load(item.getPic());
        // MultiTransformation applies CenterCrop first and then RoundedCornersTransform2 built
        // with 10, so the corners are cut from the cropped frame. The picture then cross-fades in
        // over 200 ms.
        RequestOptions options2 = new RequestOptions()
                .error(R.mipmap.image_error_default)
                .placeholder(R.mipmap.image_error_default)
                .transform(new com.bumptech.glide.load.MultiTransformation(new CenterCrop(), new RoundedCornersTransform2(context, 10)));
        builder2.apply(options2);
        builder2.transition(new DrawableTransitionOptions().crossFade(200));
        builder2.into(viewHolder.inspectionReportMainList_item_imageinfo);

        // Values are joined by string concatenation, so a getter that returns a null object shows
        // as the word null after the label.
        viewHolder.inspectionReportMainList_item_height.setText("身高/cm: " + item.getBodyHeight());
        // Standard ranges render as min-max after the label; for example, min 100 and max 120 give
        // 100-120.
        viewHolder.inspectionReportMainList_item_standardheight.setText("标准身高 " + item.getMinBodyHeight() + "-" + item.getMaxBodyHeight());

        viewHolder.inspectionReportMainList_item_weight.setText("体重/kg: " + item.getBodyWeight());
        viewHolder.inspectionReportMainList_item_standardweight.setText("标准体重 " + item.getMinBodyWeight() + "-" + item.getMaxBodyWeight());

        viewHolder.inspectionReportMainList_item_temperature.setText("体温/℃: " + item.getTemperature());

        viewHolder.inspectionReportMainList_item_date.setText("检测时间 " + item.getTime());

        viewHolder.inspectionReportMainList_item_imageinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen gets a one-element image list holding only this row's picture,
                // plus the row's adapter position under the position extra.
                ArrayList<String> checkpic = new ArrayList<>();
                checkpic.add(item.getPic());

                Intent intent = new Intent(context, SpaceImageDetailActivity.class);
                intent.putExtra("images", checkpic);
                intent.putExtra("position", position);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.inspectionreportmainlist_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Plain view holder whose fields ButterKnife.bind fills through
     * inspectionReportMainListAdapter$ViewHolder_ViewBinding; the field names must stay in step
     * with that class.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView inspectionReportMainList_item_title;

        CircleImageView inspectionReportMainList_item_headicon;

        ImageView inspectionReportMainList_item_statusicon;

        TextView inspectionReportMainList_item_height;

        TextView inspectionReportMainList_item_standardheight;

        TextView inspectionReportMainList_item_weight;

        TextView inspectionReportMainList_item_standardweight;

        TextView inspectionReportMainList_item_temperature;

        ImageView inspectionReportMainList_item_imageinfo;

        TextView inspectionReportMainList_item_date;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces the whole list: null or empty input leaves the adapter empty, and
     * notifyDataSetChanged redraws every row in either case.
     */
    public void setItems(List<inspectionReportMainItemData> List) {
        items.clear();

        if (List != null && List.size() > 0) {
            items.addAll(List);
        }
        notifyDataSetChanged();
    }
}
