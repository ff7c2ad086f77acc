/*
 * Scrolls the region list to the first entry whose pinyin begins with the letter touched on the
 * side bar.
 */
package com.jalrimex.hospital.animal.framework.search;

import com.xp.wavesidebar.WaveSideBar;

class LetterTouchListener implements WaveSideBar.OnTouchLetterChangeListener {

    final SearchFragment fragment;

    LetterTouchListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLetterChange(String letter) {
        int position = fragment.adapter.getPositionForLetter(letter.charAt(0));
        // A letter that matches no region gives -1 and leaves the list where it is; offset 0 puts
        // the match at the top.
        if (position != -1) {
            fragment.layoutManager.scrollToPositionWithOffset(position, 0);
        }
    }
}
