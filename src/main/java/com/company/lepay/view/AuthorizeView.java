/*
 * Authorization view contract that receives an Authorize result, an error message string, an error
 * state, a call ending authorizing, and separate authorized and unauthorized outcomes.
 */
package com.company.lepay.view;

import com.company.lepay.base.BaseView2;
import com.company.lepay.model.entity.Authorize;

/**
 * 认证View
 */

public interface AuthorizeView extends BaseView2{
    void showAuthorize(Authorize authorize);
    void hideAuthorizing();
    void showAuthorizeMessage(String errmsg);
    void showAuthorizeError();
    void onAuthorized();
    void onUnauthorized();
}
