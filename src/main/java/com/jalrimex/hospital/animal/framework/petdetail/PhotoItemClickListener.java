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
    PhotoItemClickListener(PetDetailFragment f) {
        this.fragment = f;
    }
    @Override
    public   void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Paths are copied in list order, so the clicked index i still points at the same photo. A
        // null photoList sends an empty list with the clicked position unchanged.
        ArrayList<String> mlist = new ArrayList<>();
        if (fragment.photoList != null) {
            for (int m = 0; m < fragment.photoList.size(); m++) {
                mlist.add (fragment.photoList.get(m).getPhotoPath());
            }
        }
        Bundle b = new Bundle();
        b.putStringArrayList("items",mlist);
        b.putInt("position",i);
        // Fixed flag read by ImageScanActivity; its meaning is decided there, not here.
        b.putInt("isflag",1);
        fragment.startActivity(new Intent(fragment.getActivity(), ImageScanActivity.class).putExtras(b));
    }
}
