/*
 * Lists wristband products as rows showing an image banner, name, description, price, cart count
 * and an add-to-cart area. Each bind reconfigures the row from its WbProductItem and replaces the
 * add-to-cart click handler. Taps are passed to the single OnAddToCartListener registered through
 * setItemListener.
 */
package com.company.lepay.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.common.ClickThrottle;
import com.company.lepay.model.entity.WbProductItem;
import com.company.lepay.model.util.BannerImageLoader;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * 腕带适配器
 */

public class WristBandsRecyclerAdapter extends BaseRecyclerAdapter<WbProductItem> {

    /**
     * May be null; add-to-cart clicks are dropped until setItemListener supplies one.
     */
    OnAddToCartListener itemListener;

    public WristBandsRecyclerAdapter(Context context) {
        super(context, 2);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parents,int viewType) {
        return new WristBandsRecyclerAdapter.ViewHolder(inflater.inflate(R.layout.adapter_wristbands_item,parents,false));
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final WbProductItem item, int position) {

        final WristBandsRecyclerAdapter.ViewHolder holder = (WristBandsRecyclerAdapter.ViewHolder)viewHolder;

        // Banner settings are reapplied on every bind, since a recycled holder may have shown
        // another product.
        holder.banner.setImageLoader(new BannerImageLoader()); // 设置图片加载器
        holder.banner.setBannerStyle(com.youth.banner.BannerConfig.CIRCLE_INDICATOR);
        holder.banner.isAutoPlay(false);
        holder.banner.setDelayTime(3000);
        // A product with no images hides the banner. Otherwise its images are copied into a new
        // list, handed to the banner, and start() applies them together with the settings above.
        if (item.getImgs().size() <= 0) {
            holder.banner.setVisibility(View.GONE);
        } else {
            List entities1 = new ArrayList<>();
            holder.banner.setVisibility(View.VISIBLE);
            entities1.addAll(item.getImgs());
            holder.banner.setImages(entities1); // 绑定数据
            holder.banner.start();
        }

        holder.addToCart.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A tap flagged by ClickThrottle within 350 ms is ignored, so one quick double
                // press does not add the item twice.
                if(ClickThrottle.isFastClick(350)){
                    return;
                }
                if (itemListener != null) {
                    itemListener.onAddToCart(v, item);
                }
            }
        });

        holder.wristBandsItemTitle.setText(item.getName());
        holder.wristBandsItemDesp.setText(item.getDescription());
        // The price is prefixed with a yen sign and shown in whatever string form getPrice gives.
        holder.wristBandsItemPrice.setText("¥" + item.getPrice());
        holder.wristBandsItemShoppingCartNumber.setText("" + item.getNum());
        // The cart-count badge shows only for a positive count; zero or a negative count hides it.
        if (item.getNum() <= 0) {
            holder.wristBandsItemShoppingCartNumber.setVisibility(View.GONE);
        } else {
            holder.wristBandsItemShoppingCartNumber.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Static nested class; ButterKnife fills its public view fields in the constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * 图片banner
         */
        public Banner banner;
        /**
         * 腕带名称
         */
        public AppCompatTextView wristBandsItemTitle;

        /**
         * 腕带描述
         */
        public AppCompatTextView wristBandsItemDesp;

        /**
         * 腕带价格
         */
        public AppCompatTextView wristBandsItemPrice;

        /**
         * 购物车数量
         */
        public AppCompatTextView wristBandsItemShoppingCartNumber;

        /**
         * 加入购物车
         */
        public  RelativeLayout addToCart;
        public ViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }
    }

    /**
     * Replaces any previous listener; passing null stops clicks from being forwarded.
     */
    public void setItemListener(OnAddToCartListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Called from the add-to-cart click handler on the UI thread, with the tapped view and the
     * product bound to that row.
     */
    public interface OnAddToCartListener {
        //添加到购物车
        void onAddToCart(View v, WbProductItem item);
    }
}
