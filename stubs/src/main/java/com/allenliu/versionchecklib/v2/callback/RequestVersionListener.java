/*
 * Stand-in for the version checker library (not served in a usable build): the caller's answer
 * to the version request.
 */
package com.allenliu.versionchecklib.v2.callback;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;

/** Reads the server's answer; a returned UIData is shown as the update dialog, null shows none. */
public interface RequestVersionListener {
    UIData onRequestVersionSuccess(DownloadBuilder downloadBuilder, String result);

    void onRequestVersionFailure(String message);
}
