/*
 * Finishes in onCreate without setting a layout, so opening it shows nothing.
 */
package com.company.lepay.ui.activity.teacher;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

public class PushMessageActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
