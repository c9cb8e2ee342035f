/*
 * When created as the root of its task, it opens the activity class registered through the DFU
 * listener in a new task, then finishes itself.
 */
package com.caltevan.bsbandlib.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**Provide a notification for DFU
 */
public class BSDfuNotificationActivity extends Activity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        if (isTaskRoot()) {
            final Class<? extends Activity> dfuActivityClass = BSBandSDKManager.getDfuActivityClass();

            if (dfuActivityClass != null) {
                final Intent newIntent = new Intent(this, dfuActivityClass);
                newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(newIntent);
            }
        }

        // Runs in every case, so this activity never stays on screen.
        finish();
    }

}
