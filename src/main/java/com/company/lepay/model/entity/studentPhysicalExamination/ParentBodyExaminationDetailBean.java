/*
 * Groups a report into a BaseInfo with the child's details, the int evaluate code, a list of
 * Quotas entries and a suggestion string, all read through getters. Quotas is the only class here
 * with setters, so its entries are the one part of a report that other code can fill in or change
 * after creation.
 */
package com.company.lepay.model.entity.studentPhysicalExamination;

import java.util.List;

/**
 * One examination report: the child, the evaluation (1 normal, 2 frail, 3 obese), a suggestion and
 * the measured quotas.
 */
public class ParentBodyExaminationDetailBean {
    private BaseInfo baseInfo;
    /**
     * Stored as a plain int, and nothing in this class limits it to the three listed codes.
     */
    private int evaluate;
    private List<Quotas> quotas;
    private String suggest;

    public BaseInfo getBaseInfo() {
        return baseInfo;
    }

    public int getEvaluate() {
        return evaluate;
    }

    public List<Quotas> getQuotas() {
        return quotas;
    }

    public String getSuggest() {
        return suggest;
    }

    public static class BaseInfo {
        /**
         * Age is a string rather than a number, like every BaseInfo field.
         */
        private String age;
        private String className;
        private String personName;
        private String portrait;
        private String sex;

        public String getAge() {
            return age;
        }

        public String getClassName() {
            return className;
        }

        public String getPersonName() {
            return personName;
        }

        public String getPortrait() {
            return portrait;
        }

        public String getSex() {
            return sex;
        }
    }

    /**
     * Each entry carries the key, label and unit that CommonBodyExaminationQuotasEntity also has,
     * plus a measured value, a valueType string and a list of option strings. Every field has a
     * setter.
     */
    public static class Quotas {
        private String key;
        private String label;
        private List<String> options;
        private String unit;
        private String value;
        private String valueType;

        public String getKey() {
            return key;
        }

        public String getLabel() {
            return label;
        }

        public List<String> getOptions() {
            return options;
        }

        public String getUnit() {
            return unit;
        }

        public String getValue() {
            return value;
        }

        public String getValueType() {
            return valueType;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setOptions(List<String> options) {
            this.options = options;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setValueType(String valueType) {
            this.valueType = valueType;
        }
    }
}
