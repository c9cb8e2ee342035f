/*
 * Locks the screen to portrait and gives each activity one loading dialog, created in onCreate, so
 * showProgressDialog and hideProgressDialog work only after onCreate.
 */
package com.company.lepay.ui.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.company.lepay.listener.CallCancelListener;
import com.company.lepay.ui.dialog.ProgressDialog;

import retrofit2.Call;

/**
 * Activity基类
 */
public class BasicActivity extends StatusBarActivity {

	/**
	 * Loading
	 */
	private ProgressDialog progressDialog;

	/**
	 * 隐藏loading
	 */
	protected void hideProgressDialog() {
		// Drops the listener so the dialog no longer holds the previous call.
		progressDialog.setOnCancelListener(null);
		progressDialog.dismiss();
	}

	/**
	 * 显示Loading
	 */
	protected void showProgressDialog(String content, Call call) {

		progressDialog.setMessage(content);

		//设置Loading取消监听
		CallCancelListener cancelListener = new CallCancelListener(call);
		// Cancelling the dialog hands the Retrofit call to CallCancelListener.
		progressDialog.setOnCancelListener(cancelListener);
		progressDialog.show();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 设置竖屏
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		progressDialog = ProgressDialog.create(this);
		// Back presses and outside taps do not cancel the dialog.
		progressDialog.setCancelable(false);

	}
}
