/*
 * Loads one page of suggestions for the session's school and delivers the result straight to the
 * caller's callback.
 */
package com.company.lepay.presenter;

import android.app.Activity;

import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.base.BasePresenter;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.SuggestEntity;
import com.company.lepay.session.UserSession;
import com.company.lepay.view.AttachableView;
import com.company.lepay.view.ChargeListPresenter;

import java.util.List;

import retrofit2.Call;

public class SuggestPresenter extends BasePresenter<AttachableView> implements ChargeListPresenter {
    public SuggestPresenter() {
    }

    public Call<Result<List<SuggestEntity>>> suggestCall = null;

    /**
     * Builds and enqueues a request only while suggestCall is null. This class never sets the
     * field back to null, so once it is set, later calls return without making a request.
     */
    public void loadSuggestions(int page,ErrorCallback callback, Activity activity) {
        if (suggestCall == null) {
            suggestCall = ApiClients.ApiService.getSuggestList(page,20, UserSession.getInstance(activity).getSchoolId());
            suggestCall.enqueue(callback);
        }
    }
}
