/*
 * Feeds a RecyclerView with a list of leave requests, followed by one footer row whose text
 * reflects a loading state. getItemCount reports the item count plus one, and getItemViewType and
 * onBindViewHolder both treat the last position as the footer. onCreateViewHolder inflates either
 * the footer layout or a leave row held by the inner ViewHolder. Each leave row fills its views
 * from a LeaveItem and routes clicks and long clicks, with the row's adapter position, to the
 * single registered OnLeaveItemListener. setItems, addItems and setState change the shared list or
 * state and then redraw every row.
 */
package com.company.lepay.ui.adapter;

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
import com.company.lepay.R;
import com.company.lepay.common.ColorPalette;
import com.company.lepay.model.entity.LeaveItem;
import com.company.lepay.ui.viewholder.FooterViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class LeaveListAdapter extends RecyclerView.Adapter {
    private OnLeaveItemListener itemClickListener = null;
    private Context context;
    /**
     * Footer state read by getFooterText: 1 gives the load-more text, 2 gives the no-more text,
     * and any other value, including the initial 0, gives an empty footer.
     */
    private int state;

    /**
     * Stays null until setItems first runs, and while it is null the adapter reports zero rows,
     * not even a footer.
     */
    private List<LeaveItem> items;


    public LeaveListAdapter(Context context) {
        this.context = context;
    }

    public interface OnLeaveItemListener {
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }

    /**
     * A non-static inner class, so bind and the click handlers can reach the adapter's context and
     * itemClickListener.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        CircleImageView imageBg;
        TextView imageName;
        CircleImageView imageHead;
        RelativeLayout imageHeadLayout;
        TextView tvName;
        TextView tvType;
        TextView tvTime;
        RelativeLayout userInfoLayout;
        TextView tvReason;
        TextView tv_info;
        ImageView tvState;
        RelativeLayout slideLayout;


        ViewHolder(View view) {
            super(view);
            // Fills the fields above through LeaveListAdapter$ViewHolder_ViewBinding, which also
            // wires slideLayout's click and long click to the two methods below.
            ButterKnife.bind(this, view);
        }

        public void bind(LeaveItem leaveItem) {
            // nextInt(12) yields 0 to 11, so one of the first twelve palette drawables is picked
            // at random. A rebound row can therefore change its avatar color.
            Drawable solidDrawable = ColorPalette.solidDrawables[new Random().nextInt(12)];
            imageBg.setImageDrawable(solidDrawable);

            imageName.setText(leaveItem.getStudentName());
            // Glide is tied to the adapter's context and loads the portrait URL or path into
            // imageHead.
            Glide.with(context).load(leaveItem.getPortrait()).into(imageHead);

            // The extra info line appears only for apply type 2 and is removed from the layout for
            // every other type.
            tv_info.setVisibility(leaveItem.getApplyType() == 2 ? View.VISIBLE : View.GONE);
            tvName.setText(leaveItem.getStudentName());
            tvType.setText("[" + leaveItem.getTypeName() + "]");
            tvTime.setText(leaveItem.getApplyTime());

            // Statuses 0 to 4 each set an icon. Any other value sets nothing, so tvState keeps
            // whatever image it already shows.
            switch (leaveItem.getStatus()) {
                case 0:
                    tvState.setImageResource(R.drawable.leave_icon_back);
                    break;
                case 1:
                    tvState.setImageResource(R.drawable.teacher_leave_icon_pending_n);
                    break;
                case 2:
                    tvState.setImageResource(R.drawable.leave_icon_examine);
                    break;
                case 3:
                    tvState.setImageResource(R.drawable.teacher_leave_icon_pass_n);
                    break;
                case 4:
                    tvState.setImageResource(R.drawable.teacher_leave_icon_notpass_n);
                    break;
            }

            tvReason.setText(leaveItem.getReason());
        }

        public void onItemClick(View view) {
            // getAdapterPosition is NO_POSITION while the row is being removed or the data has
            // changed but layout has not caught up, so the check skips the callback in that
            // window.
            int position = getAdapterPosition();

            if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(view, position);
            }
        }

        public boolean onItemLongClick(View view) {
            int position = getAdapterPosition();

            if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
                itemClickListener.onItemLongClick(view, position);
            }

            // Returns true even when no listener is set, so the long press is always consumed.
            return true;
        }
    }

    // The last position is the footer (type 0), all others are leave items (type 1)
    @Override
    public int getItemViewType(int position) {
        // With 3 items getItemCount is 4, so position 3 is the footer (type 0) and positions 0 to
        // 2 are leave rows.
        if (position == getItemCount() - 1) {
            return 0;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and false applies the parent's layout params without attaching
        // the view, which RecyclerView does itself.
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        RecyclerView.ViewHolder viewHolder = null;
        // Only types 0 and 1 produce a holder; getItemViewType returns nothing else, so the null
        // default is never returned for those.
        switch (viewType) {
            case 0:
                View loadingview = layoutInflater.inflate(R.layout.item_footer, parent, false);
                viewHolder = new FooterViewHolder(loadingview);
                break;
            case 1:
                View leaveItemView = layoutInflater.inflate(R.layout.leave_list_item, parent, false);
                viewHolder = new ViewHolder(leaveItemView);
                break;
        }
        return viewHolder;
    }

    private String getFooterText() {
        int state = getState();
        String footerText = "";
        // 1: more items are loading, 2: nothing more to load
        if(state == 1 ){
            footerText = context.getString(R.string.load_more);
        } else if (state == 2){
            footerText = context.getString(R.string.no_more);
        }

        return footerText;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Uses the same last-position test as getItemViewType, so each cast matches the holder
        // type created for that position.
        if (position == getItemCount() - 1) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            footerViewHolder.footerText.setText(getFooterText());
        } else {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.bind(items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        if (items == null) return 0;
        // The extra one is the footer, so an empty but non-null list still yields a single footer
        // row.
        return items.size() + 1;
    }

    public void setState(int state) {
        this.state = state;
        // notifyDataSetChanged rebinds every row, not only the footer whose text depends on state.
        notifyDataSetChanged();
    }

    public int getState() {
        return state;
    }

    public void setItems(List<LeaveItem> items) {
        // Keeps the adapter's own list and copies the given elements into it, so later changes to
        // the caller's list do not reach the adapter.
        if (this.items == null) {
            this.items = new ArrayList<>();
        } else {
            this.items.clear();
        }

        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnLeaveItemListener onLeaveItemListener) {
        this.itemClickListener = onLeaveItemListener;
    }

    /**
     * Appends to the list that setItems created, so setItems must have run first; items is null
     * until then.
     */
    public void addItems(List<LeaveItem> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list when one exists, so callers share the adapter's data. Before setItems,
     * it returns a fresh empty list that is not connected to the adapter.
     */
    public List<LeaveItem> getItems() {
        if (items != null) return items;
        return new ArrayList<>();
    }

}
