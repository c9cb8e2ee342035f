/*
 * Callbacks the homework detail presenter drives. There is one success and one error path for the
 * homework detail, and one of each for a submission record.
 */
package com.company.lepay.ui.activity.homework.contract;

import com.company.lepay.base.BaseView2;
import com.company.lepay.model.entity.HomeworkDetailRep;
import com.company.lepay.model.entity.HomeworkSubmitDetailData;

public interface HomeworkDetailView extends BaseView2 {
    void showDetailError();

    void showDetail(HomeworkDetailRep homeWork);

    void showSubmitDetail(HomeworkSubmitDetailData data);

    void showSubmitDetailError();
}
