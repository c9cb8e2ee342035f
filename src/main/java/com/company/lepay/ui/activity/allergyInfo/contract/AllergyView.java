/*
 * Callbacks the allergen presenter uses to hand fetch results and save outcomes to the screen.
 */
package com.company.lepay.ui.activity.allergyInfo.contract;

import com.company.lepay.base.BaseView2;

/**
 * 过敏源视图
 */

public interface AllergyView extends BaseView2 {
    void showAllergens(Object allergens);

    void showSaveSuccess();

    void showSaveError();

    void showFetchError();
}
