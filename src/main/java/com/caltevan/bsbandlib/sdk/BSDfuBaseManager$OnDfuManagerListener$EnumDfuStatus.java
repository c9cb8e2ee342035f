/*
 * Firmware upgrade stages in order: preparing, setup started, setup finished.
 */
package com.caltevan.bsbandlib.sdk;

public enum BSDfuBaseManager$OnDfuManagerListener$EnumDfuStatus {

    /** 升级准备中 */
    DFU_STATUS_PREPARING,
    /** 升级开始 */
    DFU_STATUS_START_SETUP,
    /** 升级完成 */
    DFU_STATUS_SETUP_FINISH
}
