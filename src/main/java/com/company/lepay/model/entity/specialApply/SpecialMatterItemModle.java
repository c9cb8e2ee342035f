/*
 * Holds one row of the special-matter list: who applied, their class and id, and the application's
 * status, time, icon, description, title and id, with plain getters and setters and no logic.
 */
package com.company.lepay.model.entity.specialApply;

/**
 * 平安校园的特殊事项的item
 **/
public class SpecialMatterItemModle {
    private String applyPerson;// 申请人名字
    private String applyPersonClass;// 申请人班级
    /**
     * A boxed Long, so the applicant id can be null when absent, while the application id below is
     * a primitive long that defaults to 0.
     */
    private Long applyPersonId;// 申请人id
    /**
     * Defaults to 0 until set; no range is enforced here.
     */
    private int status = 0;// 申请单的状态
    private String applyTime;// 申请时间
    private String icon;// 申请单的icon
    private String remark;// 事项描述
    private String title;// 申请单标题
    private long id;// 申请id


    public String getApplyPerson() {
        return applyPerson;
    }

    public String getApplyPersonClass() {
        return applyPersonClass;
    }

    public Long getApplyPersonId() {
        return applyPersonId;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setApplyPerson(String applyPerson) {
        this.applyPerson = applyPerson;
    }

    public void setApplyPersonClass(String applyPersonClass) {
        this.applyPersonClass = applyPersonClass;
    }

    public void setApplyPersonId(Long applyPersonId) {
        this.applyPersonId = applyPersonId;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
