/*
 * Holds the detail of one general OA approval: the applicant's name, id and class, plus the
 * status, time, title, icon and id, and a list of processing records. Each record says who handled
 * it, when, with what act type and result, the reason and any images, and keeps the mobile and
 * chatId contact fields. Getters and setters only store and return values, and nothing is
 * validated or copied.
 */
package com.company.lepay.model.entity.specialApply;

import java.util.List;

public class generalOAApprobalDetailModel {

    private String applyPerson;
    /**
     * Unlike the special-matter list model, which uses a Long, this model keeps the applicant id
     * as a String.
     */
    private String applyPersonId;
    private String applyPersonClass;
    private int status;
    private String applyTime;
    private String title;
    private String icon;
    private long id;
    /**
     * getProcessRecords returns this same list instance, so edits made through it change this
     * object; it stays null until set.
     */
    private List<processBean> processRecords;

    public void setApplyPerson(String applyPerson) {
        this.applyPerson = applyPerson;
    }

    public void setApplyPersonId(String applyPersonId) {
        this.applyPersonId = applyPersonId;
    }

    public void setApplyPersonClass(String applyPersonClass) {
        this.applyPersonClass = applyPersonClass;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setProcessRecords(List<processBean> processRecords) {
        this.processRecords = processRecords;
    }

    public String getApplyPerson() {
        return applyPerson;
    }

    public String getApplyPersonId() {
        return applyPersonId;
    }

    public String getApplyPersonClass() {
        return applyPersonClass;
    }

    public int getStatus() {
        return status;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    public List<processBean> getProcessRecords() {
        return processRecords;
    }

    /**
     * A non-static inner class, so each record holds a reference to an enclosing
     * generalOAApprobalDetailModel and can only be constructed through one, for example outer.new
     * processBean().
     */
    public class processBean {

        /**
         * actType and result are bare ints with no range check here; both default to 0.
         */
        private int actType;
        private String dealerId;
        private String dealerName;
        private String time;
        private int result;
        private String reason;// 拒绝或同意的理由
        private List<String> imgs;// 评论的图片
        /**
         * mobile and chatId are stored exactly as given, with no format check.
         */
        private String mobile;
        private String chatId;

        public void setActType(int actType) {
            this.actType = actType;
        }

        public void setDealerId(String dealerId) {
            this.dealerId = dealerId;
        }

        public void setDealerName(String dealerName) {
            this.dealerName = dealerName;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setResult(int result) {
            this.result = result;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getActType() {
            return actType;
        }

        public String getDealerId() {
            return dealerId;
        }

        public String getDealerName() {
            return dealerName;
        }

        public String getTime() {
            return time;
        }

        public int getResult() {
            return result;
        }

        public String getReason() {
            return reason;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public String getMobile() {
            return mobile;
        }

        public String getChatId() {
            return chatId;
        }

        public void setChatId(String chatId) {
            this.chatId = chatId;
        }
    }
}
