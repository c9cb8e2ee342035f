/*
 * Exposes three strings through getters only; unlike ParentBodyExaminationDetailBean.Quotas it
 * carries no value, options or valueType.
 */
package com.company.lepay.model.entity.studentPhysicalExamination;

/**
 * One examination quota: its key, label and unit.
 */
public class CommonBodyExaminationQuotasEntity {
    private String key;
    private String label;
    private String unit;

    public String getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }

    public String getUnit() {
        return unit;
    }
}
