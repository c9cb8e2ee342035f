/*
 * Lets content draw behind the status bar: API 19 and 20 get the translucent status flag, API 21
 * and up get a stable fullscreen layout, and older versions are left unchanged.
 */
package com.company.lepay.ui.base;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

public abstract class FullLayoutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 19 && Build.VERSION.SDK_INT < 21) {
            //设置透明状态栏的标志
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else if (Build.VERSION.SDK_INT >= 21) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }
}
