/*
 * Displays a list of CheckableItem rows, each a text label beside a checkbox. The base adapter
 * builds holders through onCreateItemViewHolder and passes each item to bindItem, which copies the
 * item's text and checked flag onto the cached views. Nothing here writes back to the item, so
 * toggling has to be handled by whoever owns the list.
 */
package com.company.lepay.ui.activity.classNotice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.ui.activity.classNotice.model.CheckableItem;

public class CheckItemAdapter extends BaseRecyclerAdapter<CheckableItem> {

    public CheckItemAdapter(Context context) {
        super(context, 0);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new CheckItemHolder(inflater.inflate(R.layout.pe_checkbox_pop_list_item, parent, false));
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder baseholder, CheckableItem item, int position) {

        CheckItemHolder holder = (CheckItemHolder) baseholder;
        // A null or empty text is shown as an empty label.
        holder.titleView.setText(TextUtils.isEmpty(item.getText()) ? "" : item.getText());
        holder.checkBox.setChecked(item.getChecked());

    }

    public static class CheckItemHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public CheckBox checkBox;

        public CheckItemHolder(View itemView) {
            super(itemView);

            // Views are looked up once per holder by the ids text and check, then reused every
            // time the holder is rebound.
            titleView = (TextView) itemView.findViewById(R.id.text);
            checkBox = (CheckBox) itemView.findViewById(R.id.check);
        }
    }

}
