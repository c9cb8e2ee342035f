/*
 * Loads three kinds of bracelet sport data, rank, today and seven-day, for the session's student
 * and hands each result to a SportView. Each load cancels its own earlier call if that call is
 * still live, shows loading on the shared empty layout, builds a new call on ApiClients.signedApi
 * and enqueues it. The calls are kept in three separate fields, so different kinds can be in
 * flight at once, while a repeat of one kind replaces the earlier call. Each callback routes
 * results, errors, cancellations and unhandled outcomes to the view methods for its own kind.
 */
package com.company.lepay.ui.activity.sswBraceletInfo.presenter;

import android.app.Activity;

import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.base.BasePresenter;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.sswBraceletSevenDaySportData;
import com.company.lepay.model.entity.sswBraceletSportRankData;
import com.company.lepay.model.entity.sswBraceletTodaySportData;
import com.company.lepay.session.UserSession;
import com.company.lepay.ui.activity.sswBraceletInfo.contract.SportPresenter;
import com.company.lepay.ui.activity.sswBraceletInfo.contract.SportView;
import com.company.lepay.ui.widget.EmptyLayout;

import java.util.List;

import okhttp3.Headers;

import retrofit2.Call;

public class SportDataPresenter extends BasePresenter<SportView> implements SportPresenter {

    /**
     * This is the target of showLoading for all three loads.
     */
    private EmptyLayout emptyLayout;


    public SportDataPresenter(EmptyLayout emptyLayout){
        this.emptyLayout = emptyLayout;
    }

    /**
     * Holds the live today-sport request so a later loadTodaySport can cancel it.
     */
    private Call<Result<sswBraceletTodaySportData>> todaySportCall;

    @Override
    public void loadSportRank(Activity activity, String macId, int type) {
        // Only a call not already cancelled is cancelled. The field is then nulled and reassigned
        // below.
        if(sportRankCall != null && !sportRankCall.isCanceled()){
            sportRankCall.cancel();
            sportRankCall = null;
        }

        view.showLoading("加载中...", this.emptyLayout);

        // Types 1, 2 and 3 each select a different rank endpoint, and they are the only values
        // that assign sportRankCall before enqueue uses it.
        switch (type){
            case 1:
                sportRankCall = ApiClients.signedApi.getSportRankTypeOne(UserSession.getInstance(activity).getStudentId());
                break;
            case 2:
                sportRankCall = ApiClients.signedApi.getSportRankTypeTwo(UserSession.getInstance(activity).getStudentId());
                break;
            case 3:
                sportRankCall = ApiClients.signedApi.getSportRankTypeThree(UserSession.getInstance(activity).getStudentId());
                break;
        }

        sportRankCall.enqueue(new ErrorCallback<Result<List<sswBraceletSportRankData>>>(activity) {
            @Override
            public boolean handleCanceled() {
                // On cancel, both the rank loading and the general loading are hidden before the
                // default handling runs.
                view.hideSportRankLoading();
                view.dismissLoading();
                return super.handleCanceled();
            }

            @Override
            public boolean showErrorToast(int status, Headers response, Result.Error error) {
                // An error hides only the rank loading, then leaves the toast to the default
                // handling.
                view.hideSportRankLoading();
                return super.showErrorToast(status, response, error);
            }

            @Override
            public boolean handleResult(int status, Headers response, Result<List<sswBraceletSportRankData>> result) {
                // The detail is passed to the view as is, with no null check here.
                view.showSportRank(result.getDetail());
                return false;
            }

            @Override
            public void onUnhandled() {
                // The loading is dismissed before the default unhandled handling runs.
                view.dismissLoading();
                super.onUnhandled();
            }
        });
    }

    /**
     * This field is declared after the method that uses it, which Java allows. It is null until
     * the first rank load.
     */
    private Call<Result<List<sswBraceletSportRankData>>> sportRankCall;

    @Override
    public void loadTodaySport(Activity activity, String macId) {

        if(todaySportCall != null && !todaySportCall.isCanceled()){
            todaySportCall.cancel();
            todaySportCall = null;
        }

        view.showLoading("加载中...", this.emptyLayout);

        // A fresh Call is built on every load, because a Retrofit Call can be enqueued only once.
        todaySportCall = ApiClients.signedApi.getTodaySport(UserSession.getInstance(activity).getStudentId());

        todaySportCall.enqueue(new ErrorCallback<Result<sswBraceletTodaySportData>>(activity) {
            @Override
            public boolean handleCanceled() {
                view.hideTodaySportLoading();
                view.dismissLoading();
                return super.handleCanceled();
            }

            @Override
            public boolean showErrorToast(int status, Headers response, Result.Error error) {
                view.hideTodaySportLoading();
                return super.showErrorToast(status, response, error);
            }

            @Override
            public boolean handleResult(int status, Headers response, Result<sswBraceletTodaySportData> result) {
                // The today detail is passed to the view unchecked.
                view.showTodaySport(result.getDetail());
                return false;
            }

            @Override
            public void onUnhandled() {
                view.dismissLoading();
                super.onUnhandled();
            }
        });

    }

    /**
     * Holds the live seven-day request so a repeat load can cancel it.
     */
    private Call<Result<sswBraceletSevenDaySportData>> sevenDaySportCall;

    @Override
    public void loadSevenDaySport(Activity activity, String macId) {

        if(sevenDaySportCall != null && !sevenDaySportCall.isCanceled()){
            sevenDaySportCall.cancel();
            sevenDaySportCall = null;
        }

        view.showLoading("加载中...", this.emptyLayout);

        // Like the other loads, only the session's student id is sent.
        sevenDaySportCall = ApiClients.signedApi.getSevenDaySport(UserSession.getInstance(activity).getStudentId());
        sevenDaySportCall.enqueue(new ErrorCallback<Result<sswBraceletSevenDaySportData>>(activity) {
            @Override
            public boolean handleCanceled() {
                view.hideSevenDaySportLoading();
                view.dismissLoading();
                return super.handleCanceled();
            }

            @Override
            public boolean showErrorToast(int status, Headers response, Result.Error error) {
                view.hideSevenDaySportLoading();
                return super.showErrorToast(status, response, error);
            }

            @Override
            public boolean handleResult(int status, Headers response, Result<sswBraceletSevenDaySportData> result) {
                // The seven-day detail goes to the view as is.
                view.showSevenDaySport(result.getDetail());
                return false;
            }

            @Override
            public void onUnhandled() {
                view.dismissLoading();
                super.onUnhandled();
            }
        });

    }
}
