/*
 * Builds a unique path under the public pictures folder for a new camera photo.
 */
package com.company.lepay.util;

import android.os.Environment;

import java.io.File;

public class PathUtils {

    /** A new file path for a camera photo, in the pictures folder, named by the time. */
    public static String createImagePath() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "lepay");
        dir.mkdirs();
        // Only the path is returned and no file is created here. The millisecond time in the name
        // keeps paths apart.
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }
}
