/*
 * Emits the current row count of the region table as one value, which RegionImportSubscriber uses
 * to decide whether to reload the table.
 */
package com.jalrimex.hospital.animal.repository;

import com.orhanobut.logger.Logger;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class RegionCountSource implements ObservableOnSubscribe<Long> {
    final RegionManager regionManager;


    RegionCountSource(RegionManager regionManager) {
        this.regionManager = regionManager;
    }

    /**
     * Emits a single onNext and does not call onComplete, so RegionImportSubscriber.onComplete is
     * not reached through this source.
     */
    @Override
    public void subscribe(ObservableEmitter<Long> emitter) throws Exception {
        long count = regionManager.regionDao.count();
        Logger.d("发射接收器1111:" + count);
        emitter.onNext(count);
    }
}
