/*
 * Holds the avatar, time, title, content, read-badge and container views of one row, assigned by
 * its binding class.
 */
package com.company.lepay.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class ClassHomeworkListAdapter$ViewHolder {
	protected ImageView imgAvatar;
	protected TextView tvTime;
	protected TextView tvTitle;
	protected TextView tvContent;
	protected View badgeRead;
	FrameLayout f_item;
}
