/*
 * Loads three kinds of bracelet temperature data, latest, seven-day and today, for the session's
 * student and passes each to a TemperatureView. Each load cancels its own earlier call if that
 * call is still live, shows loading on the shared empty layout, builds a new call on
 * ApiClients.signedApi and enqueues it with an ErrorCallback. Each callback sends the result's
 * detail to one show method, and it calls a hide-loading method on cancel or error. Loading is
 * also dismissed on cancel and on unhandled outcomes. Three separate call fields let the kinds run
 * at the same time, while a repeat of one kind replaces the earlier call.
 */
package com.company.lepay.ui.activity.sswBraceletInfo.presenter;

import android.app.Activity;

import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.base.BasePresenter;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.sswBraceletLastestTemperatureData;
import com.company.lepay.model.entity.sswBraceletSevenTodayTemperatureData;
import com.company.lepay.model.entity.sswBraceletTodayTemperatureData;
import com.company.lepay.session.UserSession;
import com.company.lepay.ui.activity.sswBraceletInfo.contract.TemperatureView;
import com.company.lepay.ui.widget.EmptyLayout;

import okhttp3.Headers;

import retrofit2.Call;

/**
 * The class has the same simple name as the contract interface it implements, so that interface
 * must be written with its full package name.
 */
public class TemperaturePresenter extends BasePresenter<TemperatureView> implements com.company.lepay.ui.activity.sswBraceletInfo.contract.TemperaturePresenter {

    /**
     * This is the target of every showLoading call the three loads make.
     */
    private EmptyLayout emptyLayout;

    public TemperaturePresenter(EmptyLayout emptyLayout){
        this.emptyLayout = emptyLayout;
    }

    /**
     * Holds the live latest-temperature call so the next load of this kind can cancel it.
     */
    private Call<Result<sswBraceletLastestTemperatureData>> latestTemperatureCall;
    @Override
    public void loadLatestTemperature(Activity activity, String macId) {

        // A call that is already cancelled is not cancelled again, and either way the field is
        // replaced below.
        if(latestTemperatureCall != null && !latestTemperatureCall.isCanceled()){
            latestTemperatureCall.cancel();
            latestTemperatureCall = null;
        }

        view.showLoading("加载中...", this.emptyLayout);

        // A fresh Call is built on every load, because a Retrofit Call can be enqueued only once.
        // Only the session's student id is sent.
        latestTemperatureCall = ApiClients.signedApi.getLatestTemperature(UserSession.getInstance(activity).getStudentId());

        latestTemperatureCall.enqueue(new ErrorCallback<Result<sswBraceletLastestTemperatureData>>(activity) {
            @Override
            public boolean handleCanceled() {
                view.hideSevenDayTemperatureLoading();
                view.dismissLoading();
                return super.handleCanceled();
            }

            @Override
            public boolean showErrorToast(int status, Headers response, Result.Error error) {
                view.hideSevenDayTemperatureLoading();
                return super.showErrorToast(status, response, error);
            }

            @Override
            public boolean handleResult(int status, Headers response, Result<sswBraceletLastestTemperatureData> result) {
                // The detail is passed to the view unchecked, so any null handling is left to the
                // view.
                view.showLastestTemperature(result.getDetail());
                return false;
            }

            @Override
            public void onUnhandled() {
                // Loading is dismissed before the default unhandled handling runs.
                view.dismissLoading();
                super.onUnhandled();
            }
        });

    }

    /**
     * Holds the live seven-day call for cancellation, like the other two call fields.
     */
    private Call<Result<sswBraceletSevenTodayTemperatureData>> sevenDayTemperatureCall;

    @Override
    public void loadSevenDayTemperature(Activity activity, String macId) {

        // This follows the same cancel-then-replace step as the latest load, limited to this
        // kind's call.
        if(sevenDayTemperatureCall != null && !sevenDayTemperatureCall.isCanceled()){
            sevenDayTemperatureCall.cancel();
            sevenDayTemperatureCall = null;
        }

        view.showLoading("加载中...", this.emptyLayout);

        sevenDayTemperatureCall = ApiClients.signedApi.getSevenDayTemperature(UserSession.getInstance(activity).getStudentId());

        sevenDayTemperatureCall.enqueue(new ErrorCallback<Result<sswBraceletSevenTodayTemperatureData>>(activity) {
            @Override
            public boolean handleCanceled() {
                view.hideTodayTemperatureLoading();
                view.dismissLoading();
                return super.handleCanceled();
            }

            @Override
            public boolean showErrorToast(int status, Headers response, Result.Error error) {
                view.hideLastestTemperatureLoading();
                return super.showErrorToast(status, response, error);
            }

            @Override
            public boolean handleResult(int status, Headers response, Result<sswBraceletSevenTodayTemperatureData> result) {
                // The seven-day detail goes to the view as received.
                view.showSevenDayTemperature(result.getDetail());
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
     * Holds the live today-temperature call so a repeat loadTodayTemperature can cancel it.
     */
    private Call<Result<sswBraceletTodayTemperatureData>> todayTemperatureCall;

    @Override
    public void loadTodayTemperature(Activity activity, String macId) {

        if(todayTemperatureCall != null && !todayTemperatureCall.isCanceled()){
            todayTemperatureCall.cancel();
            todayTemperatureCall = null;
        }

        view.showLoading("加载中...", this.emptyLayout);

        // The today call is also keyed only by the session's student id.
        todayTemperatureCall = ApiClients.signedApi.getTodayTemperature(UserSession.getInstance(activity).getStudentId());

        todayTemperatureCall.enqueue(new ErrorCallback<Result<sswBraceletTodayTemperatureData>>(activity) {
            @Override
            public boolean handleCanceled() {
                // On cancel, both the today loading and the general loading are hidden before the
                // default handling runs.
                view.hideTodayTemperatureLoading();
                view.dismissLoading();
                return super.handleCanceled();
            }

            @Override
            public boolean showErrorToast(int status, Headers response, Result.Error error) {
                view.hideTodayTemperatureLoading();
                return super.showErrorToast(status, response, error);
            }

            @Override
            public boolean handleResult(int status, Headers response, Result<sswBraceletTodayTemperatureData> result) {
                // The today detail is handed to the view unchecked.
                view.showTodayTemperature(result.getDetail());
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
