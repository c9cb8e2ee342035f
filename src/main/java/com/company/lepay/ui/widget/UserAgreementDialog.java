/*
 * A non-cancelable dialog, centered and 330dp wide, that shows agreement text with a refuse button
 * and a confirm button. Tapping the description opens a web page. Each button first dismisses the
 * dialog and then notifies the listener, if one was set through setOnDismissListener. Callers
 * build the dialog with the texts, optionally set the listener, and then show it.
 */
package com.company.lepay.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.company.lepay.R;
import com.company.lepay.common.display.DensityUtil;
import com.company.lepay.util.UiHelper;

public class UserAgreementDialog extends Dialog {

    private TextView tvDuaDescription;
    private TextView tvDuaRefuse;
    private TextView tvDuaConfirm;

    OnDismissListener mListener;

    /**
     * setContentView must run before the findViewById calls, because lookups on a dialog with no
     * content view return null and the setText calls would then fail.
     */
    public UserAgreementDialog(Context context, Spanned description, String refuse, String confirm) {
        super(context, R.style.CircleDialog);
        setContentView(R.layout.dialog_user_agreement);
        tvDuaDescription = findViewById(R.id.tv_dua_description);
        tvDuaRefuse = findViewById(R.id.tv_dua_refuse);
        tvDuaConfirm = findViewById(R.id.tv_dua_confirm);
        tvDuaDescription.setText(description);
        tvDuaRefuse.setText(refuse);
        tvDuaConfirm.setText(confirm);
        tvDuaDescription.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // The whole description view is the click target, so any tap on the text opens the
                // page, with the title string and the code 11 passed through unchanged.
                UiHelper.openWebPage(context, context.getResources().getString(R.string.common_url_name_11_title), 11);
            }
        });
        tvDuaRefuse.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // dismiss() runs before the callback, so the listener sees the dialog already
                // closed; with no listener set, the button only closes it.
                dismiss();
                if (mListener != null)
                    mListener.onRefuse();
            }
        });

        tvDuaConfirm.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                dismiss();
                if (mListener != null)
                    mListener.onConfirm();
            }
        });
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes(); //获取对话框当前的参数值
        // The width is fixed in dp and converted to pixels for this screen, and the gravity
        // centers the window; both take effect only once written back with setAttributes.
        lp.width = DensityUtil.dp2px(context, 330.0F);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        // With both flags off, neither the back key nor outside taps can close the dialog, so only
        // the two buttons do.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * This overloads Dialog's own setOnDismissListener with a different parameter type, so it does
     * not register a platform dismiss callback; it only stores the listener the buttons call.
     */
    public void setOnDismissListener(OnDismissListener listener){
        mListener = listener;
    }

    public interface OnDismissListener{
        void onRefuse();
        void onConfirm();
    }

}
