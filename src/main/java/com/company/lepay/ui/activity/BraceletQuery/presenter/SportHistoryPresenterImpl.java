package com.company.lepay.ui.activity.BraceletQuery.presenter;

/**
 * The sport history screen's presenter: the paged history load of SportPresenterImpl.
 */
public class SportHistoryPresenterImpl extends SportPresenterImpl {
}
