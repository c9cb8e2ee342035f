/*
 * Callbacks handing a page number, an empty state, or lists of ChargeDetail to show or append.
 */
package com.company.lepay.view2;

import com.company.lepay.model.entity.ChargeDetail;

import java.util.List;

public interface ChargeDetailView {
    void showPage(int page);

    void showEmpty();

    void showDetails(List<ChargeDetail> list);

    void appendDetails(List<ChargeDetail> list);
}
