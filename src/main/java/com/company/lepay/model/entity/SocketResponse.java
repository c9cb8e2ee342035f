/*
 * Holds a reply carrying an event name, a message, an int success code and a SocketResult payload.
 * success is an int rather than a boolean and defaults to 0 until set; its values are not
 * interpreted here.
 */
package com.company.lepay.model.entity;

public class SocketResponse {

    private String msg;
    private int success;
    private String event;
    private SocketResult results;


    public String getEvent() {
        return event;
    }

    public String getMsg() {
        return msg;
    }

    public SocketResult getResults() {
        return results;
    }

    public int getSuccess() {
        return success;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResults(SocketResult results) {
        this.results = results;
    }

    public void setSuccess(int success) {
        this.success = success;
    }
}
