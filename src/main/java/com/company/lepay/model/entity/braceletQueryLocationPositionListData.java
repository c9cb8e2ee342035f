package com.company.lepay.model.entity;

/**
 * One stop position of the band on a day. The list is handed on whole; nothing reads its fields yet.
 */
public class braceletQueryLocationPositionListData {
}
