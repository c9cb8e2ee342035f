/*
 * Shows a list of UpdatePopupWindow.UpdateItem entries as rows with a title and a check box, and
 * reports a tap on a row by its position to one optional listener. Each row reads the item's text
 * and checked flag only when it is bound. The adapter never changes the checked flag itself, so a
 * listener that changes an item must also get the list redrawn before the box follows.
 */
package com.company.lepay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.R;
import com.company.lepay.ui.dialog.UpdatePopupWindow;

import java.util.List;

public class CheckedListAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Taken once from the context's system service so that onCreateViewHolder does not look it up
     * for every row.
     */
    private LayoutInflater inflater;
    private OnItemClickListener listener;
    private List<UpdatePopupWindow.UpdateItem> items;

    public CheckedListAdapter(Context context, List<UpdatePopupWindow.UpdateItem> items) {
        this.items = items;
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        UpdatePopupWindow.UpdateItem item = items.get(position);
        // The cast holds because onCreateViewHolder only ever creates CheckedViewHolder.
        CheckedViewHolder viewHolder = (CheckedViewHolder) holder;
        viewHolder.title.setText(item.getText());
        viewHolder.checkBox.setChecked(item.isChecked());
        // The click listener is replaced on every bind, so a recycled row carries only the
        // listener and position from its latest bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so setListener may be called after rows are
                // bound, and taps before that are ignored.
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies its layout params while leaving it to
        // RecyclerView to add the view.
        View view = inflater.inflate(R.layout.checked_item_layout, parent, false);
        RecyclerView.ViewHolder holder = new CheckedViewHolder(view);
        return holder;
    }

    static class CheckedViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public CheckBox checkBox;

        public CheckedViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.checked_title);
            checkBox = (CheckBox) view.findViewById(R.id.checked_checkbox);
        }
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
