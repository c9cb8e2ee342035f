/*
 * Loads one page of the current student's photo albums over the network and passes the outcome to
 * the attached PhotoAlbumView. loadAlbums keeps at most one request in the shared call field: it
 * cancels the previous request and then enqueues a new one built from the session's student id and
 * the given page. The anonymous ErrorCallback sends a successful result to showAlbums and both
 * error responses and network failures to onLoadFailed. It uses onUnhandled to stop the
 * pull-to-refresh spinner and hide the loading indicator.
 */
package com.company.lepay.ui.activity.studentPhotoAlbum.presenter;

import android.app.Activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.company.lepay.R;
import com.company.lepay.base.BasePresenter;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.StudentAlbumsListEntity;
import com.company.lepay.ui.activity.studentPhotoAlbum.contract.PhotoAlbumPresenter;
import com.company.lepay.ui.activity.studentPhotoAlbum.contract.PhotoAlbumView;

import java.util.List;

import okhttp3.Headers;

import retrofit2.Call;

public class StudentAlbumPresenter extends BasePresenter<PhotoAlbumView>
	implements PhotoAlbumPresenter {

	private Activity activity;
	/**
	 * Request owned by this presenter; each loadAlbums call cancels it and replaces it with a new
	 * request.
	 */
	private Call<Result<List<StudentAlbumsListEntity>>> call;

	public StudentAlbumPresenter(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void loadAlbums(final SwipeRefreshLayout refreshLayout, int pageNum, int pageSize) {
		// Drop a request that is still running before starting a new one
		if (call != null && !call.isCanceled()) {
			call.cancel();
			call = null;
		}

		// A pull-to-refresh already shows its own spinner, so the separate loading view is shown
		// only for loads that the gesture did not start.
		if (!refreshLayout.isRefreshing()) {
			view.showLoading(activity.getString(R.string.common_loading));
		}

		call = ApiClients.service.getStudentAlbums(
			UserSession.getInstance(activity).getStudentId(),
			pageNum,
			pageSize
		);
		call.enqueue(new ErrorCallback<Result<List<StudentAlbumsListEntity>>>(activity) {
			@Override
			public boolean showErrorToast(int code, Headers response,
                                          Result.Error error) {
				// Failure is reported to the view first, and the parent still decides whether a
				// toast is shown.
				StudentAlbumPresenter.this.view.onLoadFailed();
				return super.showErrorToast(code, response, error);
			}

			@Override
			public boolean handleResult(int code, Headers response,
                                        Result<List<StudentAlbumsListEntity>> result) {

				StudentAlbumPresenter.this.view.showAlbums(result.getDetail());

				return super.handleResult(code, response, result);
			}

			@Override
			public void onUnhandled() {
				super.onUnhandled();
				if (refreshLayout.isRefreshing()) {
					refreshLayout.setRefreshing(false);
				}
				// hideLoading runs whether or not the refresh spinner was active, so both ways of
				// starting a load end the same way.
				StudentAlbumPresenter.this.view.hideLoading();
			}

			@Override
			public boolean handleFailure(final Throwable throwable, Result.Error error) {
				StudentAlbumPresenter.this.view.onLoadFailed();
				return super.handleFailure(throwable, error);
			}
		});
	}
}
