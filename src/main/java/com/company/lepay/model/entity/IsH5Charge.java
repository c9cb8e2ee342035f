/*
 * Holds one Boolean flag; getH5 returns null when unset.
 */
package com.company.lepay.model.entity;

public class IsH5Charge {
    private Boolean isH5;

    public Boolean getH5() {
        return isH5;
    }

    public void setH5(Boolean h5) {
        isH5 = h5;
    }
}
