/*
 * Sends every edit in the search box to the fragment's presenter as a pinyin query, which then
 * refreshes the region list.
 */
package com.jalrimex.hospital.animal.framework.search;

import android.text.Editable;
import android.text.TextWatcher;

class FilterTextWatcher implements TextWatcher {

    final SearchFragment fragment;

    FilterTextWatcher(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String pinyin = s.toString();
        // Text that is empty after an edit is still a non-null string, so the presenter updates
        // the list in place instead of rebuilding it.
        fragment.presenter.filterRegions(pinyin);
    }
}
