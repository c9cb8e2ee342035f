package com.company.lepay.listener;

import android.app.Activity;
import android.view.View;

public class ActivityLaunchClickListener implements View.OnClickListener {

    private final Activity activity;

    public ActivityLaunchClickListener(Activity activity) {
        this.activity = activity;
    }

    /**
     * Every click hands the stored activity to ActivityCompat.finishAfterTransition; the view is ignored.
     */
    @Override
    public void onClick(View v) {
        androidx.core.app.ActivityCompat.finishAfterTransition(activity);
    }

}
