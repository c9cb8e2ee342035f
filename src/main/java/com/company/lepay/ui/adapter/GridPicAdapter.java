/*
 * Shows a grid of picture addresses in a RecyclerView, loads each one as a bitmap with Glide, and
 * on a tap opens SpaceImageDetailActivity. The activity receives the whole list, the tapped index
 * and the thumbnail's screen bounds. setPictures copies the given list and refreshes. Each holder
 * keeps its pending Glide target so a recycled holder can cancel the previous load, and the bound
 * position is stored as the item view's tag for the click handler.
 */
package com.company.lepay.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.company.lepay.R;
import com.company.lepay.ui.activity.teacher.SpaceImageDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class GridPicAdapter extends RecyclerView.Adapter {

    /**
     * Null until the first setPictures, which makes getItemCount report zero. After that it is
     * always an ArrayList, which the cast in onViewClicked relies on.
     */
    private List<String> pictures;
    private Context context;

    public GridPicAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return pictures == null ? 0 : pictures.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final String picture = pictures.get(position);
        // Clearing the old request first stops a slow earlier load from putting another picture's
        // bitmap into this recycled holder.
        if (viewHolder.target != null) {
            Glide.with(context).clear(viewHolder.target);
            viewHolder.target = null;
        }

        // A null or empty entry keeps its slot in the list but is hidden, and its image is
        // removed.
        if (TextUtils.isEmpty(picture)) {
            viewHolder.itemView.setVisibility(View.GONE);
            viewHolder.photoTemp.setImageDrawable(null);
        } else {
            viewHolder.itemView.setVisibility(View.VISIBLE);
            String tag = (String) viewHolder.photoTemp.getTag(R.id.photo_temp);
            if (!picture.equals(tag)) {
                viewHolder.photoTemp.setImageDrawable(null);
            }
            RequestBuilder<Bitmap> bitmapRequestBuilder = Glide.with(context)
                    .asBitmap();
            bitmapRequestBuilder.load(picture);
            viewHolder.target = bitmapRequestBuilder.into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {

                @Override
                public void onResourceReady(Bitmap bitmap, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                    // Tag and bitmap are set only when the load completes. A request cleared in a
                    // later bind does not reach this callback.
                    viewHolder.photoTemp.setTag(picture);
                    viewHolder.photoTemp.setImageBitmap(bitmap);
                }
            });

        }
        // The delete icon is hidden for every item, whatever the entry.
        viewHolder.ivDelete.setVisibility(View.GONE);
        viewHolder.itemView.setTag(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_add_photo, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView photoTemp;
        ImageView ivDelete;
        com.bumptech.glide.request.target.SimpleTarget<Bitmap> target;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void onViewClicked() {
            // Reads the Integer that onBindViewHolder stored, which is the position at the last
            // bind.
            int position = (int) itemView.getTag();
            //数据详情
            Intent intent = new Intent(context, SpaceImageDetailActivity.class);
            intent.putExtra("images", (ArrayList<String>) pictures);
            intent.putExtra("position", position);
            //动画,缩放起始位置
            int[] location = new int[2];
            photoTemp.getLocationOnScreen(location);
            intent.putExtra("locationX", location[0]);
            intent.putExtra("locationY", location[1]);
            intent.putExtra("width", photoTemp.getWidth());
            intent.putExtra("height", photoTemp.getHeight());

            context.startActivity(intent);
        }
    }

    public void setPictures(List<String> pictures) {
        // The existing list is reused, so it stays an ArrayList. Passing null throws from addAll.
        if (this.pictures != null) {
            this.pictures.clear();
        } else {
            this.pictures = new ArrayList<>();
        }
        this.pictures.addAll(pictures);
        notifyDataSetChanged();
    }

}
