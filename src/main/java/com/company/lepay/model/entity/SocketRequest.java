/*
 * Pairs an event name with a SocketResult payload; the two-argument constructor sets both at once,
 * while the empty one leaves both null for the setters to fill.
 */
package com.company.lepay.model.entity;

public class SocketRequest {

    private String event;
    private SocketResult results;

    public SocketRequest() {
    }

    public SocketRequest(String event, SocketResult results) {
        this.event = event;
        this.results = results;
    }

    public String getEvent() {
        return event;
    }

    public SocketResult getResults() {
        return results;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setResults(SocketResult results) {
        this.results = results;
    }


}
