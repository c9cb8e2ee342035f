package com.company.lepay.mvp.contract;

import com.company.lepay.base.BaseView;
import com.company.lepay.view.StyleView;

/**
 * Presenter side of the style list and detail screens, tied to StyleView.
 */
public interface StyleContract extends BaseView<StyleView> {
}
