/*
 * Stand-in for the version checker library (not served in a usable build): request methods.
 */
package com.allenliu.versionchecklib.core.http;

/** How the version request is sent: parameters in the query (GET) or as a form (POST). */
public enum HttpRequestMethod {
    /**
     * The library also has POSTJSON; this stub has only GET and POST.
     */
    GET, POST
}
