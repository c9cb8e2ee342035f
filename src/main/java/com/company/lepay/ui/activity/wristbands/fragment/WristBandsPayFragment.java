/*
 * Shows a modal dialog that lets the user pay for or cancel a wristband order. It reuses the alert
 * layout and relabels its two buttons. The tip text and the order come from the "Alert" and
 * "wbOrderInfo" arguments. Each button passes that order to the matching PayListener method, and
 * neither button dismisses the dialog, so closing it is left to the listener. The back key is
 * swallowed, and onStart darkens the screen behind the dialog once its window exists.
 */
package com.company.lepay.ui.activity.wristbands.fragment;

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
import com.company.lepay.model.entity.WbOrderItem;

public class WristBandsPayFragment extends DialogFragment {

    RelativeLayout rootView;
    AppCompatTextView tipsText;
    AppCompatTextView cancelText;
    AppCompatTextView payText;
    WbOrderItem orderItem;

    public void setListener(PayListener listener) {
        this.listener = listener;
    }

    PayListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.TranslucentDialogNoTitle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // This is the same layout as the alert dialog. The view with the delete id becomes the pay
        // button here.
        rootView = (RelativeLayout) getActivity().getLayoutInflater().inflate(R.layout.alert_dialog_fragment, container);
        tipsText = (AppCompatTextView) rootView.findViewById(R.id.dialog_fragment_tips_tx);
        cancelText = (AppCompatTextView) rootView.findViewById(R.id.dialog_fragment_alert_cancel_tx);
        payText = (AppCompatTextView) rootView.findViewById(R.id.dialog_fragment_alert_delete_tx);

        Bundle bundle = getArguments();
        String alertTips = "";
        if (bundle != null) {
            alertTips = bundle.getString("Alert", "");
            orderItem = bundle.getParcelable("wbOrderInfo");
        }
        tipsText.setText(alertTips);

        // The buttons are relabelled as "cancel order" and "pay now".
        cancelText.setText("取消订单");
        payText.setText("立即付款");

        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel reports to the listener instead of dismissing, and nothing happens when
                // no listener is set.
                if (listener != null) {
                    listener.onCancel(orderItem);
                }
            }
        });

        payText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPay(orderItem);
                }
            }
        });

        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consuming the back key keeps it from closing the dialog, while other keys are
                // handled normally.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists only once the dialog has been created, which is why the dim is
        // applied in onStart. dimAmount runs from 0 (no dim) to 1 (fully dark), so 0.8 darkens the
        // background heavily.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = 0.8f;
        window.setAttributes(params);
    }

    /**
     * Callbacks for the two buttons. Each receives the order from the arguments, or null if there
     * was none.
     */
    public interface PayListener {
        void onPay(WbOrderItem orderItem);

        void onCancel(WbOrderItem orderItem);
    }

}
