/*
 * Ends the first compression pass of compressIdPhoto. It deletes the source image, unless Luban
 * returned that same file, and passes the result to compressPhoto for a second pass that records
 * and uploads it.
 */
package com.jalrimex.hospital.animal.framework.customerdetail;

import java.io.File;

import top.zibin.luban.OnCompressListener;

class CompressDeleteListener implements OnCompressListener
{
    final CustomerDetailPresenter presenter;
    final String sourcePath;
    CompressDeleteListener(CustomerDetailPresenter presenter, String sourcePath) {
        this.presenter=presenter;
        this.sourcePath=sourcePath;
    }
    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(File file) {
        //删除原图 (unless it is the result: a small photo comes back as it is)
        File file1=new File(sourcePath);
        if(file1.exists() && !file1.equals(file))
        file1.delete();
        //再次开始压缩
        presenter.compressPhoto(file.getAbsolutePath());
    }

    @Override
    public void onError(Throwable e) {
        // On failure the chain stops here and no photo is recorded.
        e.printStackTrace();
    }
}
