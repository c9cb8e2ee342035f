/*
 * Holds two pairs of URL strings, a base URL and a resource URL, each with a separate test
 * variant, plus an int id. Nothing here chooses between the normal and test values; callers read
 * whichever getter they need.
 */
package com.company.lepay.model.entity;

public class ServerIP {
    /**
     * The URLs are stored exactly as given, with no format check or trailing-slash handling.
     */
    private String apiBaseUrl;
    private String apiBaseUrlTest;
    private String apiResourceUrl;
    private String apiResourceUrlTest;
    private int id;

    public String getApiBaseUrl() {
        return apiBaseUrl;
    }

    public String getApiBaseUrlTest() {
        return apiBaseUrlTest;
    }

    public String getApiResourceUrl() {
        return apiResourceUrl;
    }

    public String getApiResourceUrlTest() {
        return apiResourceUrlTest;
    }

    public int getId() {
        return id;
    }

    public void setApiBaseUrl(String apiBaseUrl) {
        this.apiBaseUrl = apiBaseUrl;
    }

    public void setApiBaseUrlTest(String apiBaseUrlTest) {
        this.apiBaseUrlTest = apiBaseUrlTest;
    }

    public void setApiResourceUrl(String apiResourceUrl) {
        this.apiResourceUrl = apiResourceUrl;
    }

    public void setApiResourceUrlTest(String apiResourceUrlTest) {
        this.apiResourceUrlTest = apiResourceUrlTest;
    }

    public void setId(int id) {
        this.id = id;
    }
}
