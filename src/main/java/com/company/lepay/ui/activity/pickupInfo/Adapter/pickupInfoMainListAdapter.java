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

import com.bumptech.glide.c_2;
import com.bumptech.glide.f;
import com.bumptech.glide.load.d_2;
import com.bumptech.glide.load.l.d.b_2;
import com.bumptech.glide.load.resource.bitmap.h;
import com.company.lepay.R;
import com.company.lepay.model.entity.PickupMainItemData;
import com.company.lepay.ui.activity.teacher.SpaceImageDetailActivity;
import com.company.lepay.util.RoundedCornersTransform2;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the pickup list. It keeps its own item list, which only setItems and clearItems
 * replace, so a caller's list is copied in and never shared.
 */
public class pickupInfoMainListAdapter extends RecyclerView.g {
    private List<PickupMainItemData> items = new ArrayList<>();
    private Context context;

    public pickupInfoMainListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.b0 onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.pickupinfomainlist_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.b0 holder, int position) {
        // position indexes items directly, so items must change only through setItems or
        // clearItems to stay in step with getItemCount.
        final PickupMainItemData item = items.get(position);

        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.pickupMainList_item_title.setText(item.getTitle());

        // The picture request uses pickup_default_image for both resource slots, and passes the
        // image through h and RoundedCornersTransform2 with 10 as its argument.
        f<Drawable> drawableRequestBuilder = c_2.e(context).a(item.getPic());
        drawableRequestBuilder.a(new com.bumptech.glide.request.d_2().b(R.drawable.pickup_default_image)
                .a(R.drawable.pickup_default_image).b(new d_2(new h(), new RoundedCornersTransform2(context, 10))));
        drawableRequestBuilder.a(new b_2().a(200));
        drawableRequestBuilder.a(viewHolder.pickupMainList_item_imageinfo);

        // The portrait is loaded as a Bitmap with mine_default_portrait as fallback. It gets none
        // of the transforms or the 200 setting used for the picture above.
        f<Bitmap> drawableRequestBuilder2 = c_2.e(context).b();
        drawableRequestBuilder2.a(item.getPortrait());
        drawableRequestBuilder2.a(new com.bumptech.glide.request.d_2().b(R.drawable.mine_default_portrait)
                .a(R.drawable.mine_default_portrait));
        drawableRequestBuilder2.a(viewHolder.pickupMainList_item_headicon);


        viewHolder.pickupMainList_item_date.setText(item.getTime());
        viewHolder.pickupMainList_item_imageinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The viewer gets a one-element list holding only this row's picture under
                // "images", plus the row position.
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
     * This copies the given list, so later changes to the argument don't reach the adapter. A null
     * argument throws at addAll. Every call redraws the whole list.
     */
    public void setItems(List<PickupMainItemData> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void clearItems() {
        this.items.clear();
        notifyDataSetChanged();
    }

    /**
     * These fields are assigned by pickupInfoMainListAdapter$ViewHolder_ViewBinding, so their
     * names and types must match that class and the ids in pickupinfomainlist_item.
     */
    class ViewHolder extends RecyclerView.b0 {

        TextView pickupMainList_item_title;
        TextView pickupMainList_item_date;
        CircleImageView pickupMainList_item_headicon;
        ImageView pickupMainList_item_imageinfo;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.a(this, itemView);
        }
    }
}
