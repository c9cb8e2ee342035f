/*
 * Lists navigation entries as cells with an icon and a label, and reports a tapped entry to
 * RecentItemListener. The mode passed to the constructor sets the width of every cell that
 * onCreateViewHolder creates. setItems copies the data in, and ViewHolder.bind loads each icon and
 * label.
 */
package com.company.lepay.ui.activity.homePageSettings.Adapter;

import android.content.Context;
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
import com.bumptech.glide.request.RequestOptions;
import com.company.lepay.R;
import com.company.lepay.model.entity.MainTitleModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 最近使用功能
 */
public class homePageSettingRecentlysedAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<MainTitleModel> items;
    private RecentItemListener clickListener = null;
    /**
     * Read only in onCreateViewHolder. 1 forces WRAP_CONTENT width, 2 forces MATCH_PARENT, and 0
     * or any other value keeps the width from the item layout.
     */
    private int layoutMode = 0;      // 0:正常布局、1:wrapcontent、2:matchparent

    public homePageSettingRecentlysedAdapter(Context context, int mode) {
        this.context = context;
        layoutMode = mode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the custom layout
        View imageView = LayoutInflater.from(context).inflate(R.layout.homepagesetting_alllist_item, parent, false);

        // Inflating against parent gives the root view layout params built by parent, so
        // getLayoutParams is not null here. The mode changes only the width, never the height.
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        if (layoutMode == 1) {
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else if (layoutMode == 2) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        // Setting the params back applies the changed width. It is applied once per created
        // holder, and rebinding does not change it.
        imageView.setLayoutParams(layoutParams);

        return new homePageSettingRecentlysedAdapter.ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((homePageSettingRecentlysedAdapter.ViewHolder) holder).bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setClickListener(RecentItemListener clickListener) {
        this.clickListener = clickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView textView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(MainTitleModel model) {

            // Blank entries get no special handling. Each icon loads with the default nav icon as
            // the placeholder and the error image, cross-fading in over 200 ms.
            RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(model.getIconUrl());

            requestBuilder = requestBuilder.apply(new RequestOptions().error(R.drawable.lepay_icon_nav_icon_default).placeholder(R.drawable.lepay_icon_nav_icon_default));
            requestBuilder.transition(new DrawableTransitionOptions().crossFade(200));
            requestBuilder.into(imageView);
            textView.setText(model.name);
        }

        public void onItemClick(View v) {
            final int position = getAdapterPosition();
            // Taps are ignored when no listener is set or the holder has no adapter position.
            if (clickListener != null && position != RecyclerView.NO_POSITION) {
                clickListener.onItemSelected(items.get(position));
            }
        }
    }


    /**
     * Replaces the contents of the adapter's own list with a copy of newItems and redraws all
     * rows. A null newItems throws from addAll.
     */
    public void setItems(List<MainTitleModel> newItems) {
        if(items == null) {
            items = new ArrayList<>();
        } else {
            items.clear();
        }
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public interface RecentItemListener {
        void onItemSelected(MainTitleModel model);
    }
}
