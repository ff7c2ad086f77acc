/*
 * Filter for the pass in compressPhoto: empty paths and paths ending in .gif in any letter case
 * return false, so Luban does not compress them.
 */
package com.jalrimex.hospital.animal.framework.customerdetail;

import android.text.TextUtils;

import top.zibin.luban.CompressionPredicate;

class PhotoCompressPredicate implements CompressionPredicate
{
    final CustomerDetailPresenter presenter;
    PhotoCompressPredicate(CustomerDetailPresenter presenter) {
        this.presenter=presenter;
    }

    @Override
    public boolean apply(String path) {
        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
    }
}
