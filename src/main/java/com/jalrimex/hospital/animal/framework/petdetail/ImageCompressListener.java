/*
 * Receives each photo that Luban has compressed and moves it into the presenter's compress
 * directory under a name tied to its photo slot. It then hands the new path to the fragment for
 * display.
 */
package com.jalrimex.hospital.animal.framework.petdetail;

import java.io.File;

import top.zibin.luban.OnCompressListener;

class ImageCompressListener implements OnCompressListener {
    final PetDetailPresenter presenter;
    final int requestCode;
    ImageCompressListener(PetDetailPresenter presenter , int requestCode){
        this.presenter = presenter;
        this.requestCode = requestCode;
    }
    @Override
    public void onSuccess(File file) {
        // file name prefix depends on which photo slot was requested
        String prefix = "/vaccine_";
        switch (requestCode){
            case 415:
                prefix = "/together_";
                break;
            case 416:
                prefix = "/front_";
                break;
            case 417:
                prefix = "/left_";
                break;
            default:
                break;
        }
        // The name is the milliseconds followed by a random number from 0 to 999 with no padding,
        // so code 416 at 1234 ms with random 56 gives <dir>/front_123456.jpg.
        String destPath = presenter.getCompressDir(presenter.fragment.getActivity())
                + prefix + System.currentTimeMillis()+((int)(Math.random()*1000)) + ".jpg";
        // The rename comes before display because the fragment is given destPath, not the original
        // file.
        presenter.renameFile(file.getAbsolutePath(), destPath);
        presenter.fragment.showCompressedPhoto(destPath,requestCode);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onError(Throwable throwable) {
        // On failure only the stack trace is printed, so the fragment is not told and no photo is
        // shown.
        throwable.printStackTrace();
    }
}
