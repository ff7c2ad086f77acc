/*
 * Sends taps on a bound view to StoreDogCardListFrament.onViewClicked. ButterKnife's
 * DebouncingOnClickListener filters rapid repeat taps before doClick runs, so a double tap reaches
 * the fragment only once.
 */
package com.jalrimex.hospital.animal.framework.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DogCardButtonClickListener extends DebouncingOnClickListener {
    final StoreDogCardListFrament_ViewBinding binding;
    final StoreDogCardListFrament fragment;

    DogCardButtonClickListener(StoreDogCardListFrament_ViewBinding storeDogCardListFrament_ViewBinding, StoreDogCardListFrament storeDogCardListFrament) {
        this.binding = storeDogCardListFrament_ViewBinding;
        this.fragment = storeDogCardListFrament;
    }

    @Override
    public void doClick(View v) {
        // The view goes through as given, so one fragment method can serve several buttons.
        this.fragment.onViewClicked(v);
    }
}
