/*
 * One message center group: a type, its name, an unread count and the latest messages as ListBean
 * rows. ListBean has setters for count, type, typeName and sectionStatus, so the client can
 * rewrite those values after parsing, for example when it flattens groups into one list.
 */
package com.company.lepay.model.entity;

import java.util.List;

/**
 * One group of the message center index: a message type with its unread count and latest items.
 */
public class NotificationMainIndex {
    private int count;
    /**
     * Nothing here creates a list, so this is null unless parsing fills it.
     */
    private List<ListBean> list;
    private int type;
    private String typeName;

    public int getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    /**
     * One message of a group. sectionStatus is set on the client: -1 for the group header, 0 for
     * an item, 1 for the last item of its group.
     */
    public static class ListBean {
        /**
         * A per-row count, separate from the group's count, that setCount lets the client
         * overwrite.
         */
        private int count;
        private String description;
        private String icon;
        private int isRead;
        /**
         * Defaults to 0, so a row that was never given a status counts as a plain item, not as a
         * header or the last item.
         */
        private int sectionStatus;
        private String time;
        private String title;
        private int type;
        private String typeName;

        public int getCount() {
            return count;
        }

        public String getDescription() {
            return description;
        }

        public String getIcon() {
            return icon;
        }

        /**
         * The read flag is an int read through getIsRead, not a boolean.
         */
        public int getIsRead() {
            return isRead;
        }

        public int getSectionStatus() {
            return sectionStatus;
        }

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setSectionStatus(int sectionStatus) {
            this.sectionStatus = sectionStatus;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }
}
