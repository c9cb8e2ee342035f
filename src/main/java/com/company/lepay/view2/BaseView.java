/*
 * Declares no methods, so implementing it requires nothing.
 */
package com.company.lepay.view2;

public interface BaseView {
}
