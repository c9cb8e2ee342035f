/*
 * Reacts to the archive-status response, whose detail lists the names of archived children, and
 * picks the next step from the result code that UserLoadCallback recorded. For any code other than
 * 100013 it shows a notice whose dismissal starts the four homepage loads, or starts them at once
 * when nothing is archived. For 100013 it sends the user to BindChildsActivity, after a notice or
 * a toast. Both failure paths restore the view buttons with the enabled and loading values from
 * UserLoadCallback.
 */
package com.company.lepay.presenter;

import android.app.Activity;
import android.content.Intent;

import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.model.entity.Ad;
import com.company.lepay.model.entity.HomepageAttention;
import com.company.lepay.model.entity.HomepageCard;
import com.company.lepay.model.entity.MainTitleModel;
import com.company.lepay.model.entity.Result;
import com.company.lepay.session.UserSession;
import com.company.lepay.ui.activity.BindChildsActivity;
import com.company.lepay.ui.widget.HorizontalAlertDialog;
import com.hjq.toast.ToastUtils;

import java.util.List;

import retrofit2.Call;

class ArchivedChildCallback extends ErrorCallback<Result<List<String>>> {
    final UserLoadCallback loadCallback;
    ArchivedChildCallback(UserLoadCallback loadCallback,final Activity activity) {
        super(activity);
        this.loadCallback=loadCallback;
    }

    @Override
    public boolean onFail(int requestId, okhttp3.Headers response, Result.Error error) {
        loadCallback.presenter.view.setButtonsEnabled(loadCallback.enabled, loadCallback.loading);
        return super.onFail(requestId, response, error);
    }
    @Override
    public boolean onSuccess(int requestId, okhttp3.Headers response, Result<List<String>> results) {
        List<String> detail = results.getDetail();
        // resultCode is 100013 only when UserLoadCallback.onFail saw that code; otherwise onFinish
        // got here after onSuccess stored the success code.
        if (loadCallback.resultCode !=100013) {
            if (detail.size() > 0) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < detail.size(); i++) {
                    // Each name is followed by the separator, and the substring below drops the
                    // trailing one: ["A","B"] builds "A、B、" and becomes "A、B".
                    stringBuilder.append(detail.get(i) + "、");
                }
                HorizontalAlertDialog mNotificationDialog = new HorizontalAlertDialog(getActivity(), stringBuilder.substring(0, stringBuilder.toString().length() - 1) + "已被校园管理员进行归档操作");
                // The homepage loads wait until the notice is dismissed; ArchivedDismissListener
                // then issues the same four requests as the else branch.
                mNotificationDialog.setOnDismissListener(new ArchivedDismissListener(this));
                mNotificationDialog.show();
            } else {
                // One fresh flag array is shared by all four callbacks, each setting its own slot
                // (0 cards, 1 titles, 2 ads, 3 attention), so visibility is restored only after
                // the last of them finishes.
                boolean[] array = new boolean[4];
                Call<Result<List<HomepageCard>>> cardCall = ApiClients.signedApi.getHomepageCards(UserSession.getInstance(loadCallback.presenter.activity).getStudentId());
                Call<Result<List<MainTitleModel>>> call1 = ApiClients.signedApi.getMainTitles(UserSession.getInstance(loadCallback.presenter.activity).getStudentId());
                Call<Result<List<Ad>>> call2 = ApiClients.signedApi.getAds("ads_index_top", UserSession.getInstance(loadCallback.presenter.activity).getStudentId());
                Call<Result<HomepageAttention>> call3 = ApiClients.signedApi.getAttention(UserSession.getInstance(loadCallback.presenter.activity).getStudentId());
                loadCallback.enqueueCards(array,cardCall);
                loadCallback.enqueueMainTitles(array, call1);
                UserLoadCallback.requestAds(loadCallback, array, call2);
                loadCallback.enqueueAttention(array,call3);
            }
        }else{
            if(detail.size()>0){
                StringBuilder stringBuilder=new StringBuilder();
                for(int i=0;i<detail.size();i++){
                    stringBuilder.append(detail.get(i)+"、");
                }
                HorizontalAlertDialog mNotificationDialog=new HorizontalAlertDialog(
                        getActivity(),
                        stringBuilder.substring(0,stringBuilder.toString().length()-1)+"已被校园管理员进行归档操作,请绑定新的卡片继续使用"
                );
                // Dismissing this notice opens BindChildsActivity, matching what the toast branch
                // below does immediately.
                mNotificationDialog.setOnDismissListener(new BindCardDismissListener(this));
                mNotificationDialog.show();
            }
            else{
                ToastUtils.show("请先绑定卡后再进行操作");
                loadCallback.presenter.activity.startActivity(new Intent(loadCallback.presenter.activity, BindChildsActivity.class));
            }
        }

        return super.onSuccess(requestId, response, results);
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public boolean onFailure(Throwable error, Result.Error bodyError) {
        loadCallback.presenter.view.setButtonsEnabled(loadCallback.enabled,loadCallback.loading);
        return super.onFailure(error, bodyError);
    }
}
