/*
 * Serializable bean holding a class name with an id, a count and a type name, all strings.
 */
package com.company.lepay.model.entity;

import java.io.Serializable;

public class ClassName implements Serializable{

    private String className;
    private String class_id;
    /**
     * count is a string, so numeric use needs parsing by the caller.
     */
    private String count;
    private String typeName;

    /**
     * Sets only className, leaving class_id, count and typeName null.
     */
    public ClassName(String _className){
        className = _className;
    }

    /**
     * Leaves every field null until its setter is called.
     */
    public ClassName(){

    }

    public String getClassName() {
        return className;
    }

    public String getClass_id() {
        return class_id;
    }

    public String getCount() {
        return count;
    }

    public String getTypeName() {
        return typeName;
    }


    public void setClassName(String className) {
        this.className = className;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

}
