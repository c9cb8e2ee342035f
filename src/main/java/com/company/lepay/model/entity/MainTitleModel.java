/*
 * Plain data holder for one titled entry: a name, an icon URL, an int `isH5` flag paired with an
 * `h5url`, a code, school and person ids, a status, a notice, and two boolean flags. Instances
 * come from Gson, from one of three constructors, or from Java serialization. No method derives or
 * checks anything; each accessor reads or writes one field.
 */
package com.company.lepay.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MainTitleModel implements Serializable{
	
	/**
	 * Fixed serialization id: changing it makes previously serialized instances fail to
	 * deserialize with an `InvalidClassException`.
	 */
	private static final long serialVersionUID = -1830137894117106895L;
	/**
	 * Boxed `Long` kept apart from the int `id`, so it stays null until set, while `id` defaults
	 * to 0.
	 */
	private Long _id;
    private int id;

    public String name;
    /**
     * The annotation pins the JSON key to "iconUrl", so renaming the Java field does not change
     * what Gson reads or writes.
     */
    @SerializedName("iconUrl")
    public String iconUrl;
    /**
     * Kept as an int rather than a boolean, so the JSON value is read as a number.
     */
    @SerializedName("isH5")
    public int isH5;
    public String h5url;
    private String code;//数据字典
    /**
     * Defaults to an empty string, not null, for the no-argument and two-argument constructors;
     * the full constructor overwrites it with whatever is passed, null included.
     */
    private String currentSchoolId = "";
    private String personId = "";
    private int status;
    private String notice;
    private boolean isCustom;
    private boolean isselected;

    /**
     * Sets only `name` and `id`; the numbers stay 0, the flags false, and the strings null except
     * the two id strings, which keep their empty defaults.
     */
    public MainTitleModel(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public MainTitleModel() {
    }

    public String getCode() {
        return this.code;
    }

    public String getCurrentSchoolId() {
        return this.currentSchoolId;
    }

    public String getH5url() {
        return this.h5url;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public int getId() {
        return this.id;
    }

    public boolean getIsCustom() {
        return this.isCustom;
    }

    public int getIsH5() {
        return this.isH5;
    }

    /**
     * Returns the same field as `isIsselected()`; both accessors exist, so either name reads the
     * selection flag.
     */
    public boolean getIsselected() {
        return this.isselected;
    }

    public String getName() {
        return this.name;
    }

    public String getNotice() {
        return this.notice;
    }

    public String getPersonId() {
        return this.personId;
    }

    public int getStatus() {
        return this.status;
    }

    public Long get_id() {
        return this._id;
    }

    public boolean isIsselected() {
        return this.isselected;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCurrentSchoolId(String currentSchoolId) {
        this.currentSchoolId = currentSchoolId;
    }

    public void setH5url(String h5url) {
        this.h5url = h5url;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsCustom(boolean isCustom) {
        this.isCustom = isCustom;
    }

    public void setIsH5(int isH5) {
        this.isH5 = isH5;
    }

    public void setIsselected(boolean isselected) {
        this.isselected = isselected;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    /**
     * Sets every field except `isselected`, which therefore starts false.
     */
    public MainTitleModel(Long _id, int id, String name, String iconUrl, int isH5, String h5url, String code, String currentSchoolId, String personId, int status, String notice, boolean isCustom) {
        this._id = _id;
        this.id = id;
        this.name = name;
        this.iconUrl = iconUrl;
        this.isH5 = isH5;
        this.h5url = h5url;
        this.code = code;
        this.currentSchoolId = currentSchoolId;
        this.personId = personId;
        this.status = status;
        this.notice = notice;
        this.isCustom = isCustom;
    }

}
