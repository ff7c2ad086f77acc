/* Stand-in for the MaterialDialogs 0.9 library (not served): which button a callback is for. */
package com.afollestad.materialdialogs;

public enum DialogAction {
    POSITIVE,
    NEUTRAL,
    NEGATIVE
}
