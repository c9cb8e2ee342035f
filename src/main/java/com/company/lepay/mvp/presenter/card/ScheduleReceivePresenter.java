/*
 * Fetches a student's receive items for a day and the schedule totals for a date through the
 * signed API, passing each response to the caller's callback. Each request type keeps its own call
 * field. A new request cancels only a still-live call of the same type, so the two kinds never
 * cancel each other.
 */
package com.company.lepay.mvp.presenter.card;

import com.company.lepay.base.BasePresenter;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.ScheduleTotalData;
import com.company.lepay.model.entity.delay.ReceiveItem;
import com.company.lepay.c.a.relation.RelationBasePresenter;
import com.company.lepay.c.a.relation.RelationListPresenter;

import java.util.List;

import retrofit2.Call;

public class ScheduleReceivePresenter extends BasePresenter<RelationBasePresenter> implements RelationListPresenter {
    private Call<Result<List<ReceiveItem>>> receiveItemsCall;
    private Call<Result<ScheduleTotalData>> scheduleTotalCall;

    @Override
    public void getReceiveItems(String student_id, String day, ErrorCallback<Result<List<ReceiveItem>>> errorCallback) {
        // Canceling first means a reply for an earlier day cannot arrive as a normal result after
        // a request for a newer day has started.
        if (receiveItemsCall != null && !receiveItemsCall.isCanceled()) {
            receiveItemsCall.cancel();
            receiveItemsCall = null;
        }
        receiveItemsCall = ApiClients.signedApi.receiveItems(student_id, day);
        receiveItemsCall.enqueue(errorCallback);
    }

    @Override
    public void getScheduleTotal(String student_id, int date, ErrorCallback<Result<ScheduleTotalData>> errorCallback) {
        if (scheduleTotalCall != null && !scheduleTotalCall.isCanceled()) {
            scheduleTotalCall.cancel();
            scheduleTotalCall = null;
        }
        // date is an int here, while receive items take day as a String. Both go to the API as
        // given.
        scheduleTotalCall = ApiClients.signedApi.scheduleTotal(student_id, date);
        scheduleTotalCall.enqueue(errorCallback);
    }
}
