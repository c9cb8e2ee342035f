/*
 * Tags each returned homepage card with the current student id and hands the list to the view. It
 * owns slot 0 of the four-slot flag array shared with the title, ad and attention callbacks. The
 * last of the four to finish finds every slot set and restores view visibility.
 */
package com.company.lepay.presenter;

import android.app.Activity;

import com.company.lepay.api.ErrorCallback;
import com.company.lepay.model.entity.HomepageCard;
import com.company.lepay.model.entity.Result;
import com.company.lepay.session.UserSession;

import java.util.ArrayList;
import java.util.List;

class CardCallback extends ErrorCallback<Result<List<HomepageCard>>> {
    final boolean[] flags;
    final UserLoadCallback loadCallback;
    CardCallback(UserLoadCallback loadCallback,Activity activity, boolean[] flags) {
        super(activity);
        this.loadCallback=loadCallback;
        this.flags = flags;
    }

    @Override
    public boolean onSuccess(int requestId, okhttp3.Headers response, Result<List<HomepageCard>> results) {
        String personId=UserSession.getInstance(loadCallback.presenter.activity).getStudentId();
        List<HomepageCard> cards = new ArrayList<>();
        // A null or empty detail still results in showCards being called with an empty list.
        if(results.getDetail()!=null&&results.getDetail().size()>0){
            cards.addAll(results.getDetail());
            for(int i=0;i<cards.size();i++){
                cards.get(i).setPersonId(personId);
            }
        }

        loadCallback.presenter.view.showCards(cards);
        return super.onSuccess(requestId, response, results);
    }

    @Override
    public void onFinish() {
        // super.onFinish is not called, so the base ErrorCallback finish handling is skipped for
        // this request.
        flags[0] = true;
        if (HomePresenter.checkAllDone(loadCallback.presenter, flags)) {
            loadCallback.presenter.view.setVisibility(loadCallback.enabled,loadCallback.loading);
        }
    }
}
