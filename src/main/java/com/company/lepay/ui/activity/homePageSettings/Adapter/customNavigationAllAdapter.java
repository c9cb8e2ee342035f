/*
 * Shows the full list of navigation entries, each with an icon, a label and a selected state, and
 * reports taps to AllItemListener with the model, its position and the tapped view. setItems
 * copies the data in and ViewHolder.bind draws each entry. deselectItem clears the selected flag
 * on the entry whose code matches a given model and then redraws the list.
 */
package com.company.lepay.ui.activity.homePageSettings.Adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
 * 添加全部事项
 */
public class customNavigationAllAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<MainTitleModel> items;
    /**
     * Null until setClickListener is called, and taps are ignored while it is null.
     */
    private AllItemListener clickListener = null;

    public customNavigationAllAdapter(Context context) {
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the custom layout
        View imageView = LayoutInflater.from(context).inflate(R.layout.customnavigation_item, parent, false);

        // Uses the same item layout as customNavigationAdapter, but this holder binds only the
        // container, the icon and the label.
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((customNavigationAllAdapter.ViewHolder) holder).bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setClickListener(AllItemListener clickListener) {
        this.clickListener = clickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout icon_item;
        ImageView imageView;
        TextView textView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(MainTitleModel model) {

            // No entry is treated as blank here. Every model gets its icon loaded, with the
            // default nav icon as the placeholder and the error image, cross-fading in over 200
            // ms.
            RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(model.getIconUrl());

            requestBuilder = requestBuilder.apply(new RequestOptions().error(R.drawable.lepay_icon_nav_icon_default).placeholder(R.drawable.lepay_icon_nav_icon_default));
            requestBuilder.transition(new DrawableTransitionOptions().crossFade(200));

            requestBuilder.into(imageView);

            textView.setText(model.name);

            // Selection is written on every bind, so a recycled container never keeps the state of
            // its previous entry.
            if (model.getIsselected()) {
                icon_item.setSelected(true);
            } else {
                icon_item.setSelected(false);
            }
        }

        public void onItemClick(View v) {
            final int position = getAdapterPosition();
            // Only taps with a listener set and a valid adapter position are passed on, together
            // with that position and the tapped view.
            if (clickListener != null && position != RecyclerView.NO_POSITION) {
                clickListener.onItemAction(items.get(position), position, v);
            }
        }
    }


    /**
     * Matches by code rather than by object, so a model taken from another list still finds its
     * entry. Only the first match is cleared, and the whole list is then redrawn. Each entry's
     * code must be non-null for equals to be called.
     */
    public void deselectItem(MainTitleModel model) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getCode().equals(model.getCode())) {
                items.get(i).setIsselected(false);
                notifyDataSetChanged();
                break;
            }
        }
    }


    /**
     * Creates the list on the first call and clears it on later calls, then copies newItems in and
     * redraws every row.
     */
    public void setItems(List<MainTitleModel> newItems) {
        if (items == null) {
            items = new ArrayList<>();
        } else {
            items.clear();
        }
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public interface AllItemListener {
        void onItemAction(MainTitleModel model, int pos, View v);
    }
}
