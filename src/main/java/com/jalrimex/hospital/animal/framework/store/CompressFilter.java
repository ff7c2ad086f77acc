/*
 * Lets Luban compress a path only if it is non-empty and, lower-cased, does not end in .gif;
 * "A.GIF" is skipped.
 */
package com.jalrimex.hospital.animal.framework.store;

import android.text.TextUtils;

class CompressFilter implements top.zibin.luban.CompressionPredicate {

    final AddUselessPresenter presenter;

    CompressFilter(AddUselessPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean apply(String path) {
        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
    }


}
