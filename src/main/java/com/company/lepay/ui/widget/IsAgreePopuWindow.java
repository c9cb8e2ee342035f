/*
 * Builds a popup in code, a message over two equal buttons, and shows it centred, so the
 * constructor needs an activity whose window can take it. The confirm button passes the tap to an
 * optional listener before dismissing; cancel, an outside touch or Back dismiss without calling
 * it. Every dismissal sets the activity window's alpha back to 1. backgroundAlpha is public so a
 * caller can dim the window while the popup is up.
 */
package com.company.lepay.ui.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Yes/no question popup, shown centred as soon as it is built. "确定" calls the listener and closes
 * it; "取消" only closes it. Closing restores the window's full opacity.
 */
public class IsAgreePopuWindow extends PopupWindow {

    public interface OnPopuClickListener {
        void onItemClick(View view);
    }

    /**
     * Null until setmOnPopuClickListener is called; since the constructor has already shown the
     * popup, the listener is set afterwards and read only at tap time.
     */
    private OnPopuClickListener mOnPopuClickListener;

    public IsAgreePopuWindow(final Activity context, String content) {
        super(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout contentView = new LinearLayout(context);
        contentView.setOrientation(LinearLayout.VERTICAL);
        contentView.setBackgroundColor(Color.WHITE);
        contentView.setPadding(padding, padding, padding, padding);
        TextView contentText = new TextView(context);
        contentText.setText(content);
        contentText.setGravity(Gravity.CENTER);
        contentView.addView(contentText);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setPadding(0, padding, 0, 0);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setGravity(Gravity.CENTER);
        TextView confirm = new TextView(context);
        confirm.setText("确定");
        confirm.setGravity(Gravity.CENTER);
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        contentView.addView(buttons);
        setContentView(contentView);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, while the popup is still showing.
                if (mOnPopuClickListener != null) {
                    mOnPopuClickListener.onItemClick(v);
                }
                dismiss();
            }
        });
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full opacity on every dismissal, whether by button, outside touch or
                // Back; the constructor itself never dims the window.
                backgroundAlpha(context, 1f);
            }
        });
        // 80% of the screen width, multiplied before dividing so integer division does not reduce
        // 4/5 to 0; a 1080 px screen gives 864 px.
        setWidth(context.getResources().getDisplayMetrics().widthPixels * 4 / 5);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A non-null background lets the popup handle outside touches; transparent leaves only the
        // white content visible.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The decor view only supplies the window to attach to; Gravity.CENTER with zero offsets
        // centres the popup on screen.
        showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    public void setmOnPopuClickListener(OnPopuClickListener listener) {
        this.mOnPopuClickListener = listener;
    }

    /**
     * Dims the whole window behind the popup: 1 is fully opaque.
     */
    public void backgroundAlpha(Activity activity, float bgAlpha) {
        // Affects the activity's whole window, not just the area behind the popup, and takes
        // effect only once written back with setAttributes.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }
}
