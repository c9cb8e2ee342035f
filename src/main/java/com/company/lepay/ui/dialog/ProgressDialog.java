/*
 * A plain dialog that shows a progress layout with an optional message line. The private
 * constructor binds the message view through ButterKnife, so instances come from create.
 */
package com.company.lepay.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.company.lepay.R;

public class ProgressDialog extends Dialog {

    protected TextView tvMessage;

    public static ProgressDialog create(Activity activity){
        return new ProgressDialog(activity);
    }

    private ProgressDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.dialog_progress);
        // Fills tvMessage from the content view; both setMessage overloads check it for null
        // before using it.
        ButterKnife.bind(this);
    }

    public void setMessage(CharSequence message){
        if(tvMessage != null){
            tvMessage.setText(message);
            // A null or empty message hides the text as INVISIBLE, so the view still keeps its
            // space.
            tvMessage.setVisibility(TextUtils.isEmpty(message) ? View.INVISIBLE : View.VISIBLE);
        }
    }

    public void setMessage(int resId){
        if(tvMessage != null){
            // Resource id 0 is treated as no message: the text is cleared and the view is made
            // invisible.
            if(resId == 0){
                tvMessage.setText("");
            } else {
                tvMessage.setText(resId);
            }
            tvMessage.setVisibility(resId == 0 ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
