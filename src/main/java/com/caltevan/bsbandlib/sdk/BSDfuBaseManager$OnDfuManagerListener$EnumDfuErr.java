package com.caltevan.bsbandlib.sdk;

public enum BSDfuBaseManager$OnDfuManagerListener$EnumDfuErr {

    /** sdk is destroied */
    DFU_ERR_SDK_IS_DESTROIED("SDK is destroied !"),

    /** can't find device */
    DFU_ERR_CAN_NOT_FIND_DEVICE("Can't find device !"),

    /** firmware file is wrong */
    DFU_ERR_FILE_IS_WRONG("Firmware file is wrong !"),

    /** occur ERROR during installing */
    DFU_ERR_DFU_ERROR("Occur ERROR during installing !"),

    /** get DFU protocol error */
    DFU_ERR_DFU_PROTOCOL_ERROR("get DFU protocol error !"),

    /** transmit timeout*/
    DFU_ERR_DFU_TRANSMIT_TIMEOUT("transmit timeout!"),

    /** device has no more space */
    DFU_ERR_NO_MORE_SPACE("device has no more space !");

    /**
     * The empty default is always replaced, because every constant passes its own message to the
     * constructor.
     */
    private String message = "";

    BSDfuBaseManager$OnDfuManagerListener$EnumDfuErr(String message) {
        this.message = message;
    }
}
