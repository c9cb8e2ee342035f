/*
 * Package-private kinds of license check: one normal, three forced.
 */
package com.caltevan.bsbandlib.sdk;

/** 
 * 验证类型
 */
enum BSLicense$BSLicenseType
{
    LICENSE_TYPE_NORMAL,
    LICENSE_TYPE_FORCE_TONGLIAN,
    LICENSE_TYPE_FORCE_BHSDK,
    LICENSE_TYPE_FORCE_GDSDK,
}
