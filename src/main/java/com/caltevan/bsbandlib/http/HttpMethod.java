/*
 * Lists two HTTP request methods, GET and POST.
 */
package com.caltevan.bsbandlib.http;

public enum HttpMethod {

    GET,
    POST,
}
