/*
 * Wraps a message string with an optional change flag, an arbitrary payload object and a count.
 * The four constructors each set a different subset of these.
 */
package com.company.lepay.model.entity;

public class EventBusMsg {
    private String msg;
    /**
     * Stays false unless setChange or a constructor that takes isChange sets it. Likewise count
     * stays 0 and mobject stays null when they are not given.
     */
    private boolean isChange=false;
    /**
     * Typed as Object, so receivers must cast it to whatever type the sender stored.
     */
    private Object mobject;
    private int count;

    public EventBusMsg(String msg){
        this.msg=msg;
    }


    public int getCount() {
        return count;
    }

    public Object getMobject() {
        return mobject;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isChange() {
        return isChange;
    }

    public void setChange(boolean change) {
        isChange = change;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMobject(Object mobject) {
        this.mobject = mobject;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public EventBusMsg(String msg, Object mobject) {
        this.msg = msg;
        this.mobject = mobject;
    }

    public EventBusMsg(String msg, boolean isChange) {
        this.msg = msg;
        this.isChange = isChange;
    }

    public EventBusMsg(String msg, boolean isChange, int count) {
        this.msg = msg;
        this.isChange = isChange;
        this.count = count;
    }
}
