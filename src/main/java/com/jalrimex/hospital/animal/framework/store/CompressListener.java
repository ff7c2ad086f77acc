/*
 * Receives Luban's per-file results for one compressPhotos call: each success hands the compressed
 * file's absolute path and the position captured at that call to the fragment, while failures are
 * only printed.
 */
package com.jalrimex.hospital.animal.framework.store;

import java.io.File;

class CompressListener implements top.zibin.luban.OnCompressListener {

    final AddUselessPresenter presenter;
    final int position;

    CompressListener(AddUselessPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(File file) {
        presenter.view.onPhotoCompressed(file.getAbsolutePath(), position);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }
}
