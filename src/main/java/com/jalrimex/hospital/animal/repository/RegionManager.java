/*
 * Shared access to the region table, created on the first getInstance call and used both to seed
 * the table and to look regions up. initRegionData connects RegionCountSource to
 * RegionImportSubscriber: the count is taken on the schedulers' main thread and then delivered on
 * the io scheduler. There the subscriber reloads the table from the bundled resource when needed.
 * regionDao is package-visible so that both helper classes can reach it. The list and search
 * queries keep only rows whose Region_type equals regionType.
 */
package com.jalrimex.hospital.animal.repository;

import android.content.Context;

import com.orhanobut.logger.Logger;

import io.reactivex.Observable;

import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.data.entity.Region;
import com.jalrimex.hospital.animal.data.entity.RegionDao;
import com.jalrimex.hospital.animal.scheduler.AppSchedulers;

import java.util.List;

public class RegionManager {
    private static RegionManager instance;
    AppSchedulers schedulers;

    RegionDao regionDao;
    public final int regionType = 6;

    private RegionManager() {
        regionDao = MyApplication.getInstance().getDaoSession().getRegionDao();
        schedulers = AppSchedulers.getInstance();
    }


    public static RegionManager getInstance() {
        if (instance == null) {
            instance = new RegionManager();
        }
        return instance;
    }


    /**
     * py is wrapped in % on both sides for a substring LIKE; for example, "bj" matches any Py
     * value that contains "bj" anywhere.
     */
    public List<Region> searchRegionsByPinyin(String py) {
        return regionDao.queryBuilder().
                where(RegionDao.Properties.Py.like("%" + py + "%"),
                        RegionDao.Properties.Region_type.eq(regionType))
                .orderAsc(RegionDao.Properties.Py)
                .list();
    }


    /**
     * Returns at once because the import runs asynchronously. Queries made right after this call
     * may still see the old table contents.
     */
    public void initRegionData(final Context context) {
        Logger.d("发射接收器:" + regionDao.count());
        Observable.create(new RegionCountSource(this))
                .subscribeOn(schedulers.mainThread())
                .observeOn(schedulers.io())
                .subscribe(new RegionImportSubscriber(this, context));
    }



    /**
     * Results are sorted ascending by Py, the same order searchRegionsByPinyin uses.
     */
    public List<Region> listTopRegions(String city){
        return regionDao.
                queryBuilder().
                where(RegionDao.Properties.Region_type.eq(regionType)).
                orderAsc(RegionDao.Properties.Py)
                .list();
    }


    /**
     * Finds the row whose Region_id equals this region's parent_id. Returns null when no such row
     * is stored.
     */
    public Region findParentRegion(Region region){
        return regionDao.
                queryBuilder().
                where(RegionDao.Properties.Region_id.eq(region.getParent_id()))
                .unique();
    }
}
