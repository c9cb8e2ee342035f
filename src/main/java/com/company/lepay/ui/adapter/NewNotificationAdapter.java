/*
 * Backs a RecyclerView list of notifications that ends with one footer row showing load-more
 * status. getItemViewType maps each item's show style and the adapter's display mode to a row
 * type, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it; type 0 is
 * the footer. The four holder classes share the adapter's items list, selectionMode flag and
 * listener. Each holder writes check-box changes back into its item and reports taps, long presses
 * and selection changes to the listener. Until setItems or addItems runs, items stays null and the
 * count is 0.
 */
package com.company.lepay.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.company.lepay.R;
import com.company.lepay.model.entity.NewNotificationItem;
import com.company.lepay.ui.viewholder.FooterViewHolder;
import com.company.lepay.util.DateUtils;
import com.company.lepay.util.RoundedCornersTransform2;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses the raw adapter type so it can return the footer holder and four unrelated holder classes;
 * onBindViewHolder sorts them out with instanceof.
 */
public class NewNotificationAdapter extends RecyclerView.Adapter {

    /**
     * Null until setItems or addItems is called. Holders read and update entries by adapter
     * position, so index i here is row i, and the footer sits at items.size().
     */
    private List<NewNotificationItem> items;
    private Context context;
    /**
     * When true, every bound row shows its check box. Each holder also passes this flag to the
     * listener on a click.
     */
    private boolean selectionMode = false;
    /**
     * Last value given to setAllSelected, which is the only place it is read.
     */
    private boolean allSelected = false;
    // 1：加载完成，有更多数据，2：没有更多消息了
    private int loadState;
    /**
     * Only 1 and 2 choose a style mapping in getItemViewType; any other value turns every item
     * into a no-image row.
     */
    private int displayMode = 1 ;

    public NewNotificationAdapter(Context context) {
        this.context = context;
    }

    /**
     * Flips one item's flag and redraws the whole list so its check box follows. It requires items
     * to be set and position to be below items.size(); the footer position would throw.
     */
    public void toggleSelection(int position) {
        items.get(position).setSelected(!items.get(position).isSelected());
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The +1 is the footer. An empty list gives 1, the footer alone, while no list at all
        // gives 0, so not even the footer appears.
        if (items == null)
            return 0;
        else
            return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {

        // The last position is always the footer, type 0, and is checked before items.get, which
        // would be out of range there.
        if (position == getItemCount() - 1)
            return 0;

        NewNotificationItem item = items.get(position);

        // Mode 1 maps style 1 to no-image (1), 2 to big image (2), 3 to small image (3), and
        // anything else to no-image. Mode 2 differs only for style 1, which becomes the no-content
        // row (4).
        if (displayMode == 1) {
            if (item.getShowStyle() == 1) {
                return 1;
            } else if (item.getShowStyle() == 2) {
                return 2;
            } else if (item.getShowStyle() == 3) {
                return 3;
            } else {
                return 1;
            }
        } else if (displayMode == 2) {
            if (item.getShowStyle() == 1) {
                return 4;
            } else if (item.getShowStyle() == 2) {
                return 2;
            } else if (item.getShowStyle() == 3) {
                return 3;
            } else {
                return 1;
            }
        } else {
            // Any other display mode ignores the item's style.
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The footer has no backing item and is filled from loadState alone, so it returns before
        // indexing items.
        if (position == getItemCount() - 1) {
            FooterViewHolder footerHolder = (FooterViewHolder) holder;
            footerHolder.footerText.setText(getFooterText());
            return;
        }

        NewNotificationItem item = items.get(position);

        // Dispatch is by holder class, not by view type, and each bind reads the item fields its
        // layout has room for.
        if (holder instanceof BigImageViewHolder) {

            BigImageViewHolder bigImageViewHolder = (BigImageViewHolder) holder;
            bigImageViewHolder.bind(item);

        } else if (holder instanceof SmallImageViewHolder) {

            SmallImageViewHolder smallImageViewHolder = (SmallImageViewHolder) holder;
            smallImageViewHolder.bind(item);

        } else if (holder instanceof NoImageViewHolder) {

            NoImageViewHolder noImageViewHolder = (NoImageViewHolder) holder;
            noImageViewHolder.bind(item);

        } else if (holder instanceof NoContentViewHolder) {

            NoContentViewHolder noContentViewHolder = (NoContentViewHolder) holder;
            noContentViewHolder.bind(item);

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // getItemViewType returns only 0 to 4, so every type that reaches here matches a case and
        // holder is assigned.
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(context);

        switch (viewType) {

            case 0:
                View footerView = inflater.inflate(R.layout.item_footer, parent, false);
                holder = new FooterViewHolder(footerView);
                break;

            case 1:
                View noImageview = inflater.inflate(R.layout.notification_no_img, parent, false);
                holder = new NoImageViewHolder(noImageview);
                break;

            case 2:
                View bigImageview = inflater.inflate(R.layout.notification_big_img, parent, false);
                holder = new BigImageViewHolder(bigImageview);
                break;

            case 3:
                View smallImageview = inflater.inflate(R.layout.notification_small_img, parent, false);
                holder = new SmallImageViewHolder(smallImageview);
                break;

            case 4:
                View noContentview = inflater.inflate(R.layout.notification_no_content, parent, false);
                holder = new NoContentViewHolder(noContentview);
                break;

        }

        return holder;
    }

    /**
     * A non-static inner class, so bind and the callbacks can read the adapter's items,
     * selectionMode, context and listener directly.
     */
    class BigImageViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {

        TextView tvTime;
        View viewReadUnread;
        TextView title;
        ImageView ivImage;
        TextView tvContent;
        LinearLayout layoutItem;
        CheckBox checkBox;

        BigImageViewHolder(View itemView) {
            super(itemView);
            // Fills the fields through the generated binding and hooks layout_item to onItemClick
            // and onItemLongClick. checkBox is only non-null after this call, so the listener line
            // must come second.
            ButterKnife.bind(this, itemView);
            checkBox.setOnCheckedChangeListener(this);
        }

        public void bind(NewNotificationItem item) {

            // Scales pushTime by 1000 in long arithmetic, treating it as seconds, so 1600000000
            // becomes 1600000000000 before formatting.
            tvTime.setText(DateUtils.formatDate(item.getPushTime() * 1000L, "yyyy年MM月dd日 HH:mm"));
            // 1 为已读
            if (item.getIsRead() == 1) {
                viewReadUnread.setVisibility(View.GONE);
            } else {
                // Any isRead value other than 1, such as 0, shows the unread marker.
                viewReadUnread.setVisibility(View.VISIBLE);
            }
            title.setText(item.getTitle());
            // 将图片加载到大图标上
            RequestBuilder<Drawable> thumbnailRequest = Glide
                    .with(context)
                    .load(item.getIcon());

            // Crops to the view first and then rounds the corners with 10 (the small row uses 5),
            // so the corners are cut from the cropped image. One default drawable covers both
            // loading and failure.
            RequestOptions options = new RequestOptions()
                    .error(R.drawable.big_image_default)
                    .placeholder(R.drawable.big_image_default)
                    .transform(new MultiTransformation(new CenterCrop(),
                            new RoundedCornersTransform2(context, 10)));

            // The options and the 200 ms cross-fade are set on the builder before into() starts
            // the load into ivImage.
            thumbnailRequest.apply(options);
            thumbnailRequest.transition(new DrawableTransitionOptions().crossFade(200));
            thumbnailRequest.into(ivImage);

            tvContent.setText(item.getDescription());
            // The box is shown and synced only in selection mode; outside it, the hidden box keeps
            // whatever checked state it last had.
            if (selectionMode) {
                checkBox.setVisibility(View.VISIBLE);
                checkBox.setChecked(item.isSelected());
            } else {
                checkBox.setVisibility(View.GONE);
            }
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            // NO_POSITION (-1) means the row is being removed or the adapter has pending updates;
            // returning early avoids items.get(-1).
            if (getAdapterPosition() == RecyclerView.NO_POSITION)
                return;
            if (isChecked) {
                items.get(getAdapterPosition()).setSelected(true);
            } else {
                items.get(getAdapterPosition()).setSelected(false);
            }
            // Also reached when bind's setChecked changes a recycled box's state, because
            // CompoundButton fires this listener on every state change.
            if (listener != null) {
                listener.onSelectionChanged();
            }
        }

        /**
         * Only reports the click. The listener receives selectionMode to decide between toggling
         * selection and opening the item.
         */
        public void onItemClick(View view) {
            if (listener != null) {
                if (getAdapterPosition() == RecyclerView.NO_POSITION)
                    return;
                NewNotificationItem item = items.get(getAdapterPosition());
                listener.onItemClick(view, selectionMode, getAdapterPosition(), item);

            }
        }

        /**
         * Returns true only when a listener took the press; without one, the long press is not
         * consumed.
         */
        public boolean onItemLongClick(View view) {
            if (listener != null) {
                if (getAdapterPosition() == RecyclerView.NO_POSITION)
                    return false;
                NewNotificationItem item = items.get(getAdapterPosition());
                listener.onItemLongClick(view, getAdapterPosition(), item);
                return true;
            }
            return false;
        }
    }

    /**
     * Same flow as BigImageViewHolder, but with a RelativeLayout container and the image shown in
     * ivHead.
     */
    class SmallImageViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {

        TextView tvTime;
        View viewReadUnread;
        TextView title;
        ImageView ivHead;
        TextView tvContent;
        RelativeLayout layoutItem;
        CheckBox checkBox;

        SmallImageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            checkBox.setOnCheckedChangeListener(this);
        }

        public void bind(NewNotificationItem item) {

            tvTime.setText(DateUtils.formatDate(item.getPushTime() * 1000L, "yyyy年MM月dd日 HH:mm"));
            // 1 为已读
            if (item.getIsRead() == 1) {
                viewReadUnread.setVisibility(View.GONE);
            } else {
                viewReadUnread.setVisibility(View.VISIBLE);
            }
            title.setText(item.getTitle());
            // 将图片加载到小图标上
            RequestBuilder<Drawable> thumbnailRequest = Glide
                    .with(context)
                    .load(item.getIcon());

            // Corner radius 5 here versus 10 in the big row; small_image_default is shown both
            // while loading and on error.
            RequestOptions options = new RequestOptions()
                    .error(R.drawable.small_image_default)
                    .placeholder(R.drawable.small_image_default)
                    .transform(new MultiTransformation(new CenterCrop(),
                            new RoundedCornersTransform2(context, 5)));

            thumbnailRequest.apply(options);
            thumbnailRequest.transition(new DrawableTransitionOptions().crossFade(200));
            thumbnailRequest.into(ivHead);

            tvContent.setText(item.getDescription());
            if (selectionMode) {
                checkBox.setVisibility(View.VISIBLE);
                checkBox.setChecked(item.isSelected());
            } else {
                checkBox.setVisibility(View.GONE);
            }
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            // Skipped when the holder is detached from a valid position, as in the other holders.
            if (getAdapterPosition() == RecyclerView.NO_POSITION)
                return;
            if (isChecked) {
                items.get(getAdapterPosition()).setSelected(true);

            } else {
                items.get(getAdapterPosition()).setSelected(false);
            }
            if (listener != null) {
                listener.onSelectionChanged();
            }
        }

        public void onItemClick(View view) {
            if (listener != null) {
                if (getAdapterPosition() == RecyclerView.NO_POSITION)
                    return;
                NewNotificationItem item = items.get(getAdapterPosition());
                listener.onItemClick(view, selectionMode, getAdapterPosition(), item);

            }
        }

        /**
         * Consumes the long press only when a listener exists to receive it.
         */
        public boolean onItemLongClick(View view) {
            if (listener != null) {
                if (getAdapterPosition() == RecyclerView.NO_POSITION)
                    return false;
                NewNotificationItem item = items.get(getAdapterPosition());
                listener.onItemLongClick(view, getAdapterPosition(), item);
                return true;
            }
            return false;
        }
    }

    /**
     * Text-only row: no Glide request is made, so an item's icon is ignored here.
     */
    class NoImageViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {

        TextView tvTime;
        View viewReadUnread;
        TextView title;
        TextView tvContent;
        LinearLayout layoutItem;
        CheckBox checkBox;

        NoImageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            checkBox.setOnCheckedChangeListener(this);
        }

        public void bind(NewNotificationItem item) {

            tvTime.setText(DateUtils.formatDate(item.getPushTime() * 1000L, "yyyy年MM月dd日 HH:mm"));
            // 1 为已读
            if (item.getIsRead() == 1) {
                viewReadUnread.setVisibility(View.GONE);
            } else {
                viewReadUnread.setVisibility(View.VISIBLE);
            }
            title.setText(item.getTitle());

            // Description text is shown here, unlike the no-content row.
            tvContent.setText(item.getDescription());
            if (selectionMode) {
                checkBox.setVisibility(View.VISIBLE);
                checkBox.setChecked(item.isSelected());
            } else {
                checkBox.setVisibility(View.GONE);
            }
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION)
                return;
            if (isChecked) {
                items.get(getAdapterPosition()).setSelected(true);
            } else {
                items.get(getAdapterPosition()).setSelected(false);
            }
            if (listener != null) {
                listener.onSelectionChanged();
            }
        }

        public void onItemClick(View view) {
            if (listener != null) {
                if (getAdapterPosition() == RecyclerView.NO_POSITION)
                    return;
                NewNotificationItem item = items.get(getAdapterPosition());
                listener.onItemClick(view, selectionMode, getAdapterPosition(), item);

            }
        }

        public boolean onItemLongClick(View view) {
            if (listener != null) {
                if (getAdapterPosition() == RecyclerView.NO_POSITION)
                    return false;
                NewNotificationItem item = items.get(getAdapterPosition());
                listener.onItemLongClick(view, getAdapterPosition(), item);
                return true;
            }
            return false;
        }
    }

    /**
     * Shows only time, read marker, title and check box, and is created only for style 1 in
     * display mode 2.
     */
    class NoContentViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {

        TextView tvTime;
        View viewReadUnread;
        TextView title;

        CheckBox checkBox;
        LinearLayout layoutItem;

        NoContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            checkBox.setOnCheckedChangeListener(this);
        }

        public void bind(NewNotificationItem item) {

            tvTime.setText(DateUtils.formatDate(item.getPushTime() * 1000L, "yyyy年MM月dd日 HH:mm"));
            // 1 为已读
            if (item.getIsRead() == 1) {
                viewReadUnread.setVisibility(View.GONE);
            } else {
                viewReadUnread.setVisibility(View.VISIBLE);
            }
            title.setText(item.getTitle());

            // With no content view, the check box is the only state that depends on selectionMode.
            if (selectionMode) {
                checkBox.setVisibility(View.VISIBLE);
                checkBox.setChecked(item.isSelected());
            } else {
                checkBox.setVisibility(View.GONE);
            }
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION)
                return;
            if (isChecked) {
                items.get(getAdapterPosition()).setSelected(true);
            } else {
                items.get(getAdapterPosition()).setSelected(false);
            }
            if (listener != null) {
                listener.onSelectionChanged();
            }
        }

        public void onItemClick(View view) {
            if (listener != null) {
                if (getAdapterPosition() == RecyclerView.NO_POSITION)
                    return;
                NewNotificationItem item = items.get(getAdapterPosition());
                listener.onItemClick(view, selectionMode, getAdapterPosition(), item);

            }
        }

        public boolean onItemLongClick(View view) {
            if (listener != null) {
                if (getAdapterPosition() == RecyclerView.NO_POSITION)
                    return false;
                NewNotificationItem item = items.get(getAdapterPosition());
                listener.onItemLongClick(view, getAdapterPosition(), item);
                return true;
            }
            return false;
        }
    }

    /**
     * Shared by all holders. Each checks it for null, so callbacks are dropped until setListener
     * is called.
     */
    private NotificationListener listener = null;

    public void setListener(NotificationListener listener) {
        this.listener = listener;
    }

    public interface NotificationListener {

        /**
         * selectionMode is the adapter's flag at the moment of the tap.
         */
        void onItemClick(View view, boolean selectionMode, int pos, NewNotificationItem item);

        void onItemLongClick(View view, int pos, NewNotificationItem item);

        /**
         * Fired after a check-box toggle and after setAllSelected on a non-empty list, but not by
         * toggleSelection or clearSelection.
         */
        void onSelectionChanged();
    }

    /**
     * Copies the given entries into an adapter-owned list, so later changes to the caller's list
     * do not show up. A null argument makes addAll throw after the old entries were already
     * cleared.
     */
    public void setItems(List<NewNotificationItem> items) {
        if (this.items != null)
            this.items.clear();
        else
            this.items = new ArrayList<>();

        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Does not notify, so rows keep their old type until the next full refresh, such as setItems
     * or setLoadState.
     */
    public void setDisplayMode(int mode) {
        this.displayMode = mode ;
    }

    public int getLoadState() {
        return loadState;
    }

    /**
     * State 1 shows the load-more text, 2 the no-more text, and any other state leaves the footer
     * blank.
     */
    private String getFooterText() {

        String result = "";
        if(loadState == 1)
            result = context.getString(R.string.load_more);
        else if(loadState == 2)
            result = context.getString(R.string.no_more);

        return result;
    }


    /**
     * Appends to the existing entries; the footer moves to the new end because getItemCount grows
     * with the list.
     */
    public void addItems(List<NewNotificationItem> item) {
        if (items == null)
            items = new ArrayList<>();

        items.addAll(item);
        notifyDataSetChanged();
    }

    /**
     * When non-empty, returns the live list, so changes made through it alter rows without any
     * notify. Otherwise returns a fresh empty list that is not tied to the adapter.
     */
    public List<NewNotificationItem> getItems() {
        if (items != null && items.size() > 0)
            return items;
        else
            return new ArrayList<>();
    }

    /**
     * Redraws every row even though only the footer text depends on loadState.
     */
    public void setLoadState(int state) {
        this.loadState = state;
        notifyDataSetChanged();
    }

    /**
     * pos must index an item, not the footer. After the removal is announced, rows from pos onward
     * are rebound so shifted holders and the footer show their new positions.
     */
    public void removeItem(int pos) {
        items.remove(pos);
        notifyItemRemoved(pos);
        notifyItemRangeChanged(pos, getItemCount());
    }

    /**
     * Keeps the list object, so the count drops to 1 and the footer stays; with no list yet, the
     * count stays 0.
     */
    public void clearItems() {
        if (items != null) {
            items.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * With no items nothing is updated or redrawn and the listener is not called, though
     * allSelected still records the value.
     */
    public void setAllSelected(boolean bool) {

        this.allSelected = bool;
        if (items != null && items.size() > 0) {
            for (NewNotificationItem item :
                    items) {
                item.setSelected(allSelected);
            }
            notifyDataSetChanged();
            if (listener != null) {
                listener.onSelectionChanged();
            }
        }
    }

    /**
     * Leaving selection mode hides the boxes but keeps each item's selected flag; clearSelection
     * resets those flags.
     */
    public void setSelectionMode(boolean bool) {
        this.selectionMode = bool;
        notifyDataSetChanged();
    }

    // 標記為已讀
    public void markAsRead(int pos) {
        // Rebinding just this row lets bind hide its unread marker; pos must index an item.
        items.get(pos).setIsRead(1);
        notifyItemChanged(pos);
    }

    /**
     * Unlike setAllSelected(false), this neither updates allSelected nor notifies the listener.
     */
    public void clearSelection() {

        if (items != null && items.size() > 0) {
            for (NewNotificationItem item :
                    this.items) {
                item.setSelected(false);
            }
            notifyDataSetChanged();
        }
    }

}
