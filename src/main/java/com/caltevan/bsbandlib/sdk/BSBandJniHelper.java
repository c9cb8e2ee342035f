/*
 * Loads the native library BSBandJniLib when the class is first initialized, and names the keys
 * for configuration values; the private constructor keeps other classes from creating instances.
 */
package com.caltevan.bsbandlib.sdk;

public class BSBandJniHelper {


    static {
        // If the library cannot be loaded, this throws UnsatisfiedLinkError and class
        // initialization fails.
        System.loadLibrary("BSBandJniLib");
    }

    private final String mPkgName = BSBandJniHelper.class.getName();

    private BSBandJniHelper()
    {}

    public static enum BSConfigJniKey
    {
        CONFIG_JNI_KEY_RECV_UUID,
        CONFIG_JNI_KEY_SEND_UUID,
        CONFIG_JNI_KEY_RECV_DESCRIPTOR_UUID,
        CONFIG_JNI_KEY_DEVICE_UUID,
        CONFIG_JNI_KEY_WECHAT_UUID,
        CONFIG_JNI_KEY_WECHAT_RECV_UUID,
        CONFIG_JNI_KEY_HOST_OTA_SDK_DEBUG,
        CONFIG_JNI_KEY_HOST_OTA_SDK,
        CONFIG_JNI_KEY_HOST_OTA_LOCAL,
        CONFIG_JNI_KEY_HOST_OTA_TEST,
        CONFIG_JNI_KEY_HOST_OTA,
        CONFIG_JNI_KEY_AES256_KEY_DOWNLOAD,
        CONFIG_JNI_KEY_AES256_KEY_SDK,
    }


}
