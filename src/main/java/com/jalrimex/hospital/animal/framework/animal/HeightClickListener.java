/*
 * Debounced click handler that the view binding sets on the tv_again row. It forwards the view to
 * AddPetFragment.onClick, which opens the height dialog.
 */
package com.jalrimex.hospital.animal.framework.animal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HeightClickListener extends DebouncingOnClickListener {
    final AddPetFragment_ViewBinding binding;
    final AddPetFragment fragment;

    HeightClickListener(AddPetFragment_ViewBinding binding, AddPetFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
