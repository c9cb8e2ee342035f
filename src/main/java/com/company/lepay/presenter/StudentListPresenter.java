/*
 * Loads the student list through the signed API and shows it on a StudentListView. Either a
 * progress dialog or the caller's SwipeRefreshLayout serves as the busy indicator. The dialog is
 * created once per presenter and reused, and a new load cancels an earlier pending one.
 */
package com.company.lepay.presenter;

import android.app.Activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.company.lepay.R;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.Student;
import com.company.lepay.view2.StudentListView;
import com.company.lepay.view.RefreshCallback;
import com.company.lepay.ui.dialog.ProgressDialog;

import java.util.List;

import okhttp3.Headers;
import retrofit2.Call;

public class StudentListPresenter implements RefreshCallback {
	private final Activity activity;
	private final StudentListView view;
	private Call<Result<List<Student>>> studentsCall;
	private ProgressDialog progressDialog;

	public StudentListPresenter(Activity activity, StudentListView view) {
		this.activity = activity;
		this.view = view;
		// Built once with setCancelable(false) and reused by every load, so each request only
		// shows and dismisses it.
		progressDialog = ProgressDialog.create(activity);
		progressDialog.setCancelable(false);
	}

	@Override
	public void bindRefreshLayout(final SwipeRefreshLayout refreshLayout) {
		if (studentsCall != null && !studentsCall.isCanceled()) {
			studentsCall.cancel();
			studentsCall = null;
		}
		// The argument is a fixed literal passed as-is.
		studentsCall = ApiClients.signedApi.getStudents("leary");
		// The dialog appears only when no pull-to-refresh is running, so the two indicators are
		// not shown together.
		if (!refreshLayout.isRefreshing()) {
			progressDialog.setMessage(activity.getString(R.string.common_loading));
			progressDialog.show();
		}
		studentsCall.enqueue(new ErrorCallback<Result<List<Student>>>(activity) {
			@Override
			public boolean showErrorToast(int httpCode, Headers response, Result.Error error) {
				// Both error paths call showNoStudents.
				view.showNoStudents();
				return super.showErrorToast(httpCode, response, error);
			}

			@Override
			public boolean handleResult(int httpCode, Headers response, Result<List<Student>> result) {
				view.showStudents(result.getDetail());
				return super.handleResult(httpCode, response, result);
			}

			@Override
			public void onUnhandled() {
				super.onUnhandled();
				// Each indicator is cleared only if it is active, so this works whichever one was
				// started.
				if (progressDialog.isShowing()) {
					progressDialog.dismiss();
				}
				if (refreshLayout.isRefreshing()) {
					refreshLayout.setRefreshing(false);
				}
			}

			@Override
			public boolean handleFailure(Throwable throwable, Result.Error error) {
				view.showNoStudents();
				return super.handleFailure(throwable, error);
			}
		});
	}
}
