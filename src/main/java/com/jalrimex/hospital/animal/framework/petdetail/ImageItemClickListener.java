/*
 * Handles taps on the photo strip: an empty slot opens the camera for more photos, and a filled
 * slot opens the full-screen viewer over every photo present.
 */
package com.jalrimex.hospital.animal.framework.petdetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.jalrimex.hospital.animal.common.ImagePicker;
import com.jalrimex.hospital.animal.framework.image.ImageScanActivity;
import com.jalrimex.hospital.animal.util.StringUtils;

import java.util.ArrayList;

class ImageItemClickListener implements AdapterView.OnItemClickListener {
    final PetDetailFragment fragment;
    ImageItemClickListener(PetDetailFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if(fragment.photoUrls.get(position) == null){
            // Photos can be taken only once rfidCode is set, which FarmNameConfirmListener does on
            // confirm; while the code is empty, a toast is shown and nothing opens.
            if(fragment.rfidCode.equals("")){
                Toast.makeText(fragment.getActivity(), "请先扫描耳标", Toast.LENGTH_LONG).show();
                return;
            }
            // empty slot: take the remaining photos with the camera
            ImagePicker.openCameraForResult(fragment.getActivity(),5 - fragment.photoUrls.size(),418);
        }else{
            Bundle bundle = new Bundle();
            String imageUrl = fragment.photoUrls.get(position);
            // Example: for photoUrls [a, null, b] with b tapped at position 2, items is [a, b] and
            // position is 1; if a URL appears twice, indexOf picks its first copy.
            ArrayList<String> urls = new ArrayList<>();
            for(int i = 0; i < fragment.photoUrls.size(); i++){
                if(!StringUtils.isEmpty(fragment.photoUrls.get(i))){
                    urls.add(fragment.photoUrls.get(i));
                }
            }
            bundle.putStringArrayList("items",urls);
            // The viewer opens at the tapped photo (its place among the photos, without the add slot).
            bundle.putInt("position",urls.indexOf(imageUrl));
            bundle.putInt("isflag",0);
            fragment.startActivity(new Intent(fragment.getActivity(), ImageScanActivity.class).putExtras(bundle));
        }
    }
}
