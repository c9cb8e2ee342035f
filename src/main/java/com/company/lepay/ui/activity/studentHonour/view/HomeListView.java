/*
 * Callbacks HomeListPresenterImpl calls: list loaded, list loading hidden, the deleted row's
 * position and delete loading hidden.
 */
package com.company.lepay.ui.activity.studentHonour.view;

import com.company.lepay.base.BaseView2;

public interface HomeListView extends BaseView2 {
    
    
    void onListLoaded();

    void hideListLoading();

    void onDeleteSuccess(int position);

    void hideDeleteLoading();
}
