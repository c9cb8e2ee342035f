package com.caltevan.bsbandlib.http.verb;

/**
 * Has the same two values as HttpMethod, but is a separate type.
 */
public enum HttpVerb {

    /**
     * Http GET
     */
    GET,

    /**
     * Http POST
     */
    POST,
}
