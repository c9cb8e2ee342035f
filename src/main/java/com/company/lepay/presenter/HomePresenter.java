/*
 * Drives the homepage: each public method builds a signed API call, hands it to the view and
 * enqueues a callback that pushes the result back into the view. onToggle starts the main chain:
 * UserLoadCallback fetches the user, then PrivacyCallback handles config and privacy state, then
 * the archive check runs, and finally four homepage requests share a flag array checked through
 * checkAllDone. The package-private fields activity, view, privacyCall, configCall and
 * archiveCheckCall are the state those helper callbacks read and replace. updateRecord and
 * reportDevice cancel their previous live call before issuing a new one.
 */
package com.company.lepay.presenter;

import android.app.Activity;

import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.app.AppController;
import com.company.lepay.model.entity.BluetoothPersonalInfo;
import com.company.lepay.model.entity.MainTitleModel;
import com.company.lepay.model.entity.Reading;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.User;
import com.company.lepay.session.UserSession;
import com.company.lepay.util.UiHelper;
import com.company.lepay.view.TabActionCallback;
import com.company.lepay.view2.HomepageView;
import com.mob.MobSDK;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.push.RongPushClient;
import io.rong.push.pushconfig.PushConfig;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class HomePresenter implements TabActionCallback {
    final Activity activity;
    final HomepageView view;
    /**
     * privacyCall, configCall and archiveCheckCall are assigned by PrivacyCallback, its dismiss
     * listeners and UserLoadCallback, each assignment replacing the previous reference.
     */
    Call<Result<Object>> privacyCall;
    Call<Result<Object>> configCall;
    Call<Result<List<String>>> archiveCheckCall;
    private Call<Result<Object>> deviceCall;
    public HomePresenter(Activity activity,HomepageView view){
        this.activity=activity;
        this.view=view;
    }

    /**
     * Static entry used by the homepage callbacks, which cannot reach the private allDone; it
     * returns true only when every flag in the array is set.
     */
    static boolean checkAllDone(HomePresenter presenter, boolean[] array) {
        return presenter.allDone(array);
    }

    @Override
    public void onStart(){
        // Loads only the main titles, independently of the user chain started by onToggle; no flag
        // array is involved.
        Call<Result<List<MainTitleModel>>> call = ApiClients.signedApi.getMainTitles(UserSession.getInstance(activity).getStudentId());
        view.handleTitleResponse(call);
        call.enqueue(new ErrorCallback<Result<List<MainTitleModel>>>(activity){

            @Override
            public boolean onFail(int requestId, okhttp3.Headers response, Result.Error error) {
                return super.onFail(requestId, response, error);
            }


            @Override
            public boolean onSuccess(int requestId, okhttp3.Headers response, Result<List<MainTitleModel>> result) {
                String personId=UserSession.getInstance(HomePresenter.this.activity).getStudentId();
                List<MainTitleModel> cards = new ArrayList<>();
                if(result.getDetail()!=null&&result.getDetail().size()>0){
                    cards.addAll(result.getDetail());
                    for(int i=0;i<cards.size();i++){
                        cards.get(i).setPersonId(personId);
                    }
                }
                view.showMainTitles(cards);
                return super.onSuccess(requestId, response, result);
            }

            @Override
            public void onFinish() {
                // Clears the view's refreshing state after success and failure alike;
                // super.onFinish is not called.
                view.setRefreshing(false);
            }

            @Override
            public boolean onFailure(Throwable error, Result.Error bodyError) {
                return super.onFailure(error, bodyError);
            }
        });
    }
    @Override
    public void onToggle(boolean isCollapsed,boolean isExpand) {
        // The user request is sent with an empty string argument, and UserLoadCallback keeps
        // isCollapsed and isExpand as its enabled and loading values, which later restore buttons
        // and visibility.
        Call<Result<User>> call = ApiClients.signedApi.getUser("");
        view.handleUserResponse(call,isCollapsed);
        call.enqueue(new UserLoadCallback(this,activity,isCollapsed,isExpand));
    }
    /**
     * Called from PrivacyCallback and both privacy dismiss listeners right after the agreement
     * status is saved, so push, the MobSDK policy grant and the IM client are set up after
     * consent.
     */
    final void initPushAndIm(){
        RongPushClient.setPushConfig(new PushConfig.Builder()
                .enableMiPush("YOUR_MI_PUSH_APP_ID", "YOUR_MI_PUSH_APP_KEY")
                .enableHWPush(true)
                .enableOppoPush("YOUR_OPPO_PUSH_APP_KEY",
                        "YOUR_OPPO_PUSH_APP_SECRET")
                .build());
        MobSDK.submitPolicyGrantResult(true, null);
        // RongIM is initialised with the application context first; the receive listener and
        // read-receipt settings below are applied through the instance afterwards.
        RongIM.init(activity.getApplicationContext());
        RongIM.setOnReceiveMessageListener(AppController.getInstance());
        configureReadReceipts();
    }
    private void configureReadReceipts() {
        Conversation.ConversationType[] conversationTypes = {
                Conversation.ConversationType.PRIVATE,
                Conversation.ConversationType.GROUP,
                Conversation.ConversationType.DISCUSSION
        };
        RongIM.getInstance().setReadReceiptConversationTypeList(conversationTypes);
    }
    public void loadReading(String personId) {
        Call<Result<Reading>> call = ApiClients.signedApi.getReading(personId);
        view.handleReadingResponse(call);
        call.enqueue(new ErrorCallback<Result<Reading>>(activity){
            @Override
            public boolean onFail(int requestId, okhttp3.Headers response, Result.Error error) {
                // Both failure paths hide the refresh indicator; success does not, and onFinish
                // hides the cards instead.
                view.hideRefresh();
                return super.onFail(requestId, response, error);
            }

            @Override
            public boolean onSuccess(int requestId, okhttp3.Headers response, Result<Reading> result) {
                view.showReading(result.getDetail());
                return super.onSuccess(requestId,response,result);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                view.hideCards();
            }

            @Override
            public boolean onFailure(Throwable error, Result.Error bodyError) {
                view.hideRefresh();
                return super.onFailure(error, bodyError);
            }
        });
    }

    public void updateRecord(String code,String phoneNum){
        // A previous update that is not yet cancelled is cancelled and dropped; an
        // already-cancelled call is simply overwritten by the assignment below.
        if(updateCall!=null){
            if(!updateCall.isCanceled()){
                updateCall.cancel();
                updateCall=null;
            }
        }
        updateCall = ApiClients.signedApi.updateRecord(
                UserSession.getInstance(activity).getStudentId(),phoneNum);
        updateCall.enqueue(new ErrorCallback<Result<Object>>(activity){

            @Override
            public boolean onSuccess(int requestId, okhttp3.Headers response, Result<Object> result) {
                view.showData(result.getDetail());
                // Returns false without calling super, so the base ErrorCallback success handling
                // is bypassed; the fail path below does the same after showing the empty state.
                return false;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                view.showRefresh();
            }
            @Override
            public boolean onFail(int requestId, okhttp3.Headers response, Result.Error error) {
                view.showEmptyState();
                return false;
            }
        });
    }
    /**
     * Holds the current update call so the next updateRecord can cancel it.
     */
    private Call<Result<Object>> updateCall;

    public void reportDevice() {
        // Same cancel-then-replace pattern as updateRecord; loadArchiveStatus calls this every
        // time it starts an archive check.
        if(deviceCall!=null){
            if(!deviceCall.isCanceled()){
                deviceCall.cancel();
                deviceCall=null;
            }
        }
        deviceCall = ApiClients.signedApi.reportDevice(UserSession.getInstance(activity).getStudentId());
       deviceCall.enqueue(new ErrorCallback<Result<Object>>(activity){
                @Override
                public boolean onSuccess(int requestId, okhttp3.Headers response, Result<Object> result) {
                    view.showResult(result.getDetail());
                    return false;
                }

                // Every outcome here returns false without calling super, so failures, fails and a
                // missing network produce no view change; only success touches the view.
                @Override
                public boolean onFailure(Throwable error, Result.Error bodyError) {
                    return false;
                }

                @Override
                public boolean onNoNetwork() {
                    return false;
                }

                @Override
                public boolean onFail(int requestId, okhttp3.Headers response, Result.Error error) {
                    return false;
                }
        });
    }

    public void loadPersonalInfo(String personId) {
        Call<Result<BluetoothPersonalInfo>> call = ApiClients.signedApi.getBluetoothPersonalInfo(personId);
        view.handleBluetoothResponse(call);
        call.enqueue(new ErrorCallback<Result<BluetoothPersonalInfo>>(activity){

            @Override
            public boolean onFail(int requestId, okhttp3.Headers response, Result.Error error) {
                view.clearAds();
                return super.onFail(requestId, response, error);
            }

            @Override
            public boolean onSuccess(int requestId, okhttp3.Headers response, Result<BluetoothPersonalInfo> result) {
                view.showBluetoothInfo(result.getDetail());
                // Any exception while reading the step target is caught and ignored, so
                // super.onSuccess still runs after showBluetoothInfo.
                try{
                if(result.getDetail()!=null) {
                    // UiHelper.requestCode is static, so the step target written here is visible
                    // to any code that reads that field afterwards.
                    UiHelper.requestCode=result.getDetail().getStepTarget();
                }
                } catch (Exception e) {

                }
                return super.onSuccess(requestId,response,result);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                view.hideAttention();
            }

            @Override
            public boolean onFailure(Throwable error, Result.Error bodyError) {
                view.clearAds();
               return super.onFailure(error, bodyError);
            }
        });
    }

    public void loadDetailText(String detailType) {
        Call<Result<String>> call = ApiClients.signedApi.getDetailText(detailType);
        view.handleStringResponse(call);
        call.enqueue(new ErrorCallback<Result<String>>(activity){


            @Override
            public boolean onFail(int requestId, okhttp3.Headers response, Result.Error error) {
                view.onLoadFailed();
                return super.onFail(requestId, response, error);
            }

            @Override
            public boolean onSuccess(int requestId, okhttp3.Headers response, Result<String> result) {
                view.showTitle(result.getDetail());
                return super.onSuccess(requestId,response,result);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                view.clearMainTitles();
            }

            @Override
            public boolean onFailure(Throwable error, Result.Error bodyError) {
                view.onLoadFailed();
                  return super.onFailure(error, bodyError);
            }
        });
    }

    @Override
    public void onTabSelected(int position) {
        // The position is saved before onToggle, so the user and homepage chain it starts runs
        // after the new index is stored; both toggle flags are passed as false.
        UserSession.getInstance(activity).saveStudentIndex(position);
        onToggle(false,false);
    }
    // true once every homepage request has finished
    private synchronized boolean allDone(boolean[] array) {
        // Returns false at the first unset flag, and an empty array yields true; because the
        // method is synchronized, checks from different callbacks on this presenter run one at a
        // time.
        for (boolean aBoolean : array) {
            if (!aBoolean) {
                return false;
            }
        }
        return true;
    }
}
