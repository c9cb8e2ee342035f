/*
 * Unlike the other View interfaces here, it extends no base type; it takes an int charge state
 * with a Student, and paged ChargeDetail lists.
 */
package com.company.lepay.view;

import com.company.lepay.model.entity.ChargeDetail;
import com.company.lepay.model.entity.Student;

import java.util.List;

/**
 * 学生充值信息View
 */

public interface StudentChargeView {
    void showStudentCharge(int chargeState, Student student);
    void showChargeDetails(int pageAmount, int currentPage, List<ChargeDetail> details);
}
