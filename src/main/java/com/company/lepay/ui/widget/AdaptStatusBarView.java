/*
 * A blank view whose measured height is the status bar height, so a layout can reserve that space
 * at its top. Its width follows the parent's measure spec as usual.
 */
package com.company.lepay.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.company.lepay.util.StatusBarUtils;

public class AdaptStatusBarView extends View {

	public AdaptStatusBarView(Context context) {
		super(context);
	}

	public AdaptStatusBarView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AdaptStatusBarView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public AdaptStatusBarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	/**
	 * 设置顶部状态栏View的高度，要动态适配不同厂商的手机
	 *
	 * @param widthMeasureSpec
	 * @param heightMeasureSpec
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// From KitKat on, the height comes from StatusBarUtils whatever the height spec says; on
		// older versions the view measures 0 tall and takes no space.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), StatusBarUtils.getStatusBarHeight(getContext()));
		} else {
			setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), 0);
		}
	}
}
