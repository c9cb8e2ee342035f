/*
 * Forwards each view click to the handleClick method that subclasses implement.
 */
package com.company.lepay.listener;

import android.view.View;

/**
 * 视图点击监听器抽象类
 */
public abstract class AbstractViewClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        handleClick(view);
    }

    protected abstract void handleClick(View view);
}
