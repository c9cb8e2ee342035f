/*
 * Sends a feedback message and phone number through the signed API. The request also carries the
 * logged-in user's id and token, a "<manufacturer>-<model>" platform string, "Android " plus the
 * OS release, and the client id from SpanUtils.
 */
package com.company.lepay.presenter;

import android.app.Activity;
import android.os.Build;

import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.User;
import com.company.lepay.view2.EmptyView;
import com.company.lepay.view.CredentialCallback;
import com.company.lepay.util.SpanUtils;

import okhttp3.Headers;
import retrofit2.Call;

/**
 * <p>
 * 意向反馈 表示层
 * </p>
 */

public class FeedbackPresenter implements CredentialCallback {
	private final Activity activity;

	public FeedbackPresenter(Activity activity, EmptyView view) {
		this.activity = activity;
	}

	@Override
	public void saveCredentials(final String phoneNumber, final String leaveMsg) {
		// getUser must return a user here, otherwise reading its id throws before any request is
		// made.
		User user = UserSession.getInstance(activity).getUser();
		String cplatForm = Build.MANUFACTURER + "-" + Build.MODEL;
		String clientOS = "Android " + Build.VERSION.RELEASE;
		// The "" + phoneNumber concatenation turns a null number into the text "null".
		Call<Result<String>> call = ApiClients.signedApi.submitFeedback(user.getrUserId(), user.getrToken(), cplatForm, clientOS, SpanUtils.getClientId(activity), "" + phoneNumber, leaveMsg);
		// Only handleResult is overridden, and it returns false without touching any view; all
		// other outcomes use ErrorCallback's defaults.
		call.enqueue(new ErrorCallback<Result<String>>(activity) {
			@Override
			public boolean handleResult(int statusCode, Headers response, Result<String> result) {
				return false;
			}
		});
	}
}
