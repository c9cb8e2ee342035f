/*
 * Binds a NoDataView through BasePresenter under the SleepCheckPresenter type; it holds no fields
 * and adds no methods.
 */
package com.company.lepay.presenter;

import android.app.Activity;

import com.company.lepay.base.BasePresenter;
import com.company.lepay.view.NoDataView;
import com.company.lepay.view.SleepCheckPresenter;

public class FlowPresenter extends BasePresenter<NoDataView> implements SleepCheckPresenter {

    /**
     * The activity argument is accepted but not stored.
     */
    public FlowPresenter(Activity activity) {
        super();
    }

}
