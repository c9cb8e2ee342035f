/*
 * Renders the home list's activity entries. Each entry carries head and foot flags: a head entry
 * shows the title bar above its details, and a foot entry hides the separator and takes a
 * rounded-bottom background. onCreateItemViewHolder inflates rows and onBindViewHolder fills them.
 * Taps on a row's "more" text are passed, together with that row's entry, to the listener set by
 * setOnItemClickListener.
 */
package com.company.lepay.ui.activity.technologyMuseum.Adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.common.ColorPalette;
import com.company.lepay.model.entity.technologyMuseumHomeListModel;

public class technologyMuseumHomeListAdapter extends BaseRecyclerAdapter<technologyMuseumHomeListModel.activityBeans> {
    private Activity activity;

    public technologyMuseumHomeListAdapter(Activity activity) {
        // Unlike the other adapters here, this one passes 0 as the base class's second argument.
        super(activity, 0);
        this.activity = activity;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(activity, R.layout.technologymuseum_homeitem_layout, null);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final technologyMuseumHomeListModel.activityBeans item, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // Each flag sets a value on both of its branches, so a recycled holder never keeps the
        // visibility or background of the row it showed before.
        holder.technologymuseum_homeitem_titlelayout.setVisibility(item.isIshead() ? View.VISIBLE : View.GONE);
        holder.technologymuseum_homeitem_line.setVisibility(item.isIsfoot() ? View.GONE : View.VISIBLE);
        // Foot rows take the rounded drawable; all other rows take the plain white color resource.
        holder.technologymuseum_homeitem_detaillayout.setBackgroundResource(item.isIsfoot() ? R.drawable.bl_br_radius10_bottomwhitebackground : R.color.white);
        // The title color cycles through the palette by position, and the modulo keeps the index
        // in range for any position. For example, with a five-color palette, position 7 would use
        // index 2.
        holder.technologymuseum_homeitem_title.setTextColor(ColorPalette.colors[position % ColorPalette.colors.length]);
        holder.technologymuseum_homeitem_title.setText(item.getTypeName());
        // The creator's name is followed by a fixed suffix.
        holder.technologymuseum_homeitem_creatername.setText(item.getPersonName() + " 创建");
        holder.technologymuseum_homeitem_typename.setText(item.getName());
        holder.technologymuseum_homeitem_readnum.setText(item.getReadNum());
        holder.technologymuseum_homeitem_commentnum.setText(item.getCommentNum());
        holder.technologymuseum_homeitem_date.setText(item.getPublishTime());
        // The click handler captures this row's entry and is replaced on every bind, so a tap
        // always reports the entry currently shown.
        holder.technologymuseum_homeitem_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read at tap time; with no listener set, the tap is ignored.
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout technologymuseum_homeitem_titlelayout;
        LinearLayout technologymuseum_homeitem_detaillayout;
        TextView technologymuseum_homeitem_title;
        TextView technologymuseum_homeitem_more;
        View technologymuseum_homeitem_line;
        TextView technologymuseum_homeitem_creatername;
        TextView technologymuseum_homeitem_typename;
        TextView technologymuseum_homeitem_readnum;
        TextView technologymuseum_homeitem_commentnum;
        TextView technologymuseum_homeitem_date;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Set by setOnItemClickListener and null until then.
     */
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(technologyMuseumHomeListModel.activityBeans item);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
