/*
 * Holds a list of Evaluates, each a date string with an int evaluate code, and one QuotaValues
 * made of two string lists, dates and values.
 */
package com.company.lepay.model.entity.studentPhysicalExamination;

import java.util.List;

/**
 * The child's past evaluations and the values of one quota over time.
 */
public class ParentBodyExaminationPersonSurveyEntity {
    private List<Evaluates> evaluates;
    private QuotaValues quotaValues;

    public List<Evaluates> getEvaluates() {
        return evaluates;
    }

    public QuotaValues getQuotaValues() {
        return quotaValues;
    }

    public static class Evaluates {
        private String date;
        private int evaluate;

        public String getDate() {
            return date;
        }

        public int getEvaluate() {
            return evaluate;
        }
    }

    /**
     * The two lists are held separately, and nothing in the class keeps them the same length or
     * pairs them by index.
     */
    public static class QuotaValues {
        private List<String> dates;
        private List<String> values;

        public List<String> getDates() {
            return dates;
        }

        public List<String> getValues() {
            return values;
        }
    }
}
