/*
 * Holds one label and a checked flag for a checkbox list. The text is fixed at construction and
 * only checked can change. The constructor always overrides the field's default of false.
 */
package com.company.lepay.ui.activity.classNotice.model;

public class CheckableItem {

    private boolean checked = false;
    private String  text;

    public CheckableItem(String text, boolean checked) {
        this.checked = checked;
        this.text = text;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean getChecked() {
        return this.checked;
    }

    public String getText() {
        return text;
    }
}
