/*
 * Summarises one questionnaire for a list: ids, a title and intro, a count, an end time held as a
 * long, two status flags and an md5 string. Each member only stores or returns its field. The
 * flags are not derived from endTime or from answerId here, so the caller must keep them
 * consistent.
 */
package com.company.lepay.model.entity;

public class questionnaireMainModle {

    private int answerId;
    private int count;
    /**
     * A long whose unit or epoch is not stated here; nothing compares it with the current time.
     */
    private long endTime;
    private boolean hasAnswer;
    /**
     * Independent of endTime: a questionnaire can hold hasEnd false with any endTime unless the
     * caller keeps them in step.
     */
    private boolean hasEnd;
    private String intro;
    /**
     * Stored as received; no hash is computed or checked in this class.
     */
    private String md5;
    private int questionnairesId;
    private String title;

    public int getAnswerId() {
        return answerId;
    }

    public int getCount() {
        return count;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getIntro() {
        return intro;
    }

    public String getMd5() {
        return md5;
    }

    public int getQuestionnairesId() {
        return questionnairesId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isHasAnswer() {
        return hasAnswer;
    }

    public boolean isHasEnd() {
        return hasEnd;
    }

    public void setAnswerId(int answerId) {
        this.answerId = answerId;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setHasAnswer(boolean hasAnswer) {
        this.hasAnswer = hasAnswer;
    }

    public void setHasEnd(boolean hasEnd) {
        this.hasEnd = hasEnd;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setQuestionnairesId(int questionnairesId) {
        this.questionnairesId = questionnairesId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
