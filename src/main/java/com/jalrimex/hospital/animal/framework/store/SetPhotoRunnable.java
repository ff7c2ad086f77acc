/*
 * Records a photo path on the fragment, then has Picasso load that file into fragment.image, so
 * the shown picture matches the stored path.
 */
package com.jalrimex.hospital.animal.framework.store;

import java.io.File;

class SetPhotoRunnable implements Runnable {

    final String photoPath;
    final StoreAddUseLessFragment fragment;

    SetPhotoRunnable(StoreAddUseLessFragment fragment, String photoPath) {
        this.fragment = fragment;
        this.photoPath = photoPath;
    }

    @Override
    public void run() {
        fragment.photoPath = photoPath;
        com.squareup.picasso.Picasso.get().load(new File(fragment.photoPath)).into(fragment.image);
    }

}
