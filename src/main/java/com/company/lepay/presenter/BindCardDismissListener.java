/*
 * Opens BindChildsActivity from the presenter's activity when the archived-card notice shown for
 * result code 100013 is dismissed, so the user can bind a new card.
 */
package com.company.lepay.presenter;

import android.content.Intent;

import com.company.lepay.ui.activity.BindChildsActivity;
import com.company.lepay.ui.widget.HorizontalAlertDialog;

class BindCardDismissListener implements HorizontalAlertDialog.OnDismissListener {
    final ArchivedChildCallback archivedChild;
    BindCardDismissListener(ArchivedChildCallback mArchivedChildCallback) {
        this.archivedChild=mArchivedChildCallback;
    }
    @Override
    public void onDismiss() {
        archivedChild.loadCallback.presenter.activity.startActivity(new Intent(archivedChild.loadCallback.presenter.activity, BindChildsActivity.class));
    }

}
