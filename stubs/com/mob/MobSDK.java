// Stand-in for MobSDK (com.mob), the base of ShareSDK: keeps whether the user granted its privacy policy.
package com.mob;

public class MobSDK {
    private static boolean policyGranted;

    /** callback: told when the grant is recorded; none is given by the app. */
    public static void submitPolicyGrantResult(boolean granted, Object callback) {
        // The callback is never called here, unlike MobSDK, which reports back through it.
        policyGranted = granted;
    }

    public static boolean isPolicyGranted() {
        return policyGranted;
    }
}
