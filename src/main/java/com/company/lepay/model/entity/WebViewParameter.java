/*
 * Carries a page title, a URL and a show-title flag, with plain accessors.
 */
package com.company.lepay.model.entity;

public class WebViewParameter {
    private String strTitle;
    private String strUrl;
    /**
     * False until setShowTitle is called.
     */
    private boolean isShowTitle;

    public String getStrTitle() {
        return strTitle;
    }

    public void setStrTitle(String strTitle) {
        this.strTitle = strTitle;
    }

    public String getStrUrl() {
        return strUrl;
    }

    public void setStrUrl(String strUrl) {
        this.strUrl = strUrl;
    }

    public boolean isShowTitle() {
        return isShowTitle;
    }

    public void setShowTitle(boolean showTitle) {
        isShowTitle = showTitle;
    }
}
