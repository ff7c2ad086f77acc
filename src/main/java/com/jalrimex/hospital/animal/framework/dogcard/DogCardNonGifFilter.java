/*
 * Luban compression filter used by compressImage. It accepts a path only when the path is
 * non-empty and does not end in ".gif", ignoring case, so "a.GIF" is skipped.
 */
package com.jalrimex.hospital.animal.framework.dogcard;

import android.text.TextUtils;

import top.zibin.luban.CompressionPredicate;

class DogCardNonGifFilter implements CompressionPredicate {
    final DogCardCustomerDetailPresenter presenter;

    DogCardNonGifFilter(DogCardCustomerDetailPresenter dogCardCustomerDetailPresenter) {
        this.presenter = dogCardCustomerDetailPresenter;
    }

    public boolean apply(String s) {
        return !(TextUtils.isEmpty(s) || s.toLowerCase().endsWith(".gif"));
    }
}
