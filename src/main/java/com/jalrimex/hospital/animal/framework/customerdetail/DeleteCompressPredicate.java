/*
 * Filter for the first pass of compressIdPhoto: empty paths and paths ending in .gif, in any
 * letter case, return false, e.g. PHOTO.GIF is not compressed.
 */
package com.jalrimex.hospital.animal.framework.customerdetail;

import android.text.TextUtils;

import top.zibin.luban.CompressionPredicate;

class DeleteCompressPredicate implements CompressionPredicate
{
    final CustomerDetailPresenter presenter;
    DeleteCompressPredicate(CustomerDetailPresenter presenter) {
        this.presenter=presenter;
    }

    @Override
    public boolean apply(String path) {
        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
    }
}
