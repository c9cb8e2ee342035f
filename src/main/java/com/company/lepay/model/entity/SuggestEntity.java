/*
 * Holds one suggestion: an id, the question and when it was asked, the answer and when it was
 * given, and an int status. It is Parcelable: writeToParcel writes the six fields in a fixed
 * order, and the Parcel constructor, called from CREATOR, reads them back in that order. A public
 * no-arg constructor also lets callers build one field by field through the setters.
 */
package com.company.lepay.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SuggestEntity implements Parcelable {

    private String answer;
    private String answerTime;
    private int id;
    private String question;
    private String quizTime;
    /**
     * An int code stored as given; its values are not interpreted here, and it defaults to 0.
     */
    private int status;

    public String getAnswer() {
        return answer;
    }

    public String getAnswerTime() {
        return answerTime;
    }

    public int getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuizTime() {
        return quizTime;
    }

    public int getStatus() {
        return status;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAnswerTime(String answerTime) {
        this.answerTime = answerTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setQuizTime(String quizTime) {
        this.quizTime = quizTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order (id, question, answer, quizTime, answerTime, status) must match the reads in
        // the Parcel constructor, because a Parcel is read by position.
        dest.writeInt(this.id);
        dest.writeString(this.question);
        dest.writeString(this.answer);
        dest.writeString(this.quizTime);
        dest.writeString(this.answerTime);
        dest.writeInt(this.status);
    }


    public SuggestEntity() {
    }

    protected SuggestEntity(Parcel in) {
        this.id = in.readInt();
        this.question = in.readString();
        this.answer = in.readString();
        this.quizTime = in.readString();
        this.answerTime = in.readString();
        this.status = in.readInt();
    }

    public static final Parcelable.Creator<SuggestEntity> CREATOR = new Parcelable.Creator<SuggestEntity>() {
        @Override
        public SuggestEntity createFromParcel(Parcel source) {
            return new SuggestEntity(source);
        }

        @Override
        public SuggestEntity[] newArray(int size) {
            return new SuggestEntity[size];
        }
    };
}
