/*
 * Loads one vaccination record by the id in its intent and shows it in six text rows. The request
 * runs on the io scheduler and its result comes back on the ui scheduler to VanceDetailObserver,
 * which is given this activity. The subscription is held in this activity's own
 * CompositeDisposable and cleared when the screen is destroyed.
 */
package com.jalrimex.hospital.animal.framework.farm;

import android.os.Bundle;
import android.widget.TextView;

import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.common.RetrofitClient;
import com.jalrimex.hospital.animal.data.entity.VanceDetail;
import com.jalrimex.hospital.animal.framework.BaseActivity;
import com.jalrimex.hospital.animal.scheduler.AppSchedulers;

import io.reactivex.disposables.CompositeDisposable;

/**
 * A vaccination record's detail: extra "id" is the record id (from the booking list for MY_
 * codes and from the unfinished entry list).
 */
public class VanceDetailActivity extends BaseActivity {
    /**
     * Holds the detail request so that onDestroy can cancel it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vance_detail);
        MyApplication.getInstance().addActivity(this);
        setToolbarTitle("接种详情");
        showBackButton();
        // A missing extra gives id 0, and 0 is still sent to the server.
        int recordId = getIntent().getIntExtra("id", 0);
        disposables.add(RetrofitClient.getInstance(this).createVaccineApi()
                .getImmuneInfoByRecordId(recordId, MyApplication.getInstance().getLoginUser().getToken())
                .subscribeOn(AppSchedulers.getInstance().io()).observeOn(AppSchedulers.getInstance().ui())
                .subscribeWith(new VanceDetailObserver(this)));
    }

    /**
     * Writes one record into the six rows. Only the chip is checked for null, and it is shown as
     * empty when missing.
     */
    void show(VanceDetail d) {
        ((TextView) findViewById(R.id.tv_detail_customer)).setText(d.getCusName() + "  " + d.getMobile());
        ((TextView) findViewById(R.id.tv_detail_address)).setText(d.getCommonAddress());
        ((TextView) findViewById(R.id.tv_detail_pet)).setText(d.getPetName() + "  芯片:" + (d.getRfid() == null ? "" : d.getRfid()));
        ((TextView) findViewById(R.id.tv_detail_vaccine)).setText(d.getVaccineTypeName() + "  " + d.getFactoryName()
                + "  批次 " + d.getBatchNumber());
        ((TextView) findViewById(R.id.tv_detail_source)).setText("来源 " + d.getSourceName() + "  计量 " + d.getVaccineDose()
                + "  有效 " + d.getVaccineDuration() + " 个月");
        ((TextView) findViewById(R.id.tv_detail_time)).setText("接种日期 " + d.getVaccineTime());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing disposes the request, so a late response is not delivered to a destroyed
        // screen.
        disposables.clear();
    }
}
