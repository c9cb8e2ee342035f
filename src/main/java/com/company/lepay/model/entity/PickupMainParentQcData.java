/*
 * Holds only the address of a QR code image, read through getQrcodeUrl.
 */
package com.company.lepay.model.entity;

public class PickupMainParentQcData {
    private String qrcodeUrl;

    public String getQrcodeUrl() {
        return qrcodeUrl;
    }
}
