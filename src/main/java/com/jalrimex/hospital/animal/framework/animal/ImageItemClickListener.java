/*
 * Handles taps in the photo strip. Position 0 is the add tile and starts the camera through
 * takePhoto. Any other position opens ImageScanActivity with the whole path list under items and
 * the index shifted back by one, so tapping position 2 shows index 1, the second photo.
 */
package com.jalrimex.hospital.animal.framework.animal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.jalrimex.hospital.animal.framework.image.ImageScanActivity;

class ImageItemClickListener implements AdapterView.OnItemClickListener {
    final AddPetFragment fragment;

    ImageItemClickListener(AddPetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if(position==0){
           fragment.takePhoto();
        }else{
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("items",   fragment.imagePaths);
            bundle.putInt("position", position-1);
            fragment.startActivity(new Intent(fragment.getActivity(), ImageScanActivity.class).putExtras(bundle));
        }
    }
}
