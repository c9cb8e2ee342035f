/*
 * Shows pickup records in a RecyclerView. Each row gets a title, a time, a round portrait and a
 * picture, both images loaded with Glide, and tapping the picture opens a full-screen image
 * viewer. The records live in the adapter's own list: callers replace it with setItems or empty it
 * with clearItems, and both redraw every row. onCreateViewHolder inflates one row layout whose
 * fields the ViewHolder binds through ButterKnife, and onBindViewHolder fills those fields for a
 * given position.
 */
package com.company.lepay.ui.activity.pickupInfo.Adapter;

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
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.company.lepay.R;
import com.company.lepay.model.entity.PickupMainItemData;
import com.company.lepay.ui.activity.teacher.SpaceImageDetailActivity;
import com.company.lepay.util.RoundedCornersTransform2;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class pickupInfoMainListAdapter extends RecyclerView.Adapter {
    /**
     * The adapter owns this list. setItems copies the caller's elements into it rather than
     * keeping the caller's list, so later changes to that list don't reach the adapter until
     * setItems is called again.
     */
    private List<PickupMainItemData> items = new ArrayList<>();
    private Context context;

    /**
     * The context is used three ways: as the source of the layout inflater, as the Glide request
     * scope, and as the starter of the image viewer activity.
     */
    public pickupInfoMainListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is passed
        // only so that the row's layout params are resolved against it.
        View view = LayoutInflater.from(context).inflate(R.layout.pickupinfomainlist_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // RecyclerView passes positions below getItemCount, so this lookup stays inside the items
        // list.
        final PickupMainItemData item = items.get(position);

        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.pickupMainList_item_title.setText(item.getTitle());

        // The picture request uses one default drawable both while loading and when the load
        // fails. CenterCrop fills the view first, then RoundedCornersTransform2 is applied with 10
        // as its argument, and a 200 ms cross-fade replaces the placeholder.
        RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(context).load(item.getPic());
        drawableRequestBuilder.apply(new com.bumptech.glide.request.RequestOptions().error(R.drawable.pickup_default_image)
                .placeholder(R.drawable.pickup_default_image).transform(new MultiTransformation(new CenterCrop(), new RoundedCornersTransform2(context, 10))));
        drawableRequestBuilder.transition(new DrawableTransitionOptions().crossFade(200));
        drawableRequestBuilder.into(viewHolder.pickupMainList_item_imageinfo);

        // The portrait is decoded as a Bitmap with no transformation; its round shape comes from
        // the CircleImageView it is loaded into. It falls back to the default portrait while
        // loading and on error.
        RequestBuilder<Bitmap> drawableRequestBuilder2 = Glide.with(context).asBitmap();
        drawableRequestBuilder2.load(item.getPortrait());
        drawableRequestBuilder2.apply(new com.bumptech.glide.request.RequestOptions().error(R.drawable.mine_default_portrait)
                .placeholder(R.drawable.mine_default_portrait));
        drawableRequestBuilder2.into(viewHolder.pickupMainList_item_headicon);


        viewHolder.pickupMainList_item_date.setText(item.getTime());
        // Each bind sets a new listener, replacing the one left from the row's previous item. A
        // recycled row therefore always opens the picture of the item it now shows.
        viewHolder.pickupMainList_item_imageinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The viewer receives a one-element list holding only this item's picture under
                // "images", and the adapter position of the row under "position".
                ArrayList imgs = new ArrayList<>();
                imgs.add(item.getPic());
                Intent intent = new Intent(context, SpaceImageDetailActivity.class);
                intent.putExtra("images", imgs);
                intent.putExtra("position", position);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Replaces the whole content, then calls notifyDataSetChanged so every visible row is bound
     * again. An empty list leaves the adapter showing nothing.
     */
    public void setItems(List<PickupMainItemData> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Empties the list and redraws, so getItemCount returns 0 afterwards.
     */
    public void clearItems() {
        this.items.clear();
        notifyDataSetChanged();
    }

    /**
     * The fields are package-private so that the generated binding class can assign and clear
     * them. ButterKnife.bind in the constructor runs that binding on the inflated row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView pickupMainList_item_title;
        TextView pickupMainList_item_date;
        CircleImageView pickupMainList_item_headicon;
        ImageView pickupMainList_item_imageinfo;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
