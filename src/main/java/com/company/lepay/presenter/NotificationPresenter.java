/*
 * Loads the notification index and relays every callback event to a caller-supplied ErrorCallback,
 * alongside the default handling. On success it flattens the grouped response into one list in
 * which each group contributes a header entry followed by its items, and it marks each item's
 * position with a section status. It then hands a new Result carrying that flat list to the
 * caller. The presenter shows no loading state of its own and never touches its view.
 */
package com.company.lepay.presenter;

import android.app.Activity;

import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.base.BasePresenter;
import com.company.lepay.model.entity.NotificationMainIndex;
import com.company.lepay.model.entity.Result;
import com.company.lepay.view.ProfilePresenter;
import com.company.lepay.view.SimpleView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;
import retrofit2.Call;

public class NotificationPresenter extends BasePresenter<SimpleView> implements ProfilePresenter {


    /**
     * Holds the pending index request, so a repeated load cancels the previous one first.
     */
    private Call<Result<List<NotificationMainIndex>>> notificationCall = null;

    public NotificationPresenter() {

    }

    /**
     * Most overrides call the caller's callback first and the anonymous callback's super handling
     * second; onUnhandled does it the other way round.
     */
    public void loadNotificationIndex(final Activity activity, final ErrorCallback callback) {
        if (notificationCall != null) {
            if (!notificationCall.isCanceled()) {
                notificationCall.cancel();
            }
            notificationCall = null;
        }

        notificationCall = ApiClients.ApiService.getNotificationIndex(1);
        notificationCall.enqueue(new ErrorCallback<Result<List<NotificationMainIndex>>>(activity) {
            @Override
            public boolean showLoginExpiredDialog(int code, Headers response, Result.Error error) {
                callback.showLoginExpiredDialog(code, response, error);
                return super.showLoginExpiredDialog(code, response, error);
            }

            @Override
            public boolean showErrorToast(int code, Headers response, Result.Error error) {
                callback.showErrorToast(code, response, error);
                return super.showErrorToast(code, response, error);
            }

            @Override
            public boolean handleResult(int code, Headers response, Result<List<NotificationMainIndex>> result) {
                // Example: group A with three items and group B with one item produce six entries:
                // A header (-1), 0, 0, 1, then B header (-1), 1. A group with an empty list
                // contributes only its header.
                List<NotificationMainIndex.ListBean> beans = new ArrayList<>();

                List<NotificationMainIndex> detail = result.getDetail();
                // 格式化数据：每组先加一个标题项，再加组内条目，最后一条标记为组尾
                for (int i = 0; i < detail.size(); i++) {
                    final NotificationMainIndex.ListBean beanRed = new NotificationMainIndex.ListBean();
                    beanRed.setType(detail.get(i).getType());
                    beanRed.setTypeName(detail.get(i).getTypeName());
                    beanRed.setCount(detail.get(i).getCount());
                    // A header is a new ListBean built from the group's type, name and count, and
                    // its section status is set to -1.
                    beanRed.setSectionStatus(-1);
                    beans.add(beanRed);
                    List<NotificationMainIndex.ListBean> loc = detail.get(i).getList();
                    for (int j = 0; j < loc.size(); j++) {
                        // These items are the response's own objects, so their section status is
                        // changed in place.
                        final NotificationMainIndex.ListBean bean = loc.get(j);
                        if (j == loc.size() - 1) {
                            bean.setSectionStatus(1);
                        } else {
                            bean.setSectionStatus(0);
                        }
                        beans.add(bean);
                    }
                }
                // A raw Result copies code, description and success but carries the flat list. The
                // original grouped result still goes to super.handleResult.
                Result r = new Result<>();
                r.setCode(result.getCode());
                r.setDescription(result.getDescription());
                r.setSuccess(result.isSuccess());
                r.setDetail(beans);
                callback.handleResult(code, response, r);
                return super.handleResult(code, response, result);
            }

            @Override
            public boolean handleCanceled() {
                callback.handleCanceled();
                return super.handleCanceled();
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                callback.onUnhandled();
            }

            @Override
            public boolean handleFailure(Throwable t, Result.Error error) {
                callback.handleFailure(t, error);
                return super.handleFailure(t, error);
            }
        });
    }
}
