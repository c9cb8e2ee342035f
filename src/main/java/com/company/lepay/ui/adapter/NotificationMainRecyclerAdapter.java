/*
 * Lists notification sections in a RecyclerView over the base adapter's dataList, using the base
 * adapter's inflater and context. Each entry's section status chooses its row kind. A header shows
 * a type name and an unread count badge. Normal and footer items share one layout and holder,
 * showing an icon, title, description, time and unread dot, and differ only in background. Both
 * holders bind their views through ButterKnife in their constructors.
 */
package com.company.lepay.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.model.entity.NotificationMainIndex;

/**
 * Each list entry's section status chooses its row kind: -1 is a header, 0 is a normal item, and
 * any other value is a footer item.
 */
public class NotificationMainRecyclerAdapter extends BaseRecyclerAdapter<NotificationMainIndex.ListBean> {

    private static final int TYPE_HEADER = 100;
    private static final int TYPE_ITEM_NORMAL= 101;
    private static final int TYPE_ITEM_FOOTER= 102;

    @Override
    protected int getItemType(int position) {
        // Statuses -1, 0, 0, 1 give header, item, item, footer; a status of 2 or -5 also gives a
        // footer.
        if (dataList.get(position).getSectionStatus() == -1) {
            return TYPE_HEADER;
        } else if (dataList.get(position).getSectionStatus() == 0) {
            return TYPE_ITEM_NORMAL;
        } else {
            return TYPE_ITEM_FOOTER;
        }
    }

    public NotificationMainRecyclerAdapter(Context context) {
        super(context, 0);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new ViewHolder(inflater.inflate(R.layout.view_notification_main_index, parent, false));
        } else if (viewType == TYPE_ITEM_NORMAL) {
            return new ItemViewHolder(inflater.inflate(R.layout.view_notification_item_index, parent, false));
        } else {
            return new ItemViewHolder(inflater.inflate(R.layout.view_notification_item_index, parent, false));
        }
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, NotificationMainIndex.ListBean entity, int position) {
        // The type is read again so header positions get ViewHolder and all others get
        // ItemViewHolder, which matches the casts below and the holder choice in
        // onCreateItemViewHolder.
        int itemType = getItemViewType(position);
        Log.e("", "itemViewType=====" + itemType);


        if (itemType == TYPE_HEADER) {
            ViewHolder viewHolder = ((ViewHolder) holder);
            viewHolder.notificationIndexTypeName.setText(TextUtils.isEmpty(entity.getTypeName()) ? "" : entity.getTypeName());
            // Counts above 99 show as 99; for example, 150 displays "99". The cap is written back
            // into the entity, so later reads of getCount return 99. A count of zero or less hides
            // the badge.
            if (entity.getCount() > 0) {
                if(entity.getCount() > 99){
                    entity.setCount(99);
                }
                viewHolder.mUnReadBadge.setText("" + entity.getCount());
                viewHolder.mUnReadBadge.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mUnReadBadge.setText("0");
                viewHolder.mUnReadBadge.setVisibility(View.GONE);
            }
        } else {
            ItemViewHolder viewHolder = ((ItemViewHolder) holder);
            if (itemType == TYPE_ITEM_NORMAL) {
                viewHolder.itemView.setBackgroundResource(R.drawable.bg_notification_item_normal);
            } else {
                viewHolder.itemView.setBackgroundResource(R.drawable.bg_notification_item_footer);
            }

            //先全部设置为隐藏
            viewHolder.badgeRead.setVisibility(View.GONE);
            // An isRead of 1 hides the unread dot, and any other value, including 0, shows it.
            // This overrides the GONE set on the line above.
            viewHolder.badgeRead.setVisibility(entity.getIsRead() == 1 ? View.GONE : View.VISIBLE);
            // Null or empty strings are replaced with "" before reaching the text views.
            viewHolder.tvTime.setText(TextUtils.isEmpty(entity.getTime()) ? "" : entity.getTime());
            viewHolder.tvContent.setText(TextUtils.isEmpty(entity.getDescription()) ? "" : entity.getDescription());
            viewHolder.tvTitle.setText(TextUtils.isEmpty(entity.getTitle()) ? "" : entity.getTitle());
            // Loads the icon with the same drawable as placeholder and error image, cropped to a
            // circle and faded in over 200 ms. into starts the request on the avatar view.
            RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                    .load(entity.getIcon())
                    ;
            requestBuilder.apply(new RequestOptions().error(R.drawable.lepay_icon_message_normal).placeholder(R.drawable.lepay_icon_message_normal).circleCrop());
            requestBuilder.transition(new DrawableTransitionOptions().crossFade(200));
            requestBuilder.into(viewHolder.imgAvatar);
        }

    }

    /**
     * Holder for header rows. Its more image is bound but never changed here.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView notificationIndexTypeName;
        ImageView notificationIndexMore;
        TextView mUnReadBadge;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder shared by normal and footer rows.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        ImageView imgAvatar;
        View badgeRead;
        TextView tvTitle;
        TextView tvContent;
        TextView tvTime;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
