/*
 * Holds one row of the general OA home list: the record id, process name, applicant name, date,
 * status and remark, each a plain field with a getter and setter and no validation.
 */
package com.company.lepay.model.entity.specialApply;

public class generalOAHomeFragmentListModel {

    /**
     * Kept as an int here, whereas the approval detail model keeps its id as a long.
     */
    private int recordId;
    private String processName;
    private String applyName;
    private String applyDate;
    /**
     * Defaults to 0 until set; no range is checked.
     */
    private int status;
    private String remark;

    public int getRecordId() {
        return recordId;
    }

    public String getProcessName() {
        return processName;
    }

    public String getApplyName() {
        return applyName;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public int getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public void setApplyName(String applyName) {
        this.applyName = applyName;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
