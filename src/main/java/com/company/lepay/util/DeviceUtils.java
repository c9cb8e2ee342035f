/*
 * Reports, from the build's manufacturer string compared without regard to case, whether photos
 * from this device need turning upright.
 */
package com.company.lepay.util;

import android.os.Build;

public class DeviceUtils {

    /** Samsung cameras save photos turned; their pictures must be rotated upright. */
    public static boolean needsRotationCorrection() {
        return "samsung".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
