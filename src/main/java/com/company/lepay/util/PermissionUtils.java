/*
 * Meant to be used in order: filter a list down to the permissions not yet granted, then request
 * just those.
 */
package com.company.lepay.util;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {

    /** The permissions of the list that are not granted yet. */
    public static String[] getDeniedPermissions(Activity activity, String[] permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        // An empty array comes back when everything is granted, which requestPermissions then
        // skips.
        return denied.toArray(new String[0]);
    }

    /** Asks for the permissions; with none left to ask, nothing happens. */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // With an empty list, no request is made, so no permission result callback will come back
        // for this requestCode.
        if (permissions.length > 0) {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }
}
