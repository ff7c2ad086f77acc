/*
 * Tells Luban which paths to compress: empty paths and files ending in .gif in any letter case are
 * skipped, so "A.GIF" yields false.
 */
package com.jalrimex.hospital.animal.framework.petdetail;

import android.text.TextUtils;

import top.zibin.luban.CompressionPredicate;

/**
 * Only the input path is checked; the presenter this predicate holds plays no part in the
 * decision.
 */
class NonGifPredicate implements CompressionPredicate {
    final PetDetailPresenter presenter;
    NonGifPredicate(PetDetailPresenter presenter){
        this.presenter = presenter;
    }
    @Override
    public boolean apply(String input) {
        return !TextUtils.isEmpty(input) && !input.toLowerCase().endsWith(".gif");
    }
}
