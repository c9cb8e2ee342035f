/*
 * Renders class notices (NoticeV2) as rows with an unread marker, title, content, publisher,
 * publish time and an optional round image. The base adapter inflates a row through
 * onCreateItemViewHolder and fills it in bindItem. The holder gets its views from ButterKnife
 * through the matching _ViewBinding class. Each bind sets all six views, so a recycled row keeps
 * nothing from its previous notice.
 */
package com.company.lepay.ui.activity.classNotice.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.model.entity.NoticeV2;
import com.company.lepay.util.DateUtils;

public class ClassNoticeListAdapter extends BaseRecyclerAdapter<NoticeV2> {

    private Activity activity;

    public ClassNoticeListAdapter(Activity activity) {
        super(activity, 2);

        this.activity = activity;
    }


    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so layout attributes on the row's root element are not turned
        // into layout params at this point.
        return new ViewHolder(View.inflate(activity, R.layout.class_notice_v2_listitem, null));
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder baseholder, NoticeV2 item, int position) {

        final ViewHolder holder = (ViewHolder) baseholder;
        // Status 1 hides the unread marker; any other status, including 0, shows it.
        if (item.getStatus() == 1) {
            holder.had_read_flag.setVisibility(View.GONE);
        } else {
            holder.had_read_flag.setVisibility(View.VISIBLE);
        }
        holder.notice_title.setText(TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
        holder.notice_content.setText(TextUtils.isEmpty(item.getContent()) ? "" : item.getContent());
        holder.notice_publish_name.setText(!TextUtils.isEmpty(item.getPublisherName()) ? item.getPublisherName() : "");
        // The multiplication is done in long, so a large createTime cannot overflow int. For
        // example, 1700000000 becomes 1700000000000 before it is formatted.
        holder.notice_publish_time.setText(DateUtils.formatDateTime(item.getCreateTime() * 1000L));
        // The publisher label always gets the blue text and the receipt background, whatever the
        // notice is.
        holder.notice_publish_name.setTextColor(context.getResources().getColor(R.color.blue_3492e9));
        holder.notice_publish_name.setBackgroundResource(R.drawable.cn_need_receipt_bg);

        // The image is requested even when getImg() is empty. In that case the homepage_default
        // error/placeholder drawable applies and the visibility check below hides the view. Images
        // are circle-cropped and fade in over 200 ms.
        com.bumptech.glide.RequestBuilder<Drawable> requestBuilder = com.bumptech.glide.Glide.with(context).load(item.getImg());
        com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions()
                .error(R.drawable.homepage_default)
                .placeholder(R.drawable.homepage_default);
        requestOptions = requestOptions.circleCrop();
        requestBuilder.apply(requestOptions);
        requestBuilder.transition(new DrawableTransitionOptions().crossFade(200));
        requestBuilder.into(holder.notice_img);

        if (TextUtils.isEmpty(item.getImg())) {
            holder.notice_img.setVisibility(View.GONE);
        } else {
            holder.notice_img.setVisibility(View.VISIBLE);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        View  had_read_flag;
        AppCompatTextView notice_title;
        AppCompatTextView notice_content;
        AppCompatTextView notice_publish_name;
        AppCompatTextView notice_publish_time;
        AppCompatImageView notice_img;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
