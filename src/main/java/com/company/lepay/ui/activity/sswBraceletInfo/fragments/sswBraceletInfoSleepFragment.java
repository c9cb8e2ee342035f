/*
 * Declares the sleep tab: it supplies its layout, has view fields filled by its ViewBinding, and
 * attaches no presenter. No code in this class writes data into those views.
 */
package com.company.lepay.ui.activity.sswBraceletInfo.fragments;

import android.widget.TextView;

import com.company.lepay.R;
import com.company.lepay.base.BaseFragment;
import com.company.lepay.ui.activity.sswBraceletInfo.contract.BaseBraceletView;
import com.company.lepay.ui.widget.AAChartCoreLib.AAChartCreator.AAChartView;
import com.company.lepay.ui.widget.EmptyLayout;
import com.company.lepay.ui.widget.circleInfoView;

public class sswBraceletInfoSleepFragment extends BaseFragment implements BaseBraceletView {

    /**
     * These fields are set only by the view binding; nothing here reads them or fills them with
     * sleep values.
     */
    circleInfoView sswbraceletinfosleep_circleinfoview;
    TextView sswbraceletinfosleep_sleephours;
    TextView sswbraceletinfosleep_lightsleephours;
    TextView sswbraceletinfosleep_deepsleephours;
    AAChartView sswbraceletinfosleep_aachart;
    EmptyLayout sswbraceletinfosleep_emptylayout;

    @Override
    protected int getLayoutId() {
        return R.layout.sswbraceletinfosleep_fragment_layout;
    }

    @Override
    protected void initBeforeView() {
        // No sleep presenter exists for this bracelet, so there is nothing to attach.
    }
}
