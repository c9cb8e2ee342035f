/*
 * Lists photo paths as tiles in a RecyclerView, optionally followed by an add tile while fewer
 * than maxCount photos are held. getItemCount decides whether the add tile exists, and
 * ViewHolder.bind draws either the add icon or a Glide-loaded photo. The holder's click handlers
 * delete a photo, report the add tile to an OnPhotoActionListener, or open
 * SpaceImageDetailActivity with all paths and the tile's screen position. They all share the
 * photoPaths list, which setPhotoPaths fills and onDelete shrinks.
 */
package com.company.lepay.ui.adapter.style;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.company.lepay.R;
import com.company.lepay.common.ClickThrottle;
import com.company.lepay.common.display.DensityUtil;
import com.company.lepay.ui.activity.teacher.SpaceImageDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 照片列表适配器
 */
public class StylePicAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * When false the adapter is view-only: it shows no add tile and hides every delete icon.
     */
    private boolean showAddButton;
    private boolean useRedTheme;
    /**
     * Suppresses the add tile even when showAddButton is true, while delete icons still show.
     */
    private boolean addDisabled = false;
    /**
     * Cap on photos before the add tile disappears. setMaxCount changes it but does not refresh
     * the list.
     */
    private int maxCount = 9;
    private List<String> photoPaths;
    /**
     * Tile side length passed through DensityUtil.dip2px in bind; -1 keeps the layout's own size.
     */
    private int photoSize = -1;
    private OnPhotoActionListener listener = null;

    public StylePicAdapter(Context context, boolean showAddButton) {
        this.context = context;
        this.showAddButton = showAddButton;
    }

    public StylePicAdapter(Context context, boolean showAddButton, int photoSize) {
        this.context = context;
        this.showAddButton = showAddButton;
        this.photoSize = photoSize;
    }

    public StylePicAdapter(Context context, boolean showAddButton, int photoSize, boolean addDisabled) {
        this.context = context;
        this.showAddButton = showAddButton;
        this.addDisabled = addDisabled;
        this.photoSize = photoSize;
    }

    public StylePicAdapter(Context context, boolean showAddButton, boolean useRedTheme) {
        this.context = context;
        this.showAddButton = showAddButton;
        this.useRedTheme = useRedTheme;
    }

    @Override
    public int getItemCount() {
        if (null == photoPaths) {
            return 0;
        }

        // Example with maxCount 9: 3 photos give 4 items, the last being the add tile, while 9
        // photos give 9 items and no add tile.
        if (showAddButton && !addDisabled && photoPaths.size() < maxCount) {
            return photoPaths.size() + 1;
        }
        return photoPaths.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((ViewHolder) holder).bind(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_style_add_photo, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public void setListener(OnPhotoActionListener listener) {
        this.listener = listener;
    }

    public void setPhotoPaths(List<String> list){
        if (photoPaths != null) {
            photoPaths.clear();
        } else {
            photoPaths = new ArrayList<>();
        }

        photoPaths.addAll(list);
        notifyDataSetChanged();
    }

    public List<String> getPhotoPaths(){
        // Before any setPhotoPaths call this returns a fresh empty list not held by the adapter,
        // so adding to it changes nothing shown.
        return photoPaths != null ? photoPaths : new ArrayList<>();
    }

    public void setMaxCount(int maxCount){
        this.maxCount = maxCount;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout photo_layout;
        ImageView photoTemp;
        ImageView ivDelete;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(int position) {
            if(photoSize != -1){
                ViewGroup.LayoutParams layoutParams = photoTemp.getLayoutParams();
                layoutParams.width = DensityUtil.dip2px(context, photoSize);
                layoutParams.height = DensityUtil.dip2px(context, photoSize);
                photoTemp.setLayoutParams(layoutParams);
            }

            photo_layout.setBackgroundResource(useRedTheme ? R.drawable.bg_edit_select_red_transparent : R.drawable.bg_edit_select_transparent);

            if (showAddButton) {
                ivDelete.setVisibility(View.VISIBLE);
                // The add tile is the extra last item, present under the same conditions
                // getItemCount checks. It hides the delete icon and returns before any Glide load.
                if (photoPaths.size() < maxCount && !addDisabled
                        && position == getItemCount() - 1) {
                    ivDelete.setVisibility(View.GONE);
                    photoTemp.setImageResource(R.drawable.teacher_homework_icon_add);
                    return;
                }
            } else {
                ivDelete.setVisibility(View.GONE);
            }

            // Loads the path center-cropped, with homepage_default as both placeholder and error
            // drawable, and cross-fades it in over 200 ms.
            RequestBuilder<Drawable> load = Glide.with(context).load((Object) photoPaths.get(position));
            load.apply(new RequestOptions().error(R.drawable.homepage_default).placeholder(R.drawable.homepage_default).transform(new CenterCrop()));
            load.transition(new DrawableTransitionOptions().crossFade(200));
            load.into(photoTemp);
        }

        public void onDelete() {
            if (ClickThrottle.isFastClick(200)) {
                return;
            }
            // -1 means the holder is no longer tied to an adapter position, so there is nothing to
            // remove.
            if (getAdapterPosition() != -1) {
                int position = getAdapterPosition();
                // Example: with 9 photos and maxCount 9, removing one leaves 8 photos plus a
                // returning add tile, which is still 9 items.
                int countBefore = getItemCount();
                photoPaths.remove(position);
                notifyItemRemoved(position);
                // A full list gets its add tile back, so the count stays and the tile is inserted.
                if (getItemCount() == countBefore) notifyItemInserted(getItemCount() - 1);
                notifyItemRangeChanged(position, getItemCount());
                // The listener gets the removed index after photoPaths has already shrunk and the
                // adapter has been notified.
                if (listener != null) {
                    listener.onItemDeleted(position);
                }
            }
        }

        public void onViewClicked(View view) {
            if (ClickThrottle.isFastClick(200)){
                return;
            }
            int position = getAdapterPosition();
            if (position == -1) {
                return;
            }
            // Checks position >= photoPaths.size() on the last item. Example with 3 photos:
            // position 3 is the last of 4 items and not below size 3, so it is the add tile, while
            // positions 0 to 2 open the viewer.
            if (showAddButton && position == getItemCount() - 1
                    && position + 1 > photoPaths.size()) {
                if (listener != null) {
                    listener.onAddClicked(view, position);
                }
            } else {
                Intent intent = new Intent(context, SpaceImageDetailActivity.class);
                // The cast holds because setPhotoPaths creates photoPaths only as an ArrayList.
                // The viewer also gets the tapped index and the photo view's on-screen top-left
                // corner and size.
                intent.putExtra("images", (ArrayList) photoPaths);
                intent.putExtra("position", position);

                int[] location = new int[2];
                photoTemp.getLocationOnScreen(location);
                intent.putExtra("locationX", location[0]);
                intent.putExtra("locationY", location[1]);

                intent.putExtra("width", photoTemp.getWidth());
                intent.putExtra("height", photoTemp.getHeight());
                context.startActivity(intent);
            }

        }
    }

    /**
     * Callbacks from tile actions: onAddClicked fires for the add tile, and onItemDeleted fires
     * after a photo is removed.
     */
    public interface OnPhotoActionListener {
        void onAddClicked(View view, int position);

        void onItemDeleted(int position);
    }
}
