/*
 * Shows a modal confirm/cancel dialog whose message comes from the "Alert" argument, and reports
 * the user's choice to an AlertDialogListener. onCreate picks a translucent untitled style.
 * onCreateView inflates the layout, fills the three texts and wires both buttons and the back key.
 * onStart darkens the backdrop once the dialog window exists. Neither button dismisses the dialog
 * here, so the listener or the caller has to close it.
 */
package com.company.lepay.ui.activity.delay;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import com.company.lepay.R;

public class AlertDialogFragment extends DialogFragment {
    RelativeLayout rootView;

    AppCompatTextView tipsText;
    AppCompatTextView cancelText;
    AppCompatTextView deleteText;

    public AlertDialogFragment() {
    }

    /**
     * Callbacks for the two buttons; each click calls exactly one of them.
     */
    public interface AlertDialogListener {
        void onConfirm();
        void onCancel();
    }

    /**
     * Read at click time, so it can be set any time before a button is pressed; while it is null,
     * both buttons do nothing.
     */
    AlertDialogListener listener;

    public void setListener(AlertDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE,R.style.TranslucentDialogNoTitle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = (RelativeLayout)getActivity().getLayoutInflater().inflate(R.layout.alert_dialog_fragment,container);

        tipsText = rootView.findViewById(R.id.dialog_fragment_tips_tx);
        cancelText = rootView.findViewById(R.id.dialog_fragment_alert_cancel_tx);
        deleteText = rootView.findViewById(R.id.dialog_fragment_alert_delete_tx);

        Bundle bundle = getArguments();
        // Falls back to an empty message when there are no arguments or no "Alert" text.
        String text = "";
        if(bundle != null){
            text = bundle.getString("Alert","");
        }
        tipsText.setText(text);
        // Button labels are set in code, replacing whatever the layout holds; the view named
        // delete carries the confirm label and triggers onConfirm.
        cancelText.setText("取消");
        deleteText.setText("确定");

        cancelText .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null){
                    listener.onCancel();
                }
            }
        });

        deleteText .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null){
                    listener.onConfirm();
                }
            }
        });

        // Swallow the back key so the dialog can only be closed through its buttons
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK){
                    return true;
                }else {
                    return false;
                }
            }
        });

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs in onStart because the dialog window is available by then; 0.8 on the 0 to 1 dim
        // scale leaves the content behind the dialog mostly dark.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.dimAmount = 0.8f;
        window.setAttributes(attributes);
    }
}
