/*
 * Stand-in for the RxPermissions library (not served for androidx): one permission's answer.
 */
package com.tbruyelle.rxpermissions2;

/** A permission and whether it was granted, or, if not, whether asking again may explain it. */
public class Permission {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
