/*
 * Backs the user's own row of navigation slots. setItems copies a list in, and each slot's
 * ViewHolder shows an icon, a label and a selected state, or hides all of them when the entry's
 * code is empty. A tap goes through the binding class to onItemClick and then to
 * SlotSelectListener. A long press on a filled slot hands the shared items list to
 * DropRecyclerView and starts a drag. removeItem, fillEmptySlot and countEmptySlots edit or
 * inspect the same list, where blank entries stand for free slots.
 */
package com.company.lepay.ui.activity.homePageSettings.Adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.company.lepay.ui.activity.homePageSettings.view.DropRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能型导航栏
 */
public class customNavigationAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Stays null until setItems is called, and getItemCount reports 0 until then. removeItem,
     * countEmptySlots and fillEmptySlot read the list directly, so setItems must run first.
     */
    private List<MainTitleModel> items;
    /**
     * Null until setClickListener is called, and onItemClick ignores taps while it is null.
     */
    private SlotSelectListener clickListener = null;
    private DropRecyclerView dropView;

    public customNavigationAdapter(Context context, DropRecyclerView<MainTitleModel> dropView) {
        this.context = context;
        this.dropView = dropView;
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        ImageView imageView = new ImageView(context);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the custom layout
        View imageView = LayoutInflater.from(context).inflate(R.layout.customnavigation_item, parent, false);

        return new customNavigationAdapter.ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        customNavigationAdapter.ViewHolder viewH = (customNavigationAdapter.ViewHolder) holder;
        viewH.bind(items.get(position));

        // Each bind sets a new long-click listener, which replaces the one from the recycled
        // holder's previous item. The listener reads items at the position captured here.
        viewH.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A blank slot, with a null or empty code, cannot be dragged. Returning true still
                // consumes the long press, so no click follows.
                if(TextUtils.isEmpty(items.get(position).getCode())) {
                    return true;
                }
                // The whole items list goes to dropView together with a move listener, and then a
                // drag starts for this holder.
                dropView.setData(items, new DropRecyclerView.OnItemMoveListener() {
                    @Override
                    public void onItemMoved(int targetPosition) {
                        // sortEnabled follows the slot under the drag. With slots [A, B, blank],
                        // moving onto index 2 sets it to false, and moving back onto index 1 sets
                        // it to true.
                        if(TextUtils.isEmpty(items.get(targetPosition).getCode())) {
                            dropView.sortEnabled = false;
                        } else {
                            dropView.sortEnabled = true;
                        }
                    }
                }).startDrag(viewH);

                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setClickListener(SlotSelectListener clickListener) {
        this.clickListener = clickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout icon_item;
        ImageView imageView;
        ImageView imageView_icon;
        TextView textView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(MainTitleModel model) {
            // An empty code marks a free slot. Its views become INVISIBLE rather than GONE, so the
            // cell keeps its size.
            if(TextUtils.isEmpty(model.getCode())) {
                imageView.setVisibility(View.INVISIBLE);
                imageView_icon.setVisibility(View.INVISIBLE);
                textView.setVisibility(View.INVISIBLE);
            } else {
                // A recycled holder may have been hidden by an earlier blank slot, so all three
                // views are made VISIBLE again here.
                imageView.setVisibility(View.VISIBLE);
                imageView_icon.setVisibility(View.VISIBLE);
                textView.setVisibility(View.VISIBLE);
                RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(model.getIconUrl());

                // The default nav icon shows while the icon loads and is shown instead if the load
                // fails. The loaded icon cross-fades in over 200 ms.
                requestBuilder = requestBuilder.apply(new RequestOptions().error(R.drawable.lepay_icon_nav_icon_default).placeholder(R.drawable.lepay_icon_nav_icon_default));
                requestBuilder.transition(new DrawableTransitionOptions().crossFade(200));

                requestBuilder.into(imageView);
                textView.setText(model.name);

                // The selected state is only written for filled slots, so a blank slot keeps
                // whatever state its recycled container had.
                if (model.getIsselected()) {
                    icon_item.setSelected(true);
                } else {
                    icon_item.setSelected(false);
                }
            }
        }

        public void onItemClick(View v) {
            // getAdapterPosition returns NO_POSITION while the holder is detached or its position
            // is pending after a data change, and such taps are dropped.
            final int position = getAdapterPosition();
            if (clickListener != null && position != RecyclerView.NO_POSITION) {
                clickListener.onSlotSelected(items.get(position));
            }
        }
    }

    // 移除选中
    public void removeItem(MainTitleModel model) {
        // Removes the first entry equal to model. If none matches, the list is unchanged but may
        // still be padded below.
        items.remove(model);
        // 小于七个补充一个空的在后方
        if(items.size() < 7) {
            MainTitleModel blankModel = new MainTitleModel();
            items.add(blankModel);
        }
        notifyDataSetChanged();
    }


    /**
     * Copies newItems into the adapter's own list, so later changes to the caller's list are not
     * seen. Passing the list returned by getItems clears it before the copy, which leaves it
     * empty.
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

    /**
     * Counts the entries whose code is null or empty, which are the free slots that bind hides.
     */
    public int countEmptySlots() {
        int count = 0;

        for(int i=0; i<items.size(); i++) {
            if(TextUtils.isEmpty(items.get(i).getCode())) {
                count++;
            }
        }

        return count;
    }

    /**
     * Overwrites only the first free slot and does nothing when no slot is free. It does not
     * notify the adapter, so the caller must refresh the view.
     */
    public void fillEmptySlot(MainTitleModel model) {
        for(int i=0; i<items.size(); i++) {
            if(TextUtils.isEmpty(items.get(i).getCode())) {
                items.set(i, model);
                break;
            }
        }
    }

    public List<MainTitleModel> getItems() {
        // Returns the live list, so edits to it show after the next notify. Before setItems, a
        // fresh empty list is returned, and edits to that list are lost.
        return items != null ? items : new ArrayList<>();
    }

    public interface SlotSelectListener {
        void onSlotSelected(MainTitleModel slot);
    }
}
