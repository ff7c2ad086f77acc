/*
 * Filter for the batch in compressPhotos: it returns false for empty paths and for .gif paths in
 * any letter case, so those are not compressed.
 */
package com.jalrimex.hospital.animal.framework.customerdetail;

import android.text.TextUtils;

import top.zibin.luban.CompressionPredicate;

class ListCompressPredicate implements CompressionPredicate
{
    final CustomerDetailPresenter presenter;
    ListCompressPredicate(CustomerDetailPresenter presenter) {
        this.presenter=presenter;
    }

    @Override
    public boolean apply(String path) {
        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");

    }
}
