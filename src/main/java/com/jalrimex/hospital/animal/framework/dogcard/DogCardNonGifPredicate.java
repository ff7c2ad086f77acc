/*
 * Luban compression filter used by compressPhoto. It rejects empty paths and any path ending in
 * ".gif" in any letter case, so "b.Gif" is not compressed.
 */
package com.jalrimex.hospital.animal.framework.dogcard;

import android.text.TextUtils;

import top.zibin.luban.CompressionPredicate;

class DogCardNonGifPredicate implements CompressionPredicate {
    final DogCardCustomerDetailPresenter presenter;

    DogCardNonGifPredicate(DogCardCustomerDetailPresenter dogCardCustomerDetailPresenter) {
        this.presenter = dogCardCustomerDetailPresenter;
    }

    public boolean apply(String s) {
        return !(TextUtils.isEmpty(s) || s.toLowerCase().endsWith(".gif"));
    }
}
