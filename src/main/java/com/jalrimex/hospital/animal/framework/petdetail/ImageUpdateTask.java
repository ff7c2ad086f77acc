/*
 * Stores a finished photo's path in the fragment field chosen by its request code and shows the
 * photo there. As a Runnable, it can be posted to the thread that updates the views.
 */
package com.jalrimex.hospital.animal.framework.petdetail;

import com.squareup.picasso.Picasso;

import java.io.File;

/**
 * Puts a compressed photo where its request code says: one of the three fixed slots (415/416/417)
 * or the vaccine-book list.
 */
class ImageUpdateTask implements Runnable {
    final PetDetailFragment fragment;
    final int code;
    final String path;

    ImageUpdateTask(PetDetailFragment fragment, int code, String path) {
        this.fragment = fragment;
        this.code = code;
        this.path = path;
    }

    @Override
    public void run() {
        // Any code other than 415, 416 or 417 falls to default, including 418, which the activity
        // also accepts.
        switch (code) {
            case 415:
                fragment.togetherPhotoUrl = path;
                // The path is a local file, loaded straight into that slot's ImageView.
                Picasso.get().load(new File(path)).into(fragment.imageTogether);
                break;
            case 416:
                fragment.frontPhotoUrl = path;
                Picasso.get().load(new File(path)).into(fragment.imageFront);
                break;
            case 417:
                fragment.leftPhotoUrl = path;
                Picasso.get().load(new File(path)).into(fragment.imageLeft);
                break;
            default:
                // Each default call grows photoUrls by one. The whole list is then handed back to
                // the adapter and redrawn.
                fragment.photoUrls.add(path);
                fragment.packAdapter.setItems(fragment.photoUrls);
                fragment.packAdapter.notifyDataSetChanged();
                break;
        }
    }
}
