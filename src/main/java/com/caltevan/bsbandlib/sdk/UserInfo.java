/*
 * Holds the user's profile values passed to and read from the band. The constructor sets every
 * field, and afterwards only the birthday can be changed.
 */
package com.caltevan.bsbandlib.sdk;

/**
 * 手环用户信息：性别、体重(kg)、身高(cm)、出生日期和名称
 */
public class UserInfo {

    private BSBandSDKManager.userSex sex;
    private int weight;
    private int height;
    private int birthday;
    private String name;

    /**
     * No value is checked: a null sex or name and any int value are stored as given.
     */
    public UserInfo(BSBandSDKManager.userSex sex, int weight, int height, int birthday, String name) {
        this.sex = sex;
        this.weight = weight;
        this.height = height;
        this.birthday = birthday;
        this.name = name;
    }

    public BSBandSDKManager.userSex getSex() {
        return sex;
    }

    public int getWeight() {
        return weight;
    }

    public int getHeight() {
        return height;
    }

    public int getBirthday() {
        return birthday;
    }

    public void setBirthday(int birthday) {
        this.birthday = birthday;
    }

    public String getName() {
        return name;
    }
}
