/*
 * Shows the product lines of a WbOrderDetail, each with an image, name, unit price, quantity and
 * line total. onCreateItemViewHolder inflates the item layout and wraps it in a ButterKnife-bound
 * ViewHolder. onBindViewHolder formats the numbers and starts a Glide load that shows a default
 * drawable both while loading and on failure.
 */
package com.company.lepay.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.model.entity.WbOrderDetail;

public class WristBandsDetailsRecyclerAdapter extends BaseRecyclerAdapter<WbOrderDetail.ProductsBean> {


    public WristBandsDetailsRecyclerAdapter(Context context) {
        super(context, 0);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.adapter_wristbands_details_item, parent, false));
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, WbOrderDetail.ProductsBean data, int position) {
        ViewHolder h = (ViewHolder) holder;
        h.mTitle.setText(data.getName());
        // Price and quantity are concatenated as their plain string forms, after a currency sign
        // and a multiplication sign.
        h.mPrice.setText("¥" + data.getPrice());
        h.mNumber.setText("×" + data.getNum());
        // The line total is num × price rounded to two decimals: multiply by 100, Math.round, cast
        // to float, then divide by 100. For example, 3 × 1.99 gives 597 after rounding and shows
        // as "¥5.97", while 2 × 5 gives "¥10.0", because a float prints with at least one decimal.
        h.mTotal.setText("¥" + ((float) Math.round(data.getNum() * data.getPrice() * 100) / 100));

        RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                .load(data.getImg());
        // homepage_default covers both the loading state and a failed load, and the new image
        // fades in over 200 ms.
        requestBuilder.apply(new RequestOptions().error(R.drawable.homepage_default).placeholder(R.drawable.homepage_default));
        requestBuilder.transition(new DrawableTransitionOptions().crossFade(200));
        requestBuilder.into(h.mImg);
    }

    /**
     * These fields are filled by WristBandsDetailsRecyclerAdapter$ViewHolder_ViewBinding during
     * ButterKnife.bind in the constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView mImg;
        AppCompatTextView mPrice;
        AppCompatTextView mNumber;
        AppCompatTextView mTitle;
        AppCompatTextView mTotal;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
