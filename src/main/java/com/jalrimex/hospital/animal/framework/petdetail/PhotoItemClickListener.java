package com.jalrimex.hospital.animal.framework.petdetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.jalrimex.hospital.animal.framework.image.ImageScanActivity;

import java.util.ArrayList;

/**
 * 查看大图
 */
 class PhotoItemClickListener implements AdapterView.OnItemClickListener {
    final   PetDetailFragment fragment;
    PhotoItemClickListener(PetDetailFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public   void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Paths are copied in list order, so the clicked position still points at the same photo. A
        // null photoList sends an empty list with the clicked position unchanged.
        ArrayList<String> paths = new ArrayList<>();
        if (fragment.photoList != null) {
            for (int index = 0; index < fragment.photoList.size(); index++) {
                paths.add (fragment.photoList.get(index).getPhotoPath());
            }
        }
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("items",paths);
        bundle.putInt("position",position);
        // Fixed flag read by ImageScanActivity; its meaning is decided there, not here.
        bundle.putInt("isflag",1);
        fragment.startActivity(new Intent(fragment.getActivity(), ImageScanActivity.class).putExtras(bundle));
    }
}
