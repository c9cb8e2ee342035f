/*
 * Backs a ListView-style list of Notice rows with BaseAdapter. Callers fill the list through
 * getNotices. getView inflates item_education_notice once per recycled view and keeps its
 * ViewHolder in the view's tag, and bindView sets the texts, loads the banner with Glide and
 * attaches click and long-click handlers. Those handlers report the notice id and position to the
 * optional EducationNoticeListener. formatTime turns an epoch-seconds string into a dotted
 * year.month.day date.
 */
package com.company.lepay.ui.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.listener.AbstractViewClickListener;
import com.company.lepay.model.entity.Notice;
import com.company.lepay.util.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class EducationInformationListAdapter extends BaseAdapter {

    /**
     * getNotices returns this same list, and nothing in this class calls notifyDataSetChanged.
     * Callers that change the list must call it themselves.
     */
    private final List<Notice> notices = new ArrayList<>();
    private final Activity activity;
    private final LayoutInflater inflater;
    private EducationNoticeListener listener;

    public EducationInformationListAdapter(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return notices.size();
    }

    @Override
    public Object getItem(int position) {
        if (notices == null) {
            return null;
        }
        // An out-of-range position returns null instead of throwing.
        if (position < 0 || position >= notices.size()) {
            return null;
        }
        return notices.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids don't follow a notice when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A new row is inflated and tagged with its holder only when there is no view to recycle.
        // A recycled view reuses the holder stored in its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_education_notice, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.bindView(position, notices.get(position), activity);
        return convertView;
    }

    public void setListener(EducationNoticeListener listener) {
        this.listener = listener;
    }

    public List<Notice> getNotices() {
        return notices;
    }

    public interface EducationNoticeListener {
        void onNoticeClick(String noticeId, int position);

        void onNoticeLongClick(String noticeId, int position);
    }

    protected class ViewHolder {

        ImageView ivBannerBg;
        TextView tvNoticeTitle;
        TextView tvNoticeContent;
        TextView tvViewCount;
        TextView tvViewTime;
        RelativeLayout rlEducationNotice;

        ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        protected void bindView(int position, final Notice notice, Activity activity) {
            tvNoticeTitle.setText(notice.getTitle());
            tvNoticeContent.setText(notice.getIntro());
            tvViewTime.setText(formatTime(notice.getTime()));
            tvViewCount.setText(DateUtils.formatCount("" + notice.getFormatClicksNum(), (Integer) null));

            com.bumptech.glide.RequestBuilder<Drawable> requestBuilder = com.bumptech.glide.Glide
                    .with(activity)
                    .load(notice.getPic());
            requestBuilder.apply(new com.bumptech.glide.request.RequestOptions()
                    .error(R.drawable.homepage_default)
                    .placeholder(R.drawable.homepage_default));
            requestBuilder.transition(new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions().crossFade(200));
            requestBuilder.into(ivBannerBg);

            // The handlers are replaced on every bind, so the captured notice and position always
            // match the row currently shown.
            rlEducationNotice.setOnClickListener(new AbstractViewClickListener() {
                @Override
                protected void handleClick(View view) {
                    if (listener != null) {
                        listener.onNoticeClick(notice.getNoticeId(), position);
                    }
                }
            });
            rlEducationNotice.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (listener != null) {
                        listener.onNoticeLongClick(notice.getNoticeId(), position);
                    }
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });
        }

        // Time is given in seconds since the epoch
        public String formatTime(String lone) {
            // The formatter uses the device's default locale and time zone. A non-numeric string,
            // or one beyond int range, makes parseInt throw NumberFormatException.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd");
            Long.valueOf(lone).longValue();
            int seconds = Integer.parseInt(lone);
            // The 1000L factor makes the multiplication long. For example, 3,000,000 seconds gives
            // 3,000,000,000 ms, which is past the int maximum of 2,147,483,647.
            Date date = new Date(seconds * 1000L);
            return formatter.format(date);
        }

    }
}
