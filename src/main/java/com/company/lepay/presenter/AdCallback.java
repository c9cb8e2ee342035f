/*
 * Handles the homepage ads response by tagging each returned ad with the current student id and
 * passing the list to the view; on a fail it also hides the titles. It shares a four-slot flag
 * array with the card, main-title and attention callbacks and owns slot 2. Whichever of the four
 * finishes last sees every flag set and restores view visibility with the enabled and loading
 * values kept on UserLoadCallback.
 */
package com.company.lepay.presenter;

import android.app.Activity;

import com.company.lepay.api.ErrorCallback;
import com.company.lepay.model.entity.Ad;
import com.company.lepay.model.entity.Result;
import com.company.lepay.session.UserSession;

import java.util.ArrayList;
import java.util.List;

class AdCallback extends ErrorCallback<Result<List<Ad>>> {
    final boolean[] flags;
    final UserLoadCallback loadCallback;
    AdCallback(UserLoadCallback loadCallback,Activity activity, boolean[] array) {
        super(activity);
        this.flags=array;
        this.loadCallback=loadCallback;

    }

    @Override
    public boolean onFail(int requestId, okhttp3.Headers response, Result.Error bodyError) {
        loadCallback.presenter.view.hideTitles();
        return super.onFail(requestId, response, bodyError);
    }


    @Override
    public boolean onSuccess(int requestId, okhttp3.Headers response, Result<List<Ad>> results) {
        String personId=UserSession.getInstance(loadCallback.presenter.activity).getStudentId();
        List<Ad> cards = new ArrayList<>();
        // A null or empty detail leaves the list empty, so showAds always receives a list, never
        // null.
        if(results.getDetail()!=null&&results.getDetail().size()>0){
            cards.addAll(results.getDetail());
            for(int i=0;i<cards.size();i++){
                cards.get(i).setPersonId(personId);
            }
        }
        loadCallback.presenter.view.showAds(cards);
        return super.onSuccess(requestId, response, results);
    }

    @Override
    public void onFinish() {
        flags[2] = true;
        if (HomePresenter.checkAllDone(loadCallback.presenter, flags)) {
            loadCallback.presenter.view.setVisibility(loadCallback.enabled,loadCallback.loading);
        }
    }

}
