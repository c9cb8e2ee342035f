/*
 * Shows a modal confirmation dialog for one wristband order. The tip text and the order come from
 * the fragment arguments under "Alert" and "wbOrderInfo". The confirm button hands that order to
 * the listener set through setListener. Cancel only dismisses, while confirm leaves the dialog
 * open, so the listener has to close it. Outside touches, cancelling and the back key are all
 * blocked, so the two buttons are the only way to act on the dialog.
 */
package com.company.lepay.ui.activity.wristbands.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import com.company.lepay.R;
import com.company.lepay.model.entity.WbOrderItem;

public class WristBandsAlertFragment extends DialogFragment {

    RelativeLayout rootView;
    AppCompatTextView tipsText;
    AppCompatTextView cancelText;
    AppCompatTextView deleteText;
    WbOrderItem orderItem;

    public void setListener(AlertConfirmListener listener) {
        this.listener = listener;
    }

    AlertConfirmListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, which is why it sits in onCreate and not
        // in onCreateView.
        setStyle(STYLE_NO_TITLE, R.style.TranslucentDialogNoTitle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A non-null container would make inflate return the container instead of the layout root.
        // The RelativeLayout cast therefore depends on container being null, as it is for a shown
        // dialog.
        rootView = (RelativeLayout) getActivity().getLayoutInflater().inflate(R.layout.alert_dialog_fragment, container);
        tipsText = (AppCompatTextView) rootView.findViewById(R.id.dialog_fragment_tips_tx);
        cancelText = (AppCompatTextView) rootView.findViewById(R.id.dialog_fragment_alert_cancel_tx);
        deleteText = (AppCompatTextView) rootView.findViewById(R.id.dialog_fragment_alert_delete_tx);
        // Both built-in cancel routes are switched off, leaving dismissal to the buttons.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);

        Bundle bundle = getArguments();
        // The empty default keeps the tip blank when there are no arguments. orderItem then stays
        // null and is passed to the listener as null.
        String alertTips = "";
        if (bundle != null) {
            alertTips = bundle.getString("Alert", "");
            orderItem = bundle.getParcelable("wbOrderInfo");
        }
        tipsText.setText(alertTips);

        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        deleteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap on confirm does nothing.
                if (listener != null) {
                    listener.onConfirm(orderItem);
                }
            }
        });

        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes the back key so it cannot close the dialog. Every other
                // key falls through to the default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });

        return rootView;
    }

    /**
     * Callback that receives the order carried by the dialog when the user confirms.
     */
    public interface AlertConfirmListener {
        void onConfirm(WbOrderItem orderItem);
    }

}
