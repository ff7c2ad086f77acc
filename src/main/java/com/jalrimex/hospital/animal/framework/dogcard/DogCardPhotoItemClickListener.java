/*
 * Opens NetLocalImageScanActivity over the detail fragment's photos, passing the whole list as a
 * Serializable extra along with the tapped position.
 */
package com.jalrimex.hospital.animal.framework.dogcard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.jalrimex.hospital.animal.framework.image.NetLocalImageScanActivity;

class DogCardPhotoItemClickListener implements AdapterView.OnItemClickListener {
     final DogCardCustomerDetailFragment fragment;

    DogCardPhotoItemClickListener(DogCardCustomerDetailFragment target) {
        fragment = target;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("items", fragment.photos);
        // The index passed on is the adapter position minus one, so position 1 opens the first
        // photo and position 0 gives -1.
        bundle.putInt("position", position - 1);
        fragment.startActivity(new Intent(fragment.getActivity(), NetLocalImageScanActivity.class).putExtras(bundle));
    }
}
