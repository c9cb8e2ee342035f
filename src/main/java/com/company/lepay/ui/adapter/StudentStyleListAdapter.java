/*
 * Feeds a list of messages to an AdapterView through BaseAdapter. Callers fill the list returned
 * by getMessages, and getView inflates a row only when no recycled view is offered, keeping its
 * ViewHolder in the view's tag. Each bind writes the title, the formatted time and the intro and
 * colours the time by read state. It also installs fresh tap and long-press handlers that report
 * the message id and position to the StyleItemListener.
 */
package com.company.lepay.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.listener.AbstractViewClickListener;
import com.company.lepay.model.entity.Message;
import com.company.lepay.util.DateUtils;
import com.company.lepay.util.ThemeUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class StudentStyleListAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    /**
     * Final and handed out by getMessages, so callers change its contents in place and must call
     * notifyDataSetChanged themselves, since nothing here does.
     */
    private final List<Message> messages = new ArrayList<>();
    private StyleItemListener itemListener;
    private final Activity activity;

    public StudentStyleListAdapter(final Activity activity) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(this.activity);
    }
    @Override
    public int getCount() {
        return this.messages.size();
    }

    @Override
    public Object getItem(int position) {
        if (messages == null) return null;
        // Positions outside the list return null instead of throwing.
        if (position < 0 || position >= messages.size()) return null;
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay the same when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view = convertView;
        if (view == null) {
            view = this.inflater.inflate(R.layout.item_student_style, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            // A recycled row already carries the holder stored in its tag when it was inflated.
            holder = (ViewHolder) view.getTag();
        }
        holder.bind(position, this.messages.get(position));
        return view;
    }

    public void setItemListener (StyleItemListener listener) {
        this.itemListener = listener;
    }

    public interface StyleItemListener {
        void onItemLongClick(int styleId, int position);
        void onItemClick(int styleId, int position);
    }

    public List<Message> getMessages() {
        return this.messages;
    }

    protected class ViewHolder {
        protected ImageView imgAvatar;
        protected TextView tvTime;
        protected TextView tvTitle;
        protected TextView tvContent;
        protected View badgeRead;
        FrameLayout f_item;
        protected ViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }

        protected void bind(final int position, final Message message) {
            tvTitle.setText(message.getTitle());
            try {
                tvTime.setText(DateUtils.formatTime(message.getCreateAt()));
            } catch (ParseException exception) {
                exception.printStackTrace();
                // An unparseable creation time shows a fixed fallback label instead.
                tvTime.setText("未知时间");
            }
            // An isRead() value of 1 picks the theme's secondary text colour; any other value uses
            // the accent colour.
            tvTime.setTextColor(ThemeUtils.getThemeColor(activity, message.isRead() == 1 ? android.R.attr.textColorSecondary : R.attr.colorAccent));
            // The badge is hidden on every bind, whatever the read state.
            badgeRead.setVisibility(View.GONE);
            tvContent.setText(message.getIntro());

            // New listeners are set on every bind, so a recycled row reports its current message
            // and position rather than the ones it showed before.
            f_item.setOnClickListener(new AbstractViewClickListener(){

                @Override
                protected void handleClick(View view) {
                    if(itemListener != null){
                        itemListener.onItemClick(message.getId(),position);
                    }
                }
            });
            f_item.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if(itemListener != null){
                        itemListener.onItemLongClick(message.getId(),position);
                    }
                    // Returning false leaves the long press unconsumed, so the tap handler may
                    // also run when the finger lifts.
                    return false;
                }
            });
        }

    }
}
