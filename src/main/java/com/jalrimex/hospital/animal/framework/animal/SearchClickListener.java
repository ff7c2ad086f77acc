/*
 * Debounced handler bound to the lin_animaltype row. It forwards the click to
 * AddPetFragment.onClick, which starts AnimalSearchActivity with request code 103 to get the type.
 */
package com.jalrimex.hospital.animal.framework.animal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickListener extends DebouncingOnClickListener {
    final AddPetFragment_ViewBinding binding;
    final AddPetFragment fragment;

    SearchClickListener(AddPetFragment_ViewBinding binding, AddPetFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
