/*
 * Holds the editable state of a technology museum activity. Scalar fields carry its identity,
 * status and type, plus the caller's publisher and approver flags, and three lists hold groups,
 * leaders and contents. The nested types are non-static inner classes, so each instance is tied to
 * an enclosing object. This is why contentBean and filesBeans need a contentsBean instance, and
 * why the full constructor uses the cb.new form. The no-argument constructor leaves every list
 * null. The full constructor stores groups and leaders by reference and builds contents itself, so
 * getContents then returns six prefilled entries.
 */
package com.company.lepay.model.entity;

import java.util.ArrayList;
import java.util.List;

public class technologyMuseumEditModel {
    /**
     * activityId : 0
     * name : string
     * status : 0
     * typeId : 0
     * typeName : string
     * groupType : 0
     * isPublisher : true
     * isApprover : true
     */

    private int activityId;
    private String name ;
    /**
     * status, typeId and groupType are plain ints that read 0 until set, and nothing here checks
     * their range.
     */
    private int status ;
    private int typeId;
    private String typeName;
    private int groupType;
    /**
     * Both flags default to false. Their setters are named setPublisher and setApprover, dropping
     * the "is" prefix, so under JavaBeans naming the properties are publisher and approver.
     */
    private boolean isPublisher ;
    private boolean isApprover ;
    /**
     * These lists are held by reference: the setters and the full constructor assign the caller's
     * own list, so later changes to that list show through the getters.
     */
    private List<groupsBean> groups;
    private List<leadersBean> leaders;
    /**
     * Null after the no-argument constructor; the full constructor fills it with one contentsBean
     * per type.
     */
    private List<contentsBean> contents;

    /**
     * Leaves all three lists null, so callers must set them or check for null before iterating.
     */
    public technologyMuseumEditModel() {
    }

    public int getActivityId() {
        return activityId;
    }



    public List<contentsBean> getContents() {
        return contents;
    }

    public int getGroupType() {
        return groupType;
    }
    public List<groupsBean> getGroups() {
        return groups;
    }

    public List<leadersBean> getLeaders() {
        return leaders;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isApprover() {
        return isApprover;
    }

    public boolean isPublisher() {
        return isPublisher;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public void setApprover(boolean approver) {
        isApprover = approver;
    }

    public void setContents(List<contentsBean> contents) {
        this.contents = contents;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public void setGroups(List<groupsBean> groups) {
        this.groups = groups;
    }

    public void setLeaders(List<leadersBean> leaders) {
        this.leaders = leaders;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPublisher(boolean publisher) {
        isPublisher = publisher;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Assigns the ten arguments and then builds contents afresh; there is no contents parameter,
     * so any contents must be set afterwards with setContents.
     */
    public technologyMuseumEditModel(int activityId, String name, int status, int typeId, String typeName, int groupType,
                                     boolean isPublisher, boolean isApprover, List<groupsBean> groups, List<leadersBean> leaders) {
        this.activityId = activityId;
        this.name = name;
        this.status = status;
        this.typeId = typeId;
        this.typeName = typeName;
        this.groupType = groupType;
        this.isPublisher = isPublisher;
        this.isApprover = isApprover;
        this.groups = groups;
        this.leaders = leaders;
        this.contents = new ArrayList<>();
        // 类型 1 到 6 各预置一条空的首条内容
        for (int i = 1; i<=6; i++){
            List<contentsBean.contentBean> l = new ArrayList<>();
            // The bound a < 1 makes this loop run exactly once, so each type gets a single entry.
            for (int a = 0; a < 1; a++){
                 // cb serves as the enclosing instance that the inner contentBean constructor
                 // requires. The new entry goes into list l, which is attached to the contentsBean
                 // created below, not into cb's own empty list.
                 contentsBean cb = new contentsBean(i,new ArrayList<>());
                 // Each entry starts with isfirst true, type equal to i, an empty title and fresh
                 // empty lists, so no two types share an images or files list.
                 contentsBean.contentBean contentBean = cb.new contentBean(true,i,"",new ArrayList<String>(),new ArrayList<contentsBean.contentBean.filesBeans>());
                l.add(contentBean);
            }
            this.contents.add(new contentsBean(i,l));
        }
    }

    /**
     * A leader shown for the activity. It has only the implicit constructor and, as an inner
     * class, can only be created through a technologyMuseumEditModel instance.
     */
    public class leadersBean {

        private String departmentName;
        private String name;
        private int personId;
        private String portrait;

        public String getDepartmentName() {
            return departmentName;
        }

        public String getName() {
            return name;
        }

        public int getPersonId() {
            return personId;
        }

        public String getPortrait() {
            return portrait;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPersonId(int personId) {
            this.personId = personId;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }
    }

    /**
     * className : string
     * id : 0
     * name : string
     * portrait : string
     * roleId : 0
     */

    public class groupsBean {

        /**
         * A group member with a class name and a role id; roleId is a plain int that reads 0 until
         * set.
         */
        private String className;
        private int id;
        private String name;
        private String portrait;
        private int roleId;

        public String getClassName() {
            return className;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPortrait() {
            return portrait;
        }

        public int getRoleId() {
            return roleId;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        public void setRoleId(int roleId) {
            this.roleId = roleId;
        }
    }

    /**
     * type : 1
     * content : [{"isfirst":true,"type":0,"title":"string","images":["string"],"files":[{"name":"string","url":"string","hash":"string"}]}]
     */


    public class contentsBean {

        /**
         * type matches the 1 to 6 value the full outer constructor assigns; content holds the
         * entries for that type.
         */
        private int type;
        private List<contentBean> content;

        /**
         * Stores the given list by reference; a null list is kept as null.
         */
        public contentsBean(int type, List<contentBean> content) {
            this.type = type;
            this.content = content;
        }
        public List<contentBean> getContent() {
            return content;
        }

        public int getType() {
            return type;
        }

        public void setContent(List<contentBean> content) {
            this.content = content;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * An entry inside one type. As an inner class of contentsBean it must be created as
         * someContentsBean.new contentBean(...).
         */
        public class contentBean {
            /**
             * isfirst : true
             * type : 0
             * title : string
             * images : ["string"]
             * files : [{"name":"string","url":"string","hash":"string"}]
             */

            private boolean isfirst;
            private int type;
            private String title;
            private List<String> images;
            private List<filesBeans> files;

            /**
             * Assigns all five arguments directly, with no null checks or copies.
             */
            public contentBean(boolean isfirst, int type, String title, List<String> images, List<filesBeans> files) {
                this.isfirst = isfirst;
                this.type = type;
                this.title = title;
                this.images = images;
                this.files = files;
            }

            public List<filesBeans> getFiles() {
                return files;
            }

            public List<String> getImages() {
                return images;
            }

            public String getTitle() {
                return title;
            }

            public int getType() {
                return type;
            }

            public boolean isIsfirst() {
                return isfirst;
            }

            public void setFiles(List<filesBeans> files) {
                this.files = files;
            }

            public void setImages(List<String> images) {
                this.images = images;
            }

            public void setIsfirst(boolean isfirst) {
                this.isfirst = isfirst;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(int type) {
                this.type = type;
            }

            /**
             * A file attached to an entry, described by name, url and hash strings. It has only
             * the implicit constructor and needs a contentBean instance to be created.
             */
            public class filesBeans {
                /**
                 * name : string
                 * url : string
                 * hash : string
                 */

                private String hash;
                private String name;
                private String url;

                public String getHash() {
                    return hash;
                }

                public String getName() {
                    return name;
                }

                public String getUrl() {
                    return url;
                }

                public void setHash(String hash) {
                    this.hash = hash;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }
}
