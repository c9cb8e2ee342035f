/*
 * Shows toasts through the ToastUtils library, centered or 100 dp above the bottom, from one
 * lazily created shared instance.
 */
package com.company.lepay.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;

import com.company.lepay.common.display.DensityUtil;

import com.hjq.toast.ToastUtils;

/**
 * Toast帮助类（单例模式）
 **/
public final class ToastHelper {

	private static volatile ToastHelper instance;
	private Context appContext;

	@SuppressLint("ShowToast")
	private ToastHelper(Context context) {
		appContext = context.getApplicationContext();
	}

	public static ToastHelper getInstance(Context context) {
		// Double-checked locking on a volatile field builds the instance once; later calls ignore
		// the context they pass.
		if (instance == null) {
			synchronized (ToastHelper.class) {
				if (instance == null) {
					instance = new ToastHelper(context.getApplicationContext());
				}
			}
		}
		return instance;
	}

	public void showCenter(CharSequence tip) {
		// ToastUtils.setGravity is a static setting shared by all toasts, so each method sets it
		// again before showing.
		ToastUtils.setGravity(Gravity.CENTER,0,0);
		ToastUtils.show(tip);
	}

	public void showBottom(CharSequence tip) {
		ToastUtils.setGravity(Gravity.BOTTOM,0,DensityUtil.dpToPx(appContext,100.0F));
		ToastUtils.show(tip);
	}

	public void showBottom(int res) {
		ToastUtils.setGravity(Gravity.BOTTOM,0,DensityUtil.dpToPx(appContext,100.0F));
		ToastUtils.show(res);
	}
}
