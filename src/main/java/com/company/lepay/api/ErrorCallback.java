/*
 * Makes every server error visible to the user. Three specific codes open a non-cancellable dialog
 * that logs the user out and restarts login, while any other error or call failure shows a bottom
 * toast. All of these handlers return false, so BaseCallback still calls onUnhandled unless an on*
 * hook reports the outcome handled.
 */
package com.company.lepay.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.company.lepay.R;
import com.company.lepay.common.ActivityCollector;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.listener.AbstractDialogClickListener;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.TipInfo;
import com.company.lepay.session.UserSession;
import com.company.lepay.ui.activity.LoginActivity;
import com.company.lepay.common.Logger;

import okhttp3.Headers;

/**
 * 控制错误的统一处理。适用于多数界面网络接口。
 *
 * @param <T>
 */
public class ErrorCallback<T> extends BaseCallback<T> {

    public ErrorCallback(Activity activity) {
        super(activity);
    }

    @Override
    public final boolean handleError(int code, Headers header, Result.Error error) {
        // handleError is final, so subclasses change this routing only by overriding
        // showLoginExpiredDialog or showErrorToast.
        if (code == 100009 || code == 100010 || code == 100011) {
            //需要重新登录
            return showLoginExpiredDialog(code, header, error);
        } else {
            //其他错误状态返回
            return showErrorToast(code, header, error);
        }
    }


    public boolean showLoginExpiredDialog(int code, Headers header, Result.Error error) {
        // Falls back to the app's expired-token string when the error carries no message; the
        // dialog title is left empty.
        TipInfo tipInfo = TipInfo.createTipInfo("",
                TextUtils.isEmpty(error.getErrorMessage()) ? getActivity().getResources().getString(R.string.access_token_out_of_date) : error.getErrorMessage());
        tipInfo.setSureBtnText("退出登录");
        // A finishing Activity cannot host a new dialog, so nothing is shown then; any exception
        // while building or showing the dialog is swallowed.
        if (!getActivity().isFinishing()) {
            try {
                Dialog dialog = ActivityCollector.showTipDialog(getActivity(), tipInfo, new AbstractDialogClickListener() {
                    @Override
                    protected void handleClick(DialogInterface dialog, int which) {
                        UserSession.getInstance(getActivity()).logout();
                        LoginActivity.restartLogin(getActivity());
                        dialog.dismiss();
                    }
                });
                // Not cancellable, so the user can only leave through the button, which logs out
                // via UserSession and restarts the login screen before dismissing.
                dialog.setCancelable(false);
                dialog.show();
                Logger.debug(getActivity() + "alertDialog -------- > " + dialog.toString());
            } catch (Exception e) {
            }
        }
        return false;
    }

    public boolean showErrorToast(int code, Headers header, Result.Error error) {
        if (error == null) return false;
        ToastHelper.getInstance(getActivity()).showBottom(error.getErrorMessage());
        return false;
    }


    @Override
    public boolean handleFailure(Throwable t, Result.Error error) {
        // Unlike showErrorToast there is no null check here; BaseCallback passes an error built
        // from the throwable.
        ToastHelper.getInstance(getActivity()).showBottom(error.getErrorMessage());
        return false;
    }

    @Override
    public boolean handleCanceled() {
        return super.handleCanceled();
    }
}
