/*
 * Shows a RecyclerView list of people who gave a thumbs-up, with each row holding a Glide-loaded
 * avatar and a name. setThumbNames copies the supplied list into the adapter's own list and
 * refreshes the view. getItemCount, onBindViewHolder and each ButterKnife-bound ViewHolder then
 * read from that list.
 */
package com.company.lepay.ui.adapter.style;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.company.lepay.R;
import com.company.lepay.model.entity.StyleDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * 点赞列表适配器
 */
public class StyleLikeAdapter extends RecyclerView.Adapter {

    /**
     * Stays null until the first setThumbNames call, and getItemCount reports zero rows while it
     * is null.
     */
    private List<StyleDetail.ThumbNamesBean> thumbNames;
    private Context context;

    public StyleLikeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return thumbNames == null ? 0 : thumbNames.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((ViewHolder) holder).bind(thumbNames.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_style_thumb, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * 重新设置点赞人
     */
    public void setThumbNames(List<StyleDetail.ThumbNamesBean> list){
        // The adapter keeps its own list and copies elements into it, so later edits to the
        // caller's list are not seen until the next call.
        if (thumbNames != null) {
            thumbNames.clear();
        } else {
            thumbNames = new ArrayList<>();
        }

        thumbNames.addAll(list);
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivHead;
        TextView tvName;
        LinearLayout layoutItem;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(StyleDetail.ThumbNamesBean thumbNamesBean) {

            // Requests the portrait with default_portrait_person as the placeholder and a 200 ms
            // cross-fade, targeting ivHead.
            RequestBuilder<Drawable> load = Glide.with(context).load(thumbNamesBean.getPortrait());
            load.apply(new RequestOptions().placeholder(R.drawable.default_portrait_person));
            load.transition(new DrawableTransitionOptions().crossFade(200));
            load.into(ivHead);
            
            // The name comes from the same bean as the portrait, so each row's image and text
            // always match one entry of thumbNames.
            tvName.setText(thumbNamesBean.getName());

        }
    }
}
