/*
 * createTipInfo sets title and message, which have no setters, and leaves both button texts null
 * unless they are set afterwards. ActivityCollector treats a null or empty title as no title, and
 * null or empty button texts as its default labels.
 */
package com.company.lepay.model.entity;

/**
 * Title, message and button texts of a tip dialog.
 */
public class TipInfo {
    private String cancelBtnText;
    private String message;
    private String sureBtnText;
    private String title;

    public String getCancelBtnText() {
        return cancelBtnText;
    }

    public String getMessage() {
        return message;
    }

    public String getSureBtnText() {
        return sureBtnText;
    }

    public String getTitle() {
        return title;
    }

    public void setCancelBtnText(String cancelBtnText) {
        this.cancelBtnText = cancelBtnText;
    }

    public void setSureBtnText(String sureBtnText) {
        this.sureBtnText = sureBtnText;
    }

    public static TipInfo createTipInfo(String title, String message) {
        TipInfo tipInfo = new TipInfo();
        tipInfo.title = title;
        tipInfo.message = message;
        return tipInfo;
    }
}
