/*
 * A status-bar screen that declares only a toolbar and an info text view and adds no behaviour of
 * its own.
 */
package com.company.lepay.ui.activity;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.company.lepay.ui.base.StatusBarActivity;

/**
 * The crash log screen its view binding fills; nothing in the app opens it or writes a crash log.
 */
public class CrashLogActivity extends StatusBarActivity {
    Toolbar toolbar;
    TextView tvInfo;
}
