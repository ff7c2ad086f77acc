package com.jalrimex.hospital.animal.framework.animal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced relay of a row click to AddPetFragment.onClick, which opens that row's picker
 * (the age row).
 */
class AgeClickListener extends DebouncingOnClickListener {
    final AddPetFragment_ViewBinding binding;
    final AddPetFragment fragment;

    AgeClickListener(AddPetFragment_ViewBinding binding, AddPetFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Passes the view on, so onClick can pick the right picker from the row that was tapped.
        fragment.onClick(view);
    }
}
