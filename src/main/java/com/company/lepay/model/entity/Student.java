/*
 * Describes one student together with school, grade, class and IC card details, a relation name
 * and type, an icBalance of type Balance, and several int and boolean switches. Every getter
 * returns the stored value and every setter replaces it, with no validation or derived state.
 * Because the class is Serializable, a Student can be written through Java object serialization,
 * which also walks into icBalance.
 */
package com.company.lepay.model.entity;

import java.io.Serializable;

/**
 * Java serialization writes every non-transient field listed below. A non-null icBalance therefore
 * needs Balance to be serializable as well, or writing fails with NotSerializableException.
 */
public class Student implements Serializable {
    private String id;
    private String name;
    /**
     * Starts as the string "-1" rather than null, so getSchoolId returns "-1" for a Student whose
     * school id was never set. Any setSchoolId call, including one with null, replaces it.
     */
    private String schoolId ="-1";
    private String schoolLogo;
    private String schoolName;
    private String gradeType;
    private String gradeName;
    private String classesName;
    private String icCardNo;
    /**
     * This int code is stored as given, and so are icPayOnSchool, cardSystemType, mallModule and
     * relationType. This class never checks or interprets their values, and each defaults to 0.
     */
    private int icCardStatus;
    private int icPayOnSchool;
    private int cardSystemType;
    private int mallModule;
    private String number;
    private String sex;
    private String portrait;
    private String relationName;
    private int relationType;
    /**
     * getIcBalance returns this same object rather than a copy, so changing it through the getter
     * changes this student's balance.
     */
    private Balance icBalance;
    private String icCardBackground;
    /**
     * Defaults to false. It is read through isShowTakeCardManage, which follows the JavaBean
     * naming for booleans.
     */
    private boolean showTakeCardManage;

    public int getCardSystemType() {
        return cardSystemType;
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

    public Balance getIcBalance() {
        return icBalance;
    }

    public String getIcCardBackground() {
        return icCardBackground;
    }

    public String getIcCardNo() {
        return icCardNo;
    }

    public int getIcCardStatus() {
        return icCardStatus;
    }

    public int getIcPayOnSchool() {
        return icPayOnSchool;
    }

    public String getId() {
        return id;
    }

    public int getMallModule() {
        return mallModule;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getRelationName() {
        return relationName;
    }

    public int getRelationType() {
        return relationType;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getSchoolLogo() {
        return schoolLogo;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getSex() {
        return sex;
    }

    public boolean isShowTakeCardManage() {
        return showTakeCardManage;
    }

    public void setCardSystemType(int cardSystemType) {
        this.cardSystemType = cardSystemType;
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

    public void setIcBalance(Balance icBalance) {
        this.icBalance = icBalance;
    }

    public void setIcCardBackground(String icCardBackground) {
        this.icCardBackground = icCardBackground;
    }

    public void setIcCardNo(String icCardNo) {
        this.icCardNo = icCardNo;
    }

    public void setIcCardStatus(int icCardStatus) {
        this.icCardStatus = icCardStatus;
    }

    public void setIcPayOnSchool(int icPayOnSchool) {
        this.icPayOnSchool = icPayOnSchool;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMallModule(int mallModule) {
        this.mallModule = mallModule;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setRelationName(String relationName) {
        this.relationName = relationName;
    }

    public void setRelationType(int relationType) {
        this.relationType = relationType;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public void setSchoolLogo(String schoolLogo) {
        this.schoolLogo = schoolLogo;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setShowTakeCardManage(boolean showTakeCardManage) {
        this.showTakeCardManage = showTakeCardManage;
    }
}
