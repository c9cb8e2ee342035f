/*
 * Appeal record holding the question, its category, the asker, the reply and its time, a status,
 * an avatar, an int anonymity flag and a boolean marking the answering person. It implements
 * `Serializable` without declaring a `serialVersionUID`, so Java computes the id from the class
 * shape. Any field change breaks reading previously serialized instances. The accessors only read
 * or write fields.
 */
package com.company.lepay.model.entity;

import java.io.Serializable;

/**
 * 诉求反馈
 */

public class OpinionsEntity implements Serializable {

    /**
     * 诉求信息id
     */
    private int id;
    /**
     * 家长诉求分类
     */
    private String label;
    /**
     * 分类id
     */
    private int typeId;
    /**
     * 诉求问题
     */
    private String question;
    /**
     * 申请时间
     */
    private String quizTime;
    /**
     * 回复内容
     */
    private String answer;
    /**
     * 回复时间
     */
    private String answerTime;
    /**
     * 家长名称
     */
    private String quizPerson;
    /**
     * 状态
     */
    private int status;

    /**
     * A boolean, unlike the int flags; it is read through `isAnswerPerson()` and written through
     * `setAnswerPerson`.
     */
    private boolean isAnswerPerson;

    /**
     * 头像
     */
    private String portrait;
    /**
     * 是否匿名
     */
    private int isAnonymous;
    public String getAnswer() {
        return answer;
    }

    public String getAnswerTime() {
        return answerTime;
    }

    public int getId() {
        return id;
    }

    /**
     * An int rather than a boolean, so callers test its numeric value.
     */
    public int getIsAnonymous() {
        return isAnonymous;
    }

    public String getLabel() {
        return label;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuizPerson() {
        return quizPerson;
    }

    public String getQuizTime() {
        return quizTime;
    }

    /**
     * A plain int; this class gives no meaning to any particular value.
     */
    public int getStatus() {
        return status;
    }

    public int getTypeId() {
        return typeId;
    }

    public boolean isAnswerPerson() {
        return isAnswerPerson;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    /**
     * Assigns without `this.` because the parameter `answerPerson` differs from the field name.
     */
    public void setAnswerPerson(boolean answerPerson) {
        isAnswerPerson = answerPerson;
    }

    public void setAnswerTime(String answerTime) {
        this.answerTime = answerTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsAnonymous(int isAnonymous) {
        this.isAnonymous = isAnonymous;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setQuizPerson(String quizPerson) {
        this.quizPerson = quizPerson;
    }

    public void setQuizTime(String quizTime) {
        this.quizTime = quizTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

}
