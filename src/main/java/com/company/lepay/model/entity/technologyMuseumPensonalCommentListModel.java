/*
 * Holds one comment item for a person's comment list: its type, id, role name, whether it belongs
 * to the current user, and a list of contentsBean entries. Each entry repeats type, id, role name
 * and isSelf and adds the text, images and two position flags, isfrist and isfooter. Entries are
 * non-static inner objects and can only be created through an outer instance.
 */
package com.company.lepay.model.entity;

import java.util.List;

public class technologyMuseumPensonalCommentListModel {
    /**
     * type : string
     * id : 0
     * roleName : string
     * isSelf : true
     * contents : [{"isfrist":true,"isfooter":true,"type":1,"id":0,"roleName":"string","content":"string","images":["string"]}]
     */

    private String type;
    /**
     * type is a String at both levels, even though the entry sample above shows it as a number.
     */
    private int id;
    private String roleName;
    private boolean isSelf;
    /**
     * Null until setContents is called.
     */
    private List<contentsBean> contents;

    public List<contentsBean> getContents() {
        return contents;
    }

    public int getId() {
        return id;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getType() {
        return type;
    }

    public boolean isSelf() {
        return isSelf;
    }

    public void setContents(List<contentsBean> contents) {
        this.contents = contents;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }

    public void setType(String type) {
        this.type = type;
    }

    public class contentsBean {
        /**
         * isfrist : true
         * isfooter : true
         * type : 1
         * id : 0
         * roleName : string
         * content : string
         * images : ["string"]
         */

        private boolean isfrist;
        /**
         * isfrist and isfooter are independent booleans that default to false; nothing here
         * ensures that only one entry is first or last.
         */
        private boolean isfooter;
        private String type;
        private int id;
        private String roleName;
        /**
         * isSelf is not in the sample list above; it is read and written only through isSelf and
         * setSelf.
         */
        private boolean isSelf;
        private String content;
        /**
         * images holds strings as given, with no check on their form.
         */
        private List<String> images;

        public String getContent() {
            return content;
        }

        public int getId() {
            return id;
        }

        public List<String> getImages() {
            return images;
        }

        public String getRoleName() {
            return roleName;
        }

        public String getType() {
            return type;
        }

        public boolean isIsfooter() {
            return isfooter;
        }

        public boolean isIsfrist() {
            return isfrist;
        }

        public boolean isSelf() {
            return isSelf;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public void setIsfooter(boolean isfooter) {
            this.isfooter = isfooter;
        }

        public void setIsfrist(boolean isfrist) {
            this.isfrist = isfrist;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public void setSelf(boolean self) {
            isSelf = self;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
