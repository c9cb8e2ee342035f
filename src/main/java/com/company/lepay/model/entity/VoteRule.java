/*
 * Holds the read-only description text of the vote rules.
 */
package com.company.lepay.model.entity;

public class VoteRule {
    private String description;

    public String getDescription() {
        return description;
    }
}
