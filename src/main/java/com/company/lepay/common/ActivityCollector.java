/*
 * Keeps a static list of activities, from which removeActivity drops one, and builds the tip
 * dialogs that screens share from a TipInfo. The overload with both listeners does all the work.
 * The shorter overload passes a null cancel listener, so its dialog has only the sure button.
 */
package com.company.lepay.common;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.company.lepay.model.entity.TipInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The open activities, and the tip dialog the screens share.
 */
public class ActivityCollector {

    /**
     * Static, so one list is shared by every caller for the life of the process.
     */
    private static final List<Activity> activities = new ArrayList<>();

    public static void removeActivity(Activity activity) {
        // Activity does not override equals, so the match is by identity; an activity that is not
        // in the list leaves it unchanged.
        activities.remove(activity);
    }

    /**
     * A tip dialog with the sure button only; the caller shows it.
     */
    public static AlertDialog showTipDialog(Context context, TipInfo tipInfo, DialogInterface.OnClickListener sureListener) {
        return showTipDialog(context, tipInfo, null, sureListener);
    }

    /**
     * A tip dialog with the cancel button (when cancelListener is given) and the sure button; the caller shows it.
     */
    public static AlertDialog showTipDialog(Context context, TipInfo tipInfo, DialogInterface.OnClickListener cancelListener,
                                            DialogInterface.OnClickListener sureListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // A null or empty title adds no title area at all, rather than an empty one.
        if (!TextUtils.isEmpty(tipInfo.getTitle())) {
            builder.setTitle(tipInfo.getTitle());
        }
        builder.setMessage(tipInfo.getMessage());
        // A null or empty sure text falls back to a fixed default label, so the positive button is
        // always present.
        builder.setPositiveButton(TextUtils.isEmpty(tipInfo.getSureBtnText()) ? "确定" : tipInfo.getSureBtnText(), sureListener);
        // The negative button is added only when a listener is given, and its label falls back to
        // a default in the same way as the sure button.
        if (cancelListener != null) {
            builder.setNegativeButton(TextUtils.isEmpty(tipInfo.getCancelBtnText()) ? "取消" : tipInfo.getCancelBtnText(), cancelListener);
        }
        // create() builds the dialog without showing it, so the caller can still adjust it, for
        // example with setCancelable, before it appears.
        return builder.create();
    }
}
