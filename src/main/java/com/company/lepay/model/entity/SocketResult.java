/*
 * Filled through setters; the class declares no getters for content or userId.
 */
package com.company.lepay.model.entity;

/**
 * Payload of a payment socket message.
 */
public class SocketResult {
    private String content;
    private int userId;

    public void setContent(String content) {
        this.content = content;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
