/*
 * Groups a list of departments and a list of people, with plain accessors. Each Department is an
 * inner class implementing Serializable and records its id, name, parent id and head count, all as
 * strings. A department's parent is found by matching its pid to another department_id.
 */
package com.company.lepay.model.entity;

import java.io.Serializable;
import java.util.List;

public class ZuzhiRep {
    private List<Department> department;
    private List<Contact> person;
    public List<Department> getDepartment() {
        return department;
    }

    public List<Contact> getPerson() {
        return person;
    }

    public void setDepartment(List<Department> department) {
        this.department = department;
    }

    public void setPerson(List<Contact> person) {
        this.person = person;
    }


    /**
     * A non-static inner class, so creating one with new needs an enclosing ZuzhiRep instance.
     */
    public class Department implements Serializable{
        /**
         * The count is held as a string although it describes a number; parse it before any
         * arithmetic.
         */
        private String count;//	Number	该部门（子部门）总人数
        private String department_id;//	String	部门ID
        private String department_name;//	String	部门名称
        private String pid;//	String	父ID

        public String getCount() {
            return count;
        }

        public String getDepartment_id() {
            return department_id;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public String getPid() {
            return pid;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setDepartment_id(String department_id) {
            this.department_id = department_id;
        }

        public void setDepartment_name(String department_name) {
            this.department_name = department_name;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }
    }


}
