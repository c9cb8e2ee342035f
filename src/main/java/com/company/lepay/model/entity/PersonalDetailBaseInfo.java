/*
 * `Serializable` contact base info: names, mobile number, mark, avatar, a boolean app-user flag
 * and an int general-account flag. There is no declared `serialVersionUID`, so the computed id
 * changes whenever the fields change.
 */
package com.company.lepay.model.entity;

import java.io.Serializable;

/**
 * 【家校通讯录】详情
 */

public class PersonalDetailBaseInfo implements Serializable {

    /**
     * 真实姓名
     */
    private String realName;
    /**
     * 是否为应用用户
     */
    private boolean isAppUser;
    /**
     * 是否通用账号
     */
    private int isGeneral;
    /**
     * 备注
     */
    private String mark;
    /**
     * 手机号
     */
    private String mobile;
    /**
     * 名称
     */
    private String nameShow;
    /**
     * 头像
     */
    private String portrait;

    /**
     * An int, unlike the boolean `isAppUser`, so callers compare it numerically.
     */
    public int getIsGeneral() {
        return isGeneral;
    }

    public String getMark() {
        return mark;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNameShow() {
        return nameShow;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getRealName() {
        return realName;
    }

    /**
     * Accessor for the `isAppUser` field; the setter is `setAppUser`.
     */
    public boolean isAppUser() {
        return isAppUser;
    }

    public void setAppUser(boolean appUser) {
        isAppUser = appUser;
    }

    public void setIsGeneral(int isGeneral) {
        this.isGeneral = isGeneral;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNameShow(String nameShow) {
        this.nameShow = nameShow;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
