/*
 * Shows the products in the settlement list as rows with a checkbox, cover image, name, quantity
 * and price. A row's delete tap and checkbox changes are forwarded to the single
 * OnSettlementItemListener. The adapter only reports these actions with the bound WbProductItem
 * and changes neither the item nor its own list. The listener must therefore update the data and
 * refresh the adapter for the screen to change.
 */
package com.company.lepay.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.model.entity.WbProductItem;

public class WristBandsSettlementRecyclerAdapter extends BaseRecyclerAdapter<WbProductItem> {


    /**
     * Null until setSettlementListener is called. Delete taps and checkbox changes are ignored
     * while it is null.
     */
    private OnSettlementItemListener settlementListener;

    public WristBandsSettlementRecyclerAdapter(Context context) {
        super(context, 0);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parents,int viewType) {
        return new WristBandsSettlementRecyclerAdapter.ViewHolder(inflater.inflate(R.layout.adapter_wristbands_settlement_item,parents,false));
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final WbProductItem item, int position) {

        final WristBandsSettlementRecyclerAdapter.ViewHolder holder = (WristBandsSettlementRecyclerAdapter.ViewHolder)viewHolder;

        holder.mShoppingCartTitle.setText(item.getName());
        // Quantity is shown as X followed by the count; for example, 3 becomes X3.
        holder.mShoppingCartDesp.setText("X" + item.getNum());
        holder.mShoppingCartPrice.setText("¥" + item.getPrice());
        // The old listener is removed before setChecked because a recycled checkbox still holds
        // the listener for its previous item. Setting the state would otherwise report that old
        // item with this item's checked value.
        holder.mShoppingCartCheckbox.setOnCheckedChangeListener(null);
        holder.mShoppingCartCheckbox.setChecked(item.getIsCheck());
        // Delete taps go straight to the listener with the product bound to this row.
        holder.mShoppingCartDelete.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (settlementListener != null) {
                    settlementListener.onDelete(item);
                }
            }
        });

        // Attached only after the bound state is set, so it fires only on later changes, such as
        // the user toggling the box.
        holder.mShoppingCartCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (settlementListener != null) {
                    settlementListener.onCheckedChange(item, isChecked);
                }
            }
        });

        // With no cover URL (null or empty per TextUtils.isEmpty), the default drawable is loaded
        // through Glide as a resource id. The placeholder, error image and 200 ms crossfade then
        // match the URL case.
        if (!TextUtils.isEmpty(item.getCoverImg())) {
            //使用Glide框架加载图片
            Glide.with(context).load(item.getCoverImg()).apply(
                    new RequestOptions().
                            error(R.drawable.homepage_default).
                            placeholder(R.drawable.homepage_default)).
                    transition(new DrawableTransitionOptions().crossFade(200)).
                    into(holder.mShoppingCartImg);
        } else {
            Glide.with(context).load(Integer.valueOf(R.drawable.homepage_default)).apply(
                    new RequestOptions().
                            error(R.drawable.homepage_default).
                            placeholder(R.drawable.homepage_default)).
                    transition(new DrawableTransitionOptions().crossFade(200)).
                    into(holder.mShoppingCartImg);
        }
    }

    /**
     * Static nested class whose package-private view fields ButterKnife fills in the constructor;
     * it holds no state beyond the views.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * 选择
         */
        AppCompatCheckBox mShoppingCartCheckbox;

        /**
         * 图片
         */
        AppCompatImageView mShoppingCartImg;

        /**
         * 删除
         */
         ImageView mShoppingCartDelete;

        /**
         * 标题名称
         */
        AppCompatTextView mShoppingCartTitle;

        /**
         * 描述
         */
        AppCompatTextView mShoppingCartDesp;

        /**
         * 价格
         */
        AppCompatTextView mShoppingCartPrice;

        public ViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);

        }

    }

    /**
     * Replaces any previous listener; null turns forwarding off.
     */
    public void setSettlementListener(OnSettlementItemListener settlementListener) {
        this.settlementListener = settlementListener;
    }

    /**
     * onDelete receives the row's product. onCheckedChange receives the product and the new
     * checked state each time the checkbox changes after binding.
     */
    public interface OnSettlementItemListener {
        //删除
        void onDelete(WbProductItem item);
        //onCheckedChange
        void onCheckedChange(WbProductItem item, boolean isChecked);
    }
}
