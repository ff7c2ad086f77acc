/*
 * Receives the region row count and, when it differs from the expected total, replaces the region
 * table's contents with the list parsed from the bundled raw JSON resource. This runs on the
 * scheduler the Observable observes on, which RegionManager.initRegionData sets to io. As a result
 * the file read and the bulk insert stay off the main thread. Any exception thrown inside the
 * import is caught and printed.
 */
package com.jalrimex.hospital.animal.repository;

import android.content.Context;

import com.orhanobut.logger.Logger;

import io.reactivex.observers.DisposableObserver;

import com.google.gson.Gson;
import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.data.entity.reponse.RegionGson;

import java.io.IOException;
import java.io.InputStream;

class RegionImportSubscriber extends DisposableObserver<Long> {
    final Context context;
    final RegionManager regionManager;

    RegionImportSubscriber(RegionManager regionManager, Context context) {
        this.regionManager = regionManager;
        this.context = context;
    }

    /**
     * Errors raised by the count source, such as a failing count query, arrive here and are only
     * printed.
     */
    @Override
    public void onError(Throwable t) {
        t.printStackTrace();
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(Long count) {
        Logger.d("这边的aalong" + count);
        // Reimport the bundled region list unless the table already holds the full set
        if (count != 33682) {
            InputStream inputStream = null;
            try {
                // Reads the whole resource into one buffer sized by available(), then decodes it
                // with the platform default charset before Gson maps it onto RegionGson.
                inputStream = context.getResources().openRawResource(R.raw.region);
                byte[] buffer = new byte[inputStream.available()];
                inputStream.read(buffer);
                String json = new String(buffer);
                Gson gson = new Gson();
                RegionGson regionGson = gson.fromJson(json, RegionGson.class);
                int size = regionGson.getRegion().size();
                Logger.d("这边的数据" + size, size);
                // deleteAll runs before insertInTx, so a table holding a partial or stale set is
                // cleared rather than receiving duplicates. If reading or parsing throws, control
                // jumps to the catch before this line and the existing rows are kept.
                regionManager.regionDao.deleteAll();
                regionManager.regionDao.insertInTx(regionGson.getRegion());
                Logger.d("插入到数据" + regionManager.regionDao.count());
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The finally block closes the resource stream whether the import succeeded or
                // threw; an exception from close is ignored.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                    }
                }
            }
        }

    }
}
