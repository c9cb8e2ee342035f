/*
 * Describes one bound student as Gson maps it from JSON: identity and sex, school id, name and
 * logo, grade and class, an IC card number with a numeric status, and active_code. Keys match
 * field names except for the logo.
 */
package com.company.lepay.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BindInformation implements Serializable {

    /**
     * id, schoolId and icCardStatus are ints that stay 0 when the JSON omits them, so 0 and absent
     * look the same.
     */
    private int id;
    private String number;
    private String name;
    /**
     * Gson reads and writes this field under the key schoolLogo, while the Java getter and setter
     * keep the underscore name.
     */
    @SerializedName("schoolLogo")
    private String school_logo;
    private String sex;
    private int schoolId;
    private String schoolName;
    private String gradeName;
    private String gradeType;
    private String classesName;
    /**
     * Kept as a string, so leading zeros or letters in a card number survive exactly as received.
     */
    private String icCardNo;
    private int icCardStatus;
    /**
     * Without SerializedName, Gson expects the key active_code spelled exactly so, underscore
     * included.
     */
    private String active_code;

    public String getActive_code() {
        return active_code;
    }

    public String getClassesName() {
        return classesName;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getGradeType() {
        return gradeType;
    }

    public String getIcCardNo() {
        return icCardNo;
    }

    public int getIcCardStatus() {
        return icCardStatus;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getSchool_logo() {
        return school_logo;
    }

    public String getSex() {
        return sex;
    }

    public void setActive_code(String active_code) {
        this.active_code = active_code;
    }

    public void setClassesName(String classesName) {
        this.classesName = classesName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public void setGradeType(String gradeType) {
        this.gradeType = gradeType;
    }

    public void setIcCardNo(String icCardNo) {
        this.icCardNo = icCardNo;
    }

    public void setIcCardStatus(int icCardStatus) {
        this.icCardStatus = icCardStatus;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public void setSchool_logo(String school_logo) {
        this.school_logo = school_logo;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
