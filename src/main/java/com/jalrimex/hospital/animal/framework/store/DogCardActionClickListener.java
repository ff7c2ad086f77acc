/*
 * Forwards each tap on a bound view to StoreDogCardListFrament.onViewClicked; because it extends
 * ButterKnife's DebouncingOnClickListener, repeat taps in quick succession are dropped before
 * doClick, so the fragment handles one click per burst.
 */
package com.jalrimex.hospital.animal.framework.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DogCardActionClickListener extends DebouncingOnClickListener {
    final StoreDogCardListFrament_ViewBinding binding;
    final StoreDogCardListFrament fragment;

    DogCardActionClickListener(StoreDogCardListFrament_ViewBinding storeDogCardListFrament_ViewBinding, StoreDogCardListFrament storeDogCardListFrament) {
        this.binding = storeDogCardListFrament_ViewBinding;
        this.fragment = storeDogCardListFrament;
    }

    @Override
    public void doClick(View v) {
        // The tapped view is passed on unchanged, so onViewClicked can tell buttons apart by view.
        this.fragment.onViewClicked(v);
    }
}
