/*
 * Validates a phone number and password, then logs in through the signed API and sends the user to
 * the home screen or a student list. Checks run in order: phone format, empty password, then
 * password rule. Only the first failure is shown, and its field layout is shaken. A passing form
 * first clears the current session, hands the new call to the view, and enqueues it. The callback
 * stores the returned user in UserSession before choosing where to go.
 */
package com.company.lepay.presenter;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import com.company.lepay.R;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.User;
import com.company.lepay.view2.UserLoginView;
import com.company.lepay.view.LayoutBindCallback;
import com.company.lepay.util.AnimationUtil;
import com.company.lepay.util.DateUtils;
import com.company.lepay.util.SpanUtils;

import okhttp3.Headers;
import retrofit2.Call;

public class LoginPresenter2 implements LayoutBindCallback {
	private final Activity activity;
	private final UserLoginView view;

	public LoginPresenter2(Activity activity, UserLoginView view) {
		this.activity = activity;
		this.view = view;
	}

	@Override
	public void bindLayouts(final String phone, final String password, final boolean goHome, final LinearLayout userNameLayout, final LinearLayout authLayout) {
		// One shake animation is built per call and played on whichever layout failed.
		TranslateAnimation shake = AnimationUtil.shakeAnimation();
		if (!DateUtils.isMobileNumber(phone)) {
			this.view.showErrorMessage(activity.getString(R.string.phone_format_error));
			userNameLayout.startAnimation(shake);
		} else if (TextUtils.isEmpty(password)) {
			this.view.showAccountError(activity.getResources().getString(R.string.common_pwd_6_12));
			authLayout.startAnimation(shake);
		} else if (!DateUtils.isValidPassword(password)) {
			this.view.showAccountError(activity.getString(R.string.common_pwd_invalid));
			authLayout.startAnimation(shake);
		} else {
			// The old session is cleared before the request, so a failed login leaves no user
			// logged in.
			UserSession.getInstance(activity).logout();
			String cplatForm = Build.MANUFACTURER + "-" + Build.MODEL;
			String clientOS = "Android " + Build.VERSION.RELEASE;
			// The third argument is a fixed literal passed as-is.
			Call<Result<User>> loginCall = ApiClients.signedApi.login(phone, password, "ddd", SpanUtils.getClientId(activity), cplatForm, clientOS);
			// The view receives the call before it is enqueued.
			this.view.handleLoginResponse(loginCall);
			loginCall.enqueue(new ErrorCallback<Result<User>>(activity) {
				@Override
				public boolean showLoginExpiredDialog(int httpCode, Headers response, Result.Error error) {
					return super.showLoginExpiredDialog(httpCode, response, error);
				}

				// This override does not call super; it only hides the progress.
				@Override
				public void onUnhandled() {
					LoginPresenter2.this.view.hideProgress();
				}

				@Override
				public boolean handleResult(int statusCode, Headers response, Result<User> result) {
					// The session is updated even when the detail is null; the null check below
					// only affects the branch where goHome is false.
					UserSession.getInstance(LoginPresenter2.this.activity).login(result.getDetail());
					if (!goHome) {
						User usr = result.getDetail();
						if (usr == null) {
							return false;
						}
						// A null or empty student list, such as size 0, saves login status false
						// and calls showProgress. With one or more students, the list is re-read
						// from the session rather than taken from usr. Every path returns false.
						if (usr.getList() == null || usr.getList().size() < 1) {
							UserSession.getInstance(LoginPresenter2.this.activity).saveLoginStatus(false);
							LoginPresenter2.this.view.showProgress();
						} else {
							LoginPresenter2.this.view.showStudentList(UserSession.getInstance(LoginPresenter2.this.activity).getUser().getList());
						}
					} else {
						LoginPresenter2.this.view.navigateToHome();
					}
					return false;
				}
			});
		}
	}
}
