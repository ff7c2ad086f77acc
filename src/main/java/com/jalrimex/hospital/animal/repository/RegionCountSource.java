package com.jalrimex.hospital.animal.repository;

import b.b.a.f_2;

import c.a.o;
import c.a.p;

/**
 * Emits the region table's row count once and never signals completion.
 */
class RegionCountSource implements p<Long> {
    final RegionManager regionManager;


    RegionCountSource(RegionManager regionManager) {
        this.regionManager = regionManager;
    }

    @Override
    public void a(o<Long> e) throws Exception {
        long along = regionManager.regionDao.count();
        f_2.a("发射接收器1111:" + along);
        e.onNext(along);
    }
}
