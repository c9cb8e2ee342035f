/*
 * Bundles two lists from one response, class names as ClassName items and subjects as Subject
 * items; either list is null until its setter runs.
 */
package com.company.lepay.model.entity;

import java.util.List;

public class EditHomeworkRep {
    private List<ClassName> className;
    private List<Subject> subject;

    public List<ClassName> getClassName() {
        return className;
    }

    public List<Subject> getSubject() {
        return subject;
    }

    public void setClassName(List<ClassName> className) {
        this.className = className;
    }

    public void setSubject(List<Subject> subject) {
        this.subject = subject;
    }
}
