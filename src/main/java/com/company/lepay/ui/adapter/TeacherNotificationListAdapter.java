/*
 * Feeds a list of notices to an AdapterView. Callers fill the list from getNotices, and getView
 * reuses a recycled row when it is given one, keeping its ViewHolder in the tag. Binding sets the
 * title, a time parsed from the notice's numeric string, and an HTML-rendered intro that is hidden
 * when empty. It then installs tap and long-press handlers that pass the notice id and position to
 * the NoticeItemListener.
 */
package com.company.lepay.ui.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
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
import com.company.lepay.model.entity.Notice;
import com.company.lepay.util.DateUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class TeacherNotificationListAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    /**
     * Final and handed out by getNotices for in-place edits, so callers must call
     * notifyDataSetChanged after changing it.
     */
    private final List<Notice> notices = new ArrayList<>();
    private NoticeItemListener listener;
    public TeacherNotificationListAdapter(final Activity activity) {
        this.inflater = LayoutInflater.from(activity);
    }
    @Override
    public int getCount() {
        return this.notices.size();
    }

    @Override
    public Object getItem(int position) {
        if (notices == null) return null;
        // Returns null for positions outside the list rather than throwing.
        if (position < 0 || position >= notices.size()) return null;
        return notices.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view = convertView;
        if (view == null) {
            view = this.inflater.inflate(R.layout.item_teacher_notification, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.bind(position, this.notices.get(position));
        return view;
    }

    public void setListener(NoticeItemListener listener) {
        this.listener = listener;
    }

    public interface NoticeItemListener {
        void onNoticeClick(final String noticeId, final int position);
        void onNoticeLongClick(final String noticeId, final int position);
    }

    public List<Notice> getNotices() {
        return this.notices;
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

        protected void bind(final int position, final Notice notice) {
            tvTitle.setText(notice.getTitle());
            try {
                // The time string is parsed as a number before it is formatted; a null or
                // non-numeric value throws and is handled by the catch below.
                tvTime.setText(DateUtils.formatTime(Long.parseLong(notice.getTime())));
            } catch (Exception exception) {
                exception.printStackTrace();
                // Any failure, in parsing or in formatting, shows a fixed fallback label.
                tvTime.setText("未知时间");
            }
            badgeRead.setVisibility(View.GONE);
            // A null or empty intro is written as empty text, so Html.fromHtml is reached only
            // when there is content.
            if(TextUtils.isEmpty(notice.getIntro())) {
                tvContent.setText("");
            } else {
                tvContent.setText(Html.fromHtml(notice.getIntro()));
            }
            // The same emptiness test hides the content view, so notices without an intro take no
            // space for it.
            tvContent.setVisibility(TextUtils.isEmpty(notice.getIntro()) ? View.GONE : View.VISIBLE);

            // Handlers are replaced on each bind, so a reused row reports its current notice id
            // and position.
            f_item.setOnClickListener(new AbstractViewClickListener(){

                @Override
                protected void handleClick(View view) {
                    if(listener!=null){
                        listener.onNoticeClick(notice.getNoticeId(),position);
                    }
                }
            });
            f_item.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if(listener!=null){
                        listener.onNoticeLongClick(notice.getNoticeId(),position);
                    }
                    // Returning false leaves the long press unconsumed, so a tap may also be
                    // reported when the finger lifts.
                    return false;
                }
            });
        }

    }

}
