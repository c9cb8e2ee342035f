/*
 * Holds the logged-in account as a model extending Result: identity, profile, tokens, linked
 * students, a payment-password flag and permission strings. Gson's SerializedName maps the JSON
 * keys name and cards onto real_name and list. The accessors store and return values as they are,
 * except getList, which never returns null.
 */
package com.company.lepay.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class User extends Result {
    /**
     * When the object is built with new, this is the string -1 rather than null, so an unset user
     * reports -1.
     */
    private String id = "-1";
    private String username;
    @SerializedName("name")
    private String real_name;
    private String IDCard;
    private String address;//地址
    private boolean hasCompleteRelation;
    @SerializedName("cards")
    private List<Student> list;
    private String token;
    private String rToken;//融云token
    private String rUserId;//融云UserId
    /**
     * Initialised to an empty string rather than null when built with new; setBirthday can still
     * store null.
     */
    private String birthday = "";
    private boolean loginStatus;
    private int sex;//0女 1男
    private String portrait;//头像
    //1=是否设置了支付密码（0  未设置，1  已设置）
    private int isSetPayPwd;
    //权限
    private List<String> auth;
    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    public String getUsername() {
        return username;
    }
    public void setUsername(String username) {
        this.username = username;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public boolean isLoginStatus() {
        return loginStatus;
    }

    public void setLoginStatus(boolean loginStatus) {
        this.loginStatus = loginStatus;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getIDCard() {
        return IDCard;
    }

    public void setIDCard(String IDCard) {
        this.IDCard = IDCard;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public List<Student> getList() {
        // Replaces a null list with a new empty ArrayList and keeps it, so callers can iterate or
        // add without a null check. Later calls return that same instance.
        if(list == null){
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * Accepts null; the next getList call then creates a fresh empty list.
     */
    public void setList(List<Student> list) {
        this.list = list;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public int getIsSetPayPwd() {
        return isSetPayPwd;
    }

    public void setIsSetPayPwd(int isSetPayPwd) {
        this.isSetPayPwd = isSetPayPwd;
    }

    public boolean isHasCompleteRelation() {
        return hasCompleteRelation;
    }

    public void setHasCompleteRelation(boolean hasCompleteRelation) {
        this.hasCompleteRelation = hasCompleteRelation;
    }

    public List<String> getAuth() {
        return auth;
    }

    public void setAuth(List<String> auth) {
        this.auth = auth;
    }

    /**
     * The getter and setter names keep the lower-case r after get and set, matching the field
     * names rToken and rUserId.
     */
    public String getrToken() {
        return rToken;
    }

    public void setrToken(String rToken) {
        this.rToken = rToken;
    }

    public String getrUserId() {
        return rUserId;
    }

    public void setrUserId(String rUserId) {
        this.rUserId = rUserId;
    }
}
