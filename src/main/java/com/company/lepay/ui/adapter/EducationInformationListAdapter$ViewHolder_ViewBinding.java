/*
 * Finds the banner image, title, content, view-count, time and container views of an
 * EducationInformationListAdapter.ViewHolder and stores them in its fields. Each lookup throws if
 * its id is missing or the view has the wrong type. unbind nulls the fields again and is allowed
 * only once.
 */
package com.company.lepay.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class EducationInformationListAdapter$ViewHolder_ViewBinding implements Unbinder {

	private EducationInformationListAdapter.ViewHolder holder;

	public EducationInformationListAdapter$ViewHolder_ViewBinding(EducationInformationListAdapter.ViewHolder holder, View source) {
		this.holder = holder;
		holder.ivBannerBg = Utils.findRequiredViewAsType(source, R.id.iv_banner_bg, "field 'ivBannerBg'", ImageView.class);
		holder.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tvNoticeTitle'", TextView.class);
		holder.tvNoticeContent = Utils.findRequiredViewAsType(source, R.id.tv_notice_content, "field 'tvNoticeContent'", TextView.class);
		holder.tvViewCount = Utils.findRequiredViewAsType(source, R.id.tv_view_count, "field 'tvViewCount'", TextView.class);
		holder.tvViewTime = Utils.findRequiredViewAsType(source, R.id.tv_view_time, "field 'tvViewTime'", TextView.class);
		holder.rlEducationNotice = Utils.findRequiredViewAsType(source, R.id.rl_education_notice, "field 'rlEducationNotice'", RelativeLayout.class);
	}

	@Override
	public void unbind() {
		EducationInformationListAdapter.ViewHolder holder = this.holder;
		if (holder == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// With the reference cleared first, a repeated unbind fails with IllegalStateException
		// instead of clearing an already released holder.
		this.holder = null;

		holder.ivBannerBg = null;
		holder.tvNoticeTitle = null;
		holder.tvNoticeContent = null;
		holder.tvViewCount = null;
		holder.tvViewTime = null;
		holder.rlEducationNotice = null;
	}
}
