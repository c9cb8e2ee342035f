/*
 * Feeds a two-way scrolling schedule grid in which rows are rooms and columns are dates; row 0
 * holds date headers, column 0 holds room labels and the cell at 0,0 shows a title. For each
 * position the panel asks getItemViewType for a kind, creates a matching holder in
 * onCreateViewHolder and fills it in onBindViewHolder, which hands off to one bind method per
 * kind. Cell contents come from the lists given to setData. Taps and long presses on order cells
 * go to the OrderActionListener set through setOrderListener.
 */
package com.company.lepay.ui.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.common.ColorPalette;
import com.company.lepay.model.entity.ScheduleDateInfo;
import com.company.lepay.model.entity.ScheduleOrderInfo;
import com.company.lepay.model.entity.ScheduleRoomInfo;
import com.company.lepay.ui.widget.schedule.PanelAdapter;

import java.util.ArrayList;
import java.util.List;

public class ScrollablePanelAdapter extends PanelAdapter {
    /**
     * Read when a cell is pressed, not when it is bound, so a listener set after binding still
     * takes effect.
     */
    private OrderActionListener orderListener = null;
    private String title = "";
    private List<ScheduleRoomInfo> rooms = new ArrayList<>();
    private List<ScheduleDateInfo> dates = new ArrayList<>();
    /**
     * Indexed as orders[room][date]. Each inner list must cover every date column, because
     * bindOrder indexes into it directly.
     */
    private List<List<ScheduleOrderInfo>> orders = new ArrayList<>();
    private Context context;
    public ScrollablePanelAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getColumnCount() {
        // One extra column holds the room labels; for example, 7 dates give 8 columns.
        return dates.size() + 1;
    }

    @Override
    public int getRowCount() {
        // One extra row holds the date headers; for example, 10 rooms give 11 rows.
        return rooms.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int rowPosition, int columnPosition) {
        // These numbers must match getItemViewType and onCreateViewHolder, or a holder is cast to
        // the wrong class.
        switch (getItemViewType(rowPosition, columnPosition)) {
            case 1:
                bindDate(columnPosition, (DateViewHolder) holder);
                break;
            case 0:
                bindRoom(rowPosition, (RoomViewHolder) holder);
                break;
            case 4:
                bindTitle((TitleViewHolder) holder);
                break;
            case 2:
            default:
                bindOrder(rowPosition, columnPosition, (OrderViewHolder) holder);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return new DateViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_date_info, parent, false));
            case 0:
                return new RoomViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_room_info, parent, false));
            case 4:
                return new TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_title, parent, false));
            case 2:
            default:
                return new OrderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_order_info, parent, false));
        }
    }

    public void setOrderListener(OrderActionListener orderListener) {
        this.orderListener = orderListener;
    }

    /**
     * Keeps the caller's lists as they are, without copying, and triggers no redraw itself; later
     * changes to those lists show up at the next bind.
     */
    public void setData(String title, List<ScheduleRoomInfo> rooms, List<ScheduleDateInfo> dates, List<List<ScheduleOrderInfo>> orders) {
        this.title = title;
        this.rooms = rooms;
        this.dates = dates;
        this.orders = orders;
    }

    private void bindTitle(TitleViewHolder holder) {
        // A null title leaves whatever text the corner view already has.
        if (title != null) {
            holder.title.setText(title);
        }
    }

    private void bindOrder(int rowPosition, int columnPosition, OrderViewHolder holder) {
        // Both indices drop 1 to skip the header row and the room column, so the cell at row 2,
        // column 3 reads orders[1][2]. A null entry is an empty slot.
        final ScheduleOrderInfo order = orders.get(rowPosition - 1).get(columnPosition - 1);
        holder.tv_time.setText(order == null ? "" :  order.getTime());
        holder.tvCourse.setText(order == null ? "" : order.getSubjectName());
        holder.tvTeacher.setText(order == null ? "" : order.getTeacherName());
        // Teacher is hidden only when an order asks for it; an empty slot keeps the view visible
        // with empty text.
        if (order != null && order.getShowTeacherName() == 0) {
            holder.tvTeacher.setVisibility(View.GONE);
        } else {
            holder.tvTeacher.setVisibility(View.VISIBLE);
        }
        holder.tvClass.setText(order == null ? "" : order.getClassroom());
        if (order != null && order.getShowClassroom() == 0) {
            holder.tvClass.setVisibility(View.GONE);
        } else {
            holder.tvClass.setVisibility(View.VISIBLE);
        }

        // Time shows only for a real order that asks for it and has a non-empty time; an empty
        // slot hides it.
        if (order != null && order.getShowScheduleTime() != 0 && !TextUtils.isEmpty(order.getTime())) {
            holder.tv_time.setVisibility(View.VISIBLE);
        } else {
            holder.tv_time.setVisibility(View.GONE);
        }
        if (order != null && order.getCourseId() > 0) {
            // The course number picks one of ten palette entries; for example, course number 23
            // uses index 3 for both the text colour and the light background.
            int color = ColorPalette.colors[order.getCourseNo() % 10];
            holder.tvCourse.setTextColor(color);
            holder.tvTeacher.setTextColor(color);
            holder.tvClass.setTextColor(color);
            Drawable drawable = ColorPalette.lightDrawables[order.getCourseNo() % 10];
            holder.layoutOrder.setBackground(drawable);
        } else {
            // Cells without a positive course id get an opaque white background, so a recycled
            // cell drops its previous course colour.
            holder.layoutOrder.setBackground(new ColorDrawable(0xffffffff));
        }
        // Holders are reused, so old handlers are cleared first; otherwise an empty slot would
        // still fire the callbacks of the order it showed before.
        holder.itemView.setOnClickListener(null);
        holder.itemView.setOnLongClickListener(null);
        if (order != null) {
            // Runs after the palette step, so type 2 orders replace its background and text
            // colours with a fixed drawable and colour. Only these cells get a tap handler.
            if (order.getType() == 2) {
                holder.layoutOrder.setBackground(context.getResources().getDrawable(R.drawable.shape_schedule_order));
                holder.tvCourse.setTextColor(0xff266c89);
                holder.tvTeacher.setTextColor(0xff266c89);
                holder.tvClass.setTextColor(0xff266c89);
                holder.itemView.setClickable(true);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (orderListener != null) {
                            orderListener.onOrderClick(v, order);
                        }
                    }
                });
            }

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (orderListener != null) {
                        orderListener.onOrderLongClick(v, order);
                    }
                    // Returning true consumes the long press even when no listener is set, so no
                    // tap follows it.
                    return true;
                }
            });
        }


    }

    private void bindRoom(int rowPosition, RoomViewHolder holder) {
        final ScheduleRoomInfo room = rooms.get(rowPosition - 1);
        // Row 0 is the date header, so room labels come from rooms[row-1]; only the name is
        // written.
        if (room != null && rowPosition > 0) {
            holder.tvName.setText(room.getSectionName());
        }
    }

    private void bindDate(int columnPosition, DateViewHolder holder) {
        // Column 0 is the room column, so the header at column 3 shows dates[2].
        final ScheduleDateInfo date = dates.get(columnPosition - 1);
        if (date != null && columnPosition > 0) {
            holder.tvDate.setText(date.getDate());
        }
    }

    // View types: 4 = title corner, 0 = room column, 1 = date row, 2 = order cell
    @Override
    public int getItemViewType(int rowPosition, int columnPosition) {
        if (columnPosition == 0 && rowPosition == 0) {
            return 4;
        }
        if (columnPosition == 0) {
            return 0;
        }
        if (rowPosition == 0) {
            return 1;
        }

        return 2;
    }


    class RoomViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        TextView tvTime;

        RoomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class DateViewHolder extends RecyclerView.ViewHolder {

        TextView tvDate;

        DateViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class OrderViewHolder extends RecyclerView.ViewHolder {

        TextView tv_time;
        TextView tvCourse;
        TextView tvTeacher;
        TextView tvClass;
        LinearLayout layoutOrder;

        OrderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class TitleViewHolder extends RecyclerView.ViewHolder {

        TextView title;

        TitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Both callbacks receive the cell's item view and its non-null order; onOrderClick fires only
     * for type 2 orders.
     */
    public interface OrderActionListener {
        void onOrderClick(View view, ScheduleOrderInfo order);
        void onOrderLongClick(View view, ScheduleOrderInfo order);
    }

}
