/*
 * Groups the two contact lists from one response: a teacher list of Contact and a student list of
 * the nested Student type, each reached through plain getters and setters.
 */
package com.company.lepay.model.entity;

import java.util.List;

public class ContactRep {
    private List<Contact> teacher;
    private List<Student> student;

    public List<Student> getStudent() {
        return student;
    }

    public List<Contact> getTeacher() {
        return teacher;
    }

    public void setStudent(List<Student> student) {
        this.student = student;
    }

    public void setTeacher(List<Contact> teacher) {
        this.teacher = teacher;
    }

    /**
     * Student is an inner, non-static class, so code that creates one directly needs an enclosing
     * ContactRep instance. Its four fields are all strings and are null until set.
     */
    public class Student {
        private String name;
        private String portrait;
        private String show;
        private String rUserId;

        public String getName() {
            return name;
        }

        public String getPortrait() {
            return portrait;
        }

        public String getRUserId() {
            return rUserId;
        }

        public String getShow() {
            return show;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        public void setRUserId(String rUserId) {
            this.rUserId = rUserId;
        }

        public void setShow(String show) {
            this.show = show;
        }
    }
}
