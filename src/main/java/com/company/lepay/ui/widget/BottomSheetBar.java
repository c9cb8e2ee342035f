/*
 * Shows a bottom popup with a comment field and cancel and send buttons, built from one inflated
 * view kept in static fields. liveCommentEdit reuses that view and popup while it is called from
 * the same activity and rebuilds them for a different one. It then shows the popup and opens the
 * keyboard, and send passes the field's text to the callback. clearText empties the field of that
 * shared view, so it acts on whichever popup was built last.
 */
package com.company.lepay.ui.widget;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.company.lepay.R;
import com.company.lepay.util.KeyboardUtils;

public class BottomSheetBar {
    /**
     * The popup and its view are built on the first call and reused by later calls from the same
     * activity; clearText acts on this shared view.
     */
    public static PopupWindow commentPopup;
    public static View commentView;
    public static String result = "";
    private View mRootView;

    interface CommitCommentCallBack {
        void commit(String result);
    }

    public static void clearText() {
        if (commentView != null) {
            EditText et_comment = (EditText) commentView.findViewById(R.id.et_comment);
            if (et_comment != null) {
                et_comment.setText("");
            }
        }
    }

    public static void liveCommentEdit(final Activity activity, View contentView, final CommitCommentCallBack callBack) {
        //通过按钮弹出弹出窗口
        if (commentView == null || commentView.getContext() != activity) {
            commentView = activity.getLayoutInflater().inflate(R.layout.layout_bottom_comment_input, null);
            commentPopup = null;
        }
        if (commentPopup == null) {
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            commentPopup = new PopupWindow(commentView, -1, -2);
        }
        //设置动画
        commentPopup.setAnimationStyle(R.style.popWindow_animation_in2out);
        //设置可以获取焦点
        commentPopup.setFocusable(true);
        //设置点击外边可以取消
        commentPopup.setOutsideTouchable(true);
        // With a background set, touches outside the popup can dismiss it.
        commentPopup.setBackgroundDrawable(new BitmapDrawable());
        commentPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        commentPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //设置显示位置
        commentPopup.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        final EditText popup_live_comment_edit = (EditText) commentView.findViewById(R.id.et_comment);
        Button btn_cancel = (Button) commentView.findViewById(R.id.btn_cancel);
        Button btn_comment = (Button) commentView.findViewById(R.id.btn_comment);
        // Listeners are set again on every call and replace earlier ones, so the callback from the
        // latest call is the one used.
        commentPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                KeyboardUtils.hideKeyboard(popup_live_comment_edit);
            }
        });
        btn_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(popup_live_comment_edit);
                // The field is not emptied here, so the shared view keeps the text for the next
                // showing unless clearText is called.
                callBack.commit(popup_live_comment_edit.getText().toString());
                commentPopup.dismiss();
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(popup_live_comment_edit);
                commentPopup.dismiss();
            }
        });
        // The 50 ms delay lets the popup be shown before the keyboard is requested for the field.
        popup_live_comment_edit.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showKeyboard(popup_live_comment_edit);
            }
        }, 50);
    }

}
