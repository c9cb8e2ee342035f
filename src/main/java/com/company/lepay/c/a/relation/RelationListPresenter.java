/*
 * Declares two requests for one student, and each reports back through the ErrorCallback it is
 * given rather than through a return value.
 */
package com.company.lepay.c.a.relation;

import com.company.lepay.base.BaseView;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.ScheduleTotalData;
import com.company.lepay.model.entity.delay.ReceiveItem;
import java.util.List;

/**
 * The pickup schedule requests, on top of BaseView typed with
 * RelationBasePresenter.
 */
public interface RelationListPresenter extends BaseView<RelationBasePresenter> {
    void getReceiveItems(String student_id, String day, ErrorCallback<Result<List<ReceiveItem>>> errorCallback);
    /**
     * Unlike getReceiveItems, which takes its day as a String, this takes its date as an int.
     */
    void getScheduleTotal(String student_id, int date, ErrorCallback<Result<ScheduleTotalData>> errorCallback);
}
