/*
 * Holds one detention board state: whether a detention exists, a portrait string, a remark and an
 * int status code, all read and written only through getters and setters.
 */
package com.company.lepay.model.entity;

public class DetentionBoardInfo {
    /**
     * The getter for this flag is isHasDetention(), following the is-prefix rule for boolean
     * properties.
     */
    private boolean hasDetention;
    private String portrait;
    private String remark;
    private int status;

    public String getPortrait() {
        return portrait;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    public boolean isHasDetention() {
        return hasDetention;
    }

    public void setHasDetention(boolean hasDetention) {
        this.hasDetention = hasDetention;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
