/*
 * Opens PetDetailActivity for the tapped pet. It takes the entry at the same position in the
 * fragment's pets list and passes that pet's id under the "id" extra.
 */
package com.jalrimex.hospital.animal.framework.dogcard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.jalrimex.hospital.animal.common.PetInfoHolder;
import com.jalrimex.hospital.animal.data.entity.PetInfo;
import com.jalrimex.hospital.animal.framework.petdetail.PetDetailActivity;

class DogCardPetItemClickListener implements AdapterView.OnItemClickListener {
    final DogCardCustomerDetailFragment fragment;

    DogCardPetItemClickListener(DogCardCustomerDetailFragment target) {
        fragment = target;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Here the position maps one-to-one onto fragment.pets, while the photo list shifts its
        // index by one.
        PetInfo info = fragment.pets.get(position);
        PetInfoHolder holder = new PetInfoHolder();
        holder.setPetInfo(info);
        Bundle bundle = new Bundle();
        bundle.putInt("id", info.getId());
        fragment.startActivity(new Intent(fragment.getActivity(), PetDetailActivity.class).putExtras(bundle));
    }
}
