/*
 * Parent contact list response holding a list of `Contact` and a list of class groups. Only the
 * nested `ClassGroup` implements `Serializable`; the outer class does not.
 */
package com.company.lepay.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 【家长通讯录】
 */

public class ParentContactRep {

    /**
     * Stays null when the source omits it, so readers check for null first.
     */
    private List<Contact> generalContact;
    private List<ClassGroup> classGroup;

    public List<ClassGroup> getClassGroup() {
        return classGroup;
    }

    public List<Contact> getGeneralContact() {
        return generalContact;
    }

    public void setClassGroup(List<ClassGroup> classGroup) {
        this.classGroup = classGroup;
    }

    public void setGeneralContact(List<Contact> generalContact) {
        this.generalContact = generalContact;
    }

    /**
     * Static nested and `Serializable`, so an instance can be created and serialized without any
     * outer `ParentContactRep` object.
     */
    public static class ClassGroup implements Serializable{
        /**
         * 班级id
         */
        private int classId;
        /**
         * 班级名称
         */
        private String classesName;
        /**
         * Stored as a plain int count; nothing here computes it.
         */
        private int parentCount;
        private String typeName;

        public int getClassId() {
            return classId;
        }

        public String getClassesName() {
            return classesName;
        }

        public int getParentCount() {
            return parentCount;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setClassId(int classId) {
            this.classId = classId;
        }

        public void setClassesName(String classesName) {
            this.classesName = classesName;
        }

        public void setParentCount(int parentCount) {
            this.parentCount = parentCount;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }
}
