/*
 * Describes one questionnaire question: its text, an int type and id, a free-text answer, a flag,
 * and a nested list of answer options, each with its own selected state. The class only stores
 * these values. Nothing keeps the answer string and the options' selected flags consistent with
 * each other, so the caller must update both.
 */
package com.company.lepay.model.entity;

import java.util.List;

public class questionnaireDetailModle {

    /**
     * Stored apart from the options list; setting it does not change any option's selected flag,
     * and selecting an option does not change this string.
     */
    private String answer;
    /**
     * Null until set. The getter returns this same list, so toggling an option through it changes
     * this object's state.
     */
    private List<AnswerOptionsBean> answerOptions;
    private boolean hasredtag;
    private String questionCnt;
    private int questionId;
    /**
     * An int code whose values are not defined in this class.
     */
    private int questionType;

    public String getAnswer() {
        return answer;
    }

    public List<AnswerOptionsBean> getAnswerOptions() {
        return answerOptions;
    }

    public String getQuestionCnt() {
        return questionCnt;
    }

    public int getQuestionId() {
        return questionId;
    }

    public int getQuestionType() {
        return questionType;
    }

    public boolean isHasredtag() {
        return hasredtag;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAnswerOptions(List<AnswerOptionsBean> answerOptions) {
        this.answerOptions = answerOptions;
    }

    public void setHasredtag(boolean hasredtag) {
        this.hasredtag = hasredtag;
    }

    public void setQuestionCnt(String questionCnt) {
        this.questionCnt = questionCnt;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public void setQuestionType(int questionType) {
        this.questionType = questionType;
    }

    /**
     * One option of a question: an item label, its content text and whether it is currently
     * selected.
     */
    public static class AnswerOptionsBean {

        private String answerContent;
        private String answerItem;
        /**
         * False until setSelected is called. No code here clears other options when one is
         * selected, so a single-choice rule must be enforced by the caller.
         */
        private boolean selected;

        public String getAnswerContent() {
            return answerContent;
        }

        public String getAnswerItem() {
            return answerItem;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setAnswerContent(String answerContent) {
            this.answerContent = answerContent;
        }

        public void setAnswerItem(String answerItem) {
            this.answerItem = answerItem;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
