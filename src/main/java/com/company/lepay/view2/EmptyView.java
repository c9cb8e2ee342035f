/*
 * Has no methods, so implementing it adds no obligations.
 */
package com.company.lepay.view2;

public interface EmptyView  {
}
