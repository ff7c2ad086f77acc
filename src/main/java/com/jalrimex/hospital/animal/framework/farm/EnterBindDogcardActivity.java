/*
 * Handles the scan result for binding a dog card. The scan button's listener is given this
 * activity, and the scanned text comes back in onActivityResult. That method shows the text and
 * sends it with the pet id and the login user's token. DogcardBindObserver handles the reply.
 */
package com.jalrimex.hospital.animal.framework.farm;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.common.RetrofitClient;
import com.jalrimex.hospital.animal.framework.BaseActivity;
import com.jalrimex.hospital.animal.scheduler.AppSchedulers;
import com.jalrimex.hospital.animal.util.StringUtils;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Binds a dog card to a pet just registered: extras "title" and "petId". The card is scanned
 * (request 400) and bound through api/updatePetInfoById; on success the screen closes.
 */
public class EnterBindDogcardActivity extends BaseActivity {
    private final CompositeDisposable disposables = new CompositeDisposable();
    private int petId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_bind_dogcard);
        MyApplication.getInstance().addActivity(this);
        setToolbarTitle(getIntent().getStringExtra("title"));
        showBackButton();
        // Defaults to 0 when the extra is absent, and that value is then sent as is.
        petId = getIntent().getIntExtra("petId", 0);
        findViewById(R.id.btn_scan_dogcard).setOnClickListener(new DogcardScanClickListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from other requests, and scans that were cancelled, are ignored.
        if (requestCode != 400 || resultCode != RESULT_OK) {
            return;
        }
        // A missing result Intent counts as an empty code and gets the mismatch toast.
        String code = data == null ? null : data.getStringExtra("codedContent");
        if (StringUtils.isEmpty(code)) {
            Toast.makeText(this, "二维码不匹配", Toast.LENGTH_LONG).show();
            return;
        }
        ((TextView) findViewById(R.id.tv_dogcard_code)).setText(code);
        // The request runs on the io scheduler and its reply is delivered on the UI scheduler,
        // where the observer may touch views.
        disposables.add(RetrofitClient.getInstance(this).createVaccineApi()
                .updatePetInfoById(petId, code, MyApplication.getInstance().getLoginUser().getToken())
                .subscribeOn(AppSchedulers.getInstance().io()).observeOn(AppSchedulers.getInstance().ui())
                .subscribeWith(new DogcardBindObserver(this)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing disposes any bind request still running, so its observer does not reach a
        // destroyed activity.
        disposables.clear();
    }
}
