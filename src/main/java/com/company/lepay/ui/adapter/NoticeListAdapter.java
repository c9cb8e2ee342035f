/*
 * Feeds a list of notices to an AdapterView, reusing each row's holder through the view tag and
 * filling it with the title, intro, category, publisher, two formatted times and an image. Callers
 * fill the list through getNotices and must notify the adapter themselves. Each holder constructor
 * recomputes the shared image height from the screen width, and bind applies that height. A tap
 * opens one of two detail screens, chosen by the notice's content type, and both are started for a
 * result with request code 1001.
 */
package com.company.lepay.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.common.display.DensityUtil;
import com.company.lepay.model.entity.Notice;
import com.company.lepay.ui.activity.notice.NoticeDetailActivity;
import com.company.lepay.ui.activity.release.notice.ShoolNoticeDetailH5;
import com.company.lepay.util.UiHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表
 */
public class NoticeListAdapter extends BaseAdapter {

    private final Activity activity;
    private final LayoutInflater inflater;
    private final List<Notice> notices = new ArrayList<>();
    /**
     * Both formats print month, day, hour and minute with no year, in the default time zone.
     */
    private SimpleDateFormat titleDateFormat =  new SimpleDateFormat("MM月dd日 HH:mm");
    private SimpleDateFormat dateFormat =  new SimpleDateFormat("MM月dd日 HH:mm");
    /**
     * Set in each holder constructor from the screen width. For example, if dp2px returns 144 for
     * 48 dp on a 1080 px wide screen, the height is (1080 - 144) / 2 = 468 px.
     */
    private int imageHeight;
    private int screenWidth;

    public NoticeListAdapter(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return notices.size();
    }

    @Override
    public Object getItem(int position) {
        if (notices == null)
            return null;

        // A position outside the list returns null instead of throwing.
        if (position < 0 || position >= notices.size()) {
            return null;
        }
        return notices.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are only positions, so an id does not stay with its notice when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        // A new row is inflated and its holder is stored in the tag. A recycled row reuses that
        // tagged holder, so every convertView must come from this adapter.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_notice, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.bind(notices.get(position));


        return convertView;
    }

    protected class ViewHolder {
        private Notice notice;
        protected TextView tv_title;
        protected TextView tv_intro;
        ImageView imageView;
        TextView tv_date;
        TextView tv_title_date;
        TextView tv_title_publisher;
        TextView tv_category_name;

        protected ViewHolder(View root) {
            ButterKnife.bind(this, root);

            screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
            imageHeight = (screenWidth - DensityUtil.dp2px(activity, 48.0f)) / 2;
        }

        protected void bind(Notice notice) {
            this.notice = notice;

            tv_title.setText(notice.getTitle());
            tv_intro.setText(notice.getIntro());
            // A null or empty category hides the label; the null branch also clears its text.
            if (notice.getCategoryName() != null) {
                if (notice.getCategoryName().isEmpty()) {
                    tv_category_name.setVisibility(View.GONE);
                } else {
                    tv_category_name.setVisibility(View.VISIBLE);
                    tv_category_name.setText(notice.getCategoryName());
                }
            } else {
                tv_category_name.setVisibility(View.GONE);
                tv_category_name.setText("");
            }

            if (TextUtils.isEmpty(notice.getPublisherName())) {
                tv_title_publisher.setText("");
            } else {
                tv_title_publisher.setText("发布人："+notice.getPublisherName());
            }

            long time;
            // A missing or non-numeric time string falls back to the current clock value.
            try {
                time = Long.parseLong(notice.getTime());
            } catch (Exception ex) {
                time = System.currentTimeMillis();
            }

            // The parsed value is treated as seconds and multiplied by 1000 for the formatter, so
            // 60 becomes 60000 ms.
            tv_title_date.setText(titleDateFormat.format(time*1000));
            tv_date.setText(dateFormat.format(time*1000));

            // The cast requires the image's parent to be a LinearLayout. The height is set on
            // every bind because rows are recycled.
            final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            layoutParams.height = imageHeight;
            imageView.setLayoutParams(layoutParams);

            // The two branches differ only in the default drawable passed to the loader.
            if (!TextUtils.isEmpty(notice.getPic())) {
                UiHelper.loadImage(activity, imageView, notice.getPic(), R.drawable.image_notice_detail_default);
            } else {
                UiHelper.loadImage(activity, imageView, notice.getPic(), R.drawable.lepay_image_notice_default);
            }
        }

        protected void onLLItemClick() {
            Intent intent;
            // 跳转web页面
            if (notice.getContentType() != 4) {
                intent = new Intent(activity, ShoolNoticeDetailH5.class);
                intent.putExtra("notice", notice);
                if(!TextUtils.isEmpty(notice.getNoticeId()))
                    intent.putExtra("detailId", Integer.valueOf(notice.getNoticeId()));
                intent.putExtra("title", activity.getString(R.string.public_announcement));
                activity.startActivityForResult(intent, 1001);
            } else {
                intent = new Intent(activity, NoticeDetailActivity.class);
                intent.putExtra("notice", notice);
                intent.putExtra("title", activity.getString(R.string.public_announcement));
                activity.startActivityForResult(intent, 1001);
            }

        }
    }

    /**
     * Returns the adapter's live list, not a copy. Edits made through it show only after
     * notifyDataSetChanged.
     */
    public List<Notice> getNotices() {
        return notices;
    }

}
