/*
 * Forwards each dialog button click, with the dialog and the which value, to the handleClick
 * method that subclasses implement.
 */
package com.company.lepay.listener;

import android.content.DialogInterface;

/**
 * DialogClickListener是抽象类
 *
 */
public abstract class AbstractDialogClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handleClick(dialog, which);
    }

    protected abstract void handleClick(DialogInterface dialog, int which);

}
