/*
 * Lists shopping cart products, one row per WbProductItem with its name, price, a delete icon and
 * an AddSubView quantity stepper, and passes deletes and quantity changes to an optional
 * CartListener. The ViewHolder's view fields are filled by ButterKnife in its constructor. The
 * adapter does not change an item's count itself; the listener gets the item and the new value.
 */
package com.company.lepay.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.model.entity.WbProductItem;
import com.company.lepay.ui.widget.AddSubView;

public class WristBandsShopCartRecyclerAdapter extends BaseRecyclerAdapter<WbProductItem> {

    /**
     * Read at click time, so taps made while it is null are dropped.
     */
    private CartListener listener;

    public interface CartListener {
        void onDelete(WbProductItem wbProductItem);
        void onNumberChange2(WbProductItem wbProductItem, int num);
    }

    public void setListener(CartListener listener) {
        this.listener = listener;
    }

    public WristBandsShopCartRecyclerAdapter(Context context) {
        super(context, 0);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // inflater is inherited from BaseRecyclerAdapter.
        return new ViewHolder(inflater.inflate(R.layout.adapter_shopping_cart_item, parent, false));
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, final WbProductItem item, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.mTitle.setText(item.getName());
        // The price text is a yen sign followed by the string form of getPrice.
        viewHolder.mPrice.setText("¥" + item.getPrice());
        viewHolder.mDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onDelete(item);
                }
            }
        });
        viewHolder.mAddSubView.setCurrentValue(item.getNum());
        // A limit of -1 leaves the item without its own cap, so the stepper maximum falls back to
        // 10; a limit of 3 gives a maximum of 3.
        if (item.getLimitNum() != -1) {
            viewHolder.mAddSubView.setMaxValue(item.getLimitNum());
        } else {
            viewHolder.mAddSubView.setMaxValue(10);
        }
        // The minimum is fixed at 1, so the stepper does not take a row to zero; removing an item
        // is left to the delete icon.
        viewHolder.mAddSubView.setMinValue(1);
        // Both listeners are replaced on every bind and capture the final item, so a recycled row
        // reports for the product bound to it now.
        viewHolder.mAddSubView.setOnAddSubClickListener(new AddSubView.OnAddSubClickListener() {
            @Override
            public void onNumberChange(int currentValue) {
                if (null != listener) {
                    listener.onNumberChange2(item, currentValue);

                }
            }
        });

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTitle;
        ImageView mDelete;
        AddSubView mAddSubView;
        TextView mPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills mTitle, mDelete, mAddSubView and mPrice through the matching
            // ViewBinding class, which finds each view by id.
            ButterKnife.bind(this, itemView);
        }
    }
}
