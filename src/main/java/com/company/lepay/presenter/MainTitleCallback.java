/*
 * Tags each main-title model with the current student id and hands the list to the view. On finish
 * it marks slot 1 of the shared four-slot flag array; when that completes the array, it restores
 * view visibility with the UserLoadCallback's enabled and loading values. It differs from the
 * main-title callback in HomePresenter.onStart, which clears the refreshing state instead of
 * touching flags.
 */
package com.company.lepay.presenter;

import android.app.Activity;

import com.company.lepay.api.ErrorCallback;
import com.company.lepay.model.entity.MainTitleModel;
import com.company.lepay.model.entity.Result;
import com.company.lepay.session.UserSession;

import java.util.ArrayList;
import java.util.List;

class MainTitleCallback extends ErrorCallback<Result<List<MainTitleModel>>> {
    final boolean[] flags;
    final UserLoadCallback loadCallback;
    MainTitleCallback(UserLoadCallback loadCallback,Activity activity, boolean[] array) {
        super(activity);
        this.loadCallback=loadCallback;
        this.flags=array;
    }
    @Override
    public boolean onSuccess(int requestId, okhttp3.Headers response, Result<List<MainTitleModel>> results) {
        String personId=UserSession.getInstance(loadCallback.presenter.activity).getStudentId();
        List<MainTitleModel> cards = new ArrayList<>();
        // A null or empty detail still yields showMainTitles with an empty list.
        if(results.getDetail()!=null&&results.getDetail().size()>0){
            cards.addAll(results.getDetail());
            for(int i=0;i<cards.size();i++){
                cards.get(i).setPersonId(personId);
            }
        }
        loadCallback.presenter.view.showMainTitles(cards);
        return super.onSuccess(requestId, response, results);
    }

    @Override
    public void onFinish() {
        flags[1]=true;
        if (HomePresenter.checkAllDone(loadCallback.presenter, flags)) {
            loadCallback.presenter.view.setVisibility(loadCallback.enabled,loadCallback.loading);
        }
    }

}
