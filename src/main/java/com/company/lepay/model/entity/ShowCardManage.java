/*
 * Wraps a single boolean that stays false until setShowCardManage changes it.
 */
package com.company.lepay.model.entity;

public class ShowCardManage {
    private boolean showCardManage;

    public boolean isShowCardManage() {
        return showCardManage;
    }

    public void setShowCardManage(boolean showCardManage) {
        this.showCardManage = showCardManage;
    }
}
