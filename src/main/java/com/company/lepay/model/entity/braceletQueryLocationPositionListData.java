package com.company.lepay.model.entity;

/**
 * One row of the band's day list on the location history page, which shows it with the sport history row's fields.
 */
public class braceletQueryLocationPositionListData extends braceletQuerySportHistoryData {
}
