/*
 * Holds two lists of Contact objects, general and other contacts. Each getter and setter passes
 * the list reference through unchanged, and either list stays null until set.
 */
package com.company.lepay.model.entity;

import java.util.List;

public class TeacherContacts {
    private List<Contact> generalContact;
    private List<Contact> otherContact;

    public List<Contact> getGeneralContact() {
        return generalContact;
    }

    public List<Contact> getOtherContact() {
        return otherContact;
    }

    public void setGeneralContact(List<Contact> generalContact) {
        this.generalContact = generalContact;
    }

    public void setOtherContact(List<Contact> otherContact) {
        this.otherContact = otherContact;
    }
}
