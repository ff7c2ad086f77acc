/*
 * Stand-in for the version checker library (not served in a usable build): request parameters.
 */
package com.allenliu.versionchecklib.core.http;

import java.util.LinkedHashMap;

/** Parameters sent with the version request. */
public class HttpParams extends LinkedHashMap<String, Object> {
}
