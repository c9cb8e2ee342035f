/*
 * Shows a centred confirmation popup over an Activity's window, with a title, a message, and
 * cancel and confirm buttons. The constructor inflates the content, sets the width to 229 dp and
 * shows the popup at once, so creating an instance is enough to display it. Button clicks pass a
 * 200 ms throttle and are then routed by view id to the registered OnCommonDialogClickListener.
 * Neither button dismisses the popup here, and on dismiss the Activity window's alpha is set back
 * to 1.
 */
package com.company.lepay.ui.widget;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.company.lepay.R;
import com.company.lepay.common.ClickThrottle;
import com.company.lepay.common.display.DensityUtil;

public class CommonConfirmDialog extends PopupWindow implements View.OnClickListener {

    private OnCommonDialogClickListener mOnCommonDialogClickListener = null;


    public CommonConfirmDialog(Activity context, String title, String content) {
        super(context);

        View contentView = context.getLayoutInflater().inflate(R.layout.common_confirm_dialog,
                null);
        setContentView(contentView);

        TextView tv_title = (TextView) contentView.findViewById(R.id.tv_title);
        TextView tv_content = (TextView) contentView.findViewById(R.id.tv_content);
        TextView tv_cancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        TextView tv_confirm = (TextView) contentView.findViewById(R.id.tv_confirm);

        tv_title.setText(title);
        tv_content.setText(content);

        tv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);

        setWidth(DensityUtil.dpToPx(context, 229.0F));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // Outside-touchable plus focusable let a touch outside the popup close it, together with
        // the background drawable set below.
        setOutsideTouchable(true);
        setFocusable(true);

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Puts the window alpha back to full; nothing in this class lowers it, so any
                // dimming done by calling backgroundAlpha is undone here.
                backgroundAlpha(context, 1);

            }
        });

        setClippingEnabled(false);

        // 设置背景
        setBackgroundDrawable(new BitmapDrawable());

        // Shown from inside the constructor, centred on the Activity's decor view, so a listener
        // can only be set once the popup is already visible.
        showAtLocation(context.getWindow().getDecorView(), Gravity
                .CENTER, 0, 0);

    }

    /**
     * 此方法用于改变背景的透明度，从而达到“变暗”的效果
     */
    public void backgroundAlpha(Activity activity, float bgAlpha) {
        // 获取WindowManager.LayoutParams对象
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // 0.0-1.0
        lp.alpha = bgAlpha;
        // FLAG_DIM_BEHIND is added on every call, including the reset to 1 from onDismiss;
        // lp.alpha is what changes the window's own transparency.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // 设置WindowManager.LayoutParams对象
        activity.getWindow().setAttributes(lp);
    }


    /**
     * 隐藏弹窗
     */
    public void hideDialog() {
        if (isShowing()) {
            dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // A tap that ClickThrottle.isFastClick(200) reports as too soon after the previous one is
        // ignored.
        if (ClickThrottle.isFastClick(200)) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_cancel:
                // With no listener set, both buttons do nothing.
                if (mOnCommonDialogClickListener != null) {
                    mOnCommonDialogClickListener.onCancelClick(v);
                }
                break;
            case R.id.tv_confirm:
                if (mOnCommonDialogClickListener != null) {
                    mOnCommonDialogClickListener.onConfirmClick(v);
                }
                break;
        }
    }

    public void setOnCommonDialogClickListener(OnCommonDialogClickListener listener) {
        this.mOnCommonDialogClickListener = listener;
    }

    public interface OnCommonDialogClickListener {
        void onCancelClick(View clickView);

        void onConfirmClick(View clickView);
    }
}
