/*
 * Callbacks handing a record count, an empty state, or lists of ChargeDetail to show or append.
 */
package com.company.lepay.view2;

import com.company.lepay.model.entity.ChargeDetail;

import java.util.List;

public interface ChargeRecordView {
    void showRecordCount(int count);

    void showRecordsEmpty();

    void showRecords(List<ChargeDetail> list);

    void appendRecords(List<ChargeDetail> list);
}
