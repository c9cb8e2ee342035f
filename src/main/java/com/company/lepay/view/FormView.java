package com.company.lepay.view;

import com.company.lepay.base.BaseView2;

/**
 * Plain类型业务接口，可以用于Submit或者execute后直接显示在控件上面
 */

public interface FormView extends BaseView2 {
}
