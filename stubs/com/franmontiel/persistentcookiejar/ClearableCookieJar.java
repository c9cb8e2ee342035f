// Stand-in for PersistentCookieJar (not served by the registry): only the members this app calls.
package com.franmontiel.persistentcookiejar;

import okhttp3.CookieJar;

/**
 * The library's ClearableCookieJar also declares clearSession and clear; this stub declares
 * nothing beyond CookieJar.
 */
public interface ClearableCookieJar extends CookieJar {
}
