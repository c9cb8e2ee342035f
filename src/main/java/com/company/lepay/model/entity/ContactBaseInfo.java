package com.company.lepay.model.entity;

import java.io.Serializable;

/**
 *
 * 联系人基本信息
 *
 *
 */
public class ContactBaseInfo implements Serializable{

    /**
     * An explicit serialVersionUID keeps earlier serialized instances readable; changing it makes
     * them fail to deserialize.
     */
    private static final long serialVersionUID = 6379572038545660112L;

    /**
     * 联系人id
     */
    private Long _id;

    /**
     * 联系人融云用户id
     */
    private String rUserId;

    /**
     * 联系人显示名
     */
    private String nameShow;

    /**
     * 联系人头像地址
     */
    private String portrait;

    /**
     * 联系人用户名
     */
    private String username;

    /**
     * 构造函数
     * @param _id
     * @param rUserId
     * @param nameShow
     * @param portrait
     * @param username
     */
    public ContactBaseInfo(Long _id, String rUserId,
                          String nameShow, String portrait, String username) {
        // _id is set only here and through set_id; the other constructors leave it null.
        super();
        this._id = _id;
        this.rUserId = rUserId;
        this.nameShow = nameShow;
        this.portrait = portrait;
        this.username = username;
    }

    /**
     * @return the _id
     */
    public Long get_id() {
        return _id;
    }

    /**
     * @param _id the _id to set
     */
    public void set_id(Long _id) {
        this._id = _id;
    }

    /**
     * @return the rUserId
     */
    public String getRUserId() {
        // Accessor pairs exist under both spellings, getRUserId and getrUserId, and both the get
        // and set methods touch the one rUserId field.
        return rUserId;
    }

    /**
     * @param rUserId the rUserId to set
     */
    public void setRUserId(String rUserId) {
        this.rUserId = rUserId;
    }

    /**
     * @return the nameShow
     */
    public String getNameShow() {
        return nameShow;
    }

    /**
     * @param nameShow the nameShow to set
     */
    public void setNameShow(String nameShow) {
        this.nameShow = nameShow;
    }

    /**
     * @return the portrait
     */
    public String getPortrait() {
        return portrait;
    }

    /**
     * @param portrait the portrait to set
     */
    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    /**
     * @return the username
     */
    public String getUsername() {
        return username;
    }

    /**
     * @param username the username to set
     */
    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * @return the rUserId
     */
    public String getrUserId() {
        // getRUserId above reads the same field; the two spellings must stay identical in
        // behavior.
        return rUserId;
    }

    /**
     * @param rUserId the rUserId to set
     */
    public void setrUserId(String rUserId) {
        this.rUserId = rUserId;
    }

    /**
     * @param rUserId
     * @param nameShow
     * @param portrait
     * @param username
     */
    public ContactBaseInfo(String rUserId, String nameShow,
                           String portrait, String username) {
        // Sets username but leaves _id null.
        super();
        this.rUserId = rUserId;
        this.nameShow = nameShow;
        this.portrait = portrait;
        this.username = username;
    }

    /**
     * @param rUserId
     * @param nameShow
     * @param portrait
     */
    public ContactBaseInfo(String rUserId, String nameShow, String portrait) {
        // Leaves both _id and username null.
        super();
        this.rUserId = rUserId;
        this.nameShow = nameShow;
        this.portrait = portrait;
    }

    /**
     * All five fields start as null.
     */
    public ContactBaseInfo(){
        super();
    }
}
