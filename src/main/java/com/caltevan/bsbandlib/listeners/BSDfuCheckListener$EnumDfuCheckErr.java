package com.caltevan.bsbandlib.listeners;

/**枚举，固件升级相关错误码
 *
 */
public enum BSDfuCheckListener$EnumDfuCheckErr {
    /** 网络异常 */
    ERR_CHECK_DFU_NETWORK_ERR,
    /** 设备为远程模式，不能进行固件升级 */
    ERR_CHECK_DFU_DEVICE_IN_REMOTE_MODE,
    /** 不支持固件升级的设备 */
    ERR_CHECK_DFU_UNSUPPORT_DEVICE,
    /** 服务器异常 */
    ERR_CHECK_DFU_SERVER_ERROR,
    /** 设备未连接 */
    ERR_CHECK_DFU_DEVICE_NOT_CONNECTED,
    /** APP ID & APP KEY 错误 */
    ERR_CHECK_DFU_INVALID_APP_ID_KEY,
    /** 固件无更新 */
    ERR_CHECK_DFU_FIRMWARE_IS_NEW,
    /** DFU进行中 */
    ERR_CHECK_DFU_IS_DOING_DFU,
}
