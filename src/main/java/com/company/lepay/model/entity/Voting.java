/*
 * Models a vote: its time window, cover image, status, title, voting limits and the list of
 * candidate items. Each nested ItemsListBean holds an item's id, name, order number, image and
 * vote count, plus two client-side flags for the current selection and for whether the item may be
 * voted on. All accessors store and return values without checks.
 */
package com.company.lepay.model.entity;

import java.util.List;

/**
 * 投票-用户实体
 */
public class Voting {

    /**
     * Start and end are longs; nothing here states their unit or checks that start comes before
     * end.
     */
    private long endTime;
    private String img;//封面图
    private long startTime;
    private int status;
    private String title;
    /**
     * Raw integer limits with no range check in this class.
     */
    private int votingLimitTimes;
    private int votingLimitType;

    /**
     * Null until set; getItemsList returns the list itself, so changes made through it change this
     * object.
     */
    private List<ItemsListBean> itemsList;

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getVotingLimitTimes() {
        return votingLimitTimes;
    }

    public void setVotingLimitTimes(int votingLimitTimes) {
        this.votingLimitTimes = votingLimitTimes;
    }

    public int getVotingLimitType() {
        return votingLimitType;
    }

    public void setVotingLimitType(int votingLimitType) {
        this.votingLimitType = votingLimitType;
    }

    public List<ItemsListBean> getItemsList() {
        return itemsList;
    }

    public void setItemsList(List<ItemsListBean> itemsList) {
        this.itemsList = itemsList;
    }

    /**
     * Static nested class, so items can be created without an enclosing Voting instance.
     */
    public static class ItemsListBean {

        private int itemId;
        private String name;
        /**
         * Only stored; no sorting by seqNo happens in this class.
         */
        private int seqNo;
        private String img;
        /**
         * A plain int that nothing here increments; the count changes only through setVotingCount.
         */
        private int votingCount;
        //自定义标识，是否已选择
        private boolean hasSelected;
        //自定义标识，该项目是否被允许投票
        private boolean isAllowedVote;


        public boolean isHasSelected() {
            return hasSelected;
        }

        public void setHasSelected(boolean hasSelected) {
            this.hasSelected = hasSelected;
        }

        /**
         * The accessor keeps the doubled Is, so bean-style lookup sees a property named
         * isAllowedVote.
         */
        public boolean isIsAllowedVote() {
            return isAllowedVote;
        }

        public void setIsAllowedVote(boolean isAllowed) {
            this.isAllowedVote = isAllowed;
        }

        public int getItemId() {
            return itemId;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getSeqNo() {
            return seqNo;
        }

        public void setSeqNo(int seqNo) {
            this.seqNo = seqNo;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getVotingCount() {
            return votingCount;
        }

        public void setVotingCount(int votingCount) {
            this.votingCount = votingCount;
        }

    }
}
