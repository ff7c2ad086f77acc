package com.jalrimex.hospital.animal.idcard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.framework.BaseActivity;
import com.yunmai.cc.idcard.controler.OcrEngine;
import com.yunmai.cc.idcard.vo.IdCardInfo;

import java.io.File;

/**
 * Reads an ID card with the OCR SDK: the camera preview inside the framing corners, and the
 * shutter. Answers result code 200 with the card (IdCardInfo) in the extra "idcardinfo".
 */
public class CameraActivity extends BaseActivity {
    private OcrEngine engine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_idcard_camera);
        setToolbarTitle("识别身份证");
        showBackButton();
        engine = new OcrEngine();
        ((FrameLayout) findViewById(R.id.camera_preview)).addView(engine.createPreview(this), 0);
        findViewById(R.id.btn_shoot).setOnClickListener(new ShootClickListener(this));
    }

    void shoot(View v) {
        try {
            IdCardInfo info = engine.recognize(new File(getCacheDir(), "idcard"));
            // Callers check for result code 200, not RESULT_OK (-1), and read the card from
            // "idcardinfo".
            setResult(200, new Intent().putExtra("idcardinfo", info));
            finish();
        } catch (Exception e) {
            Toast.makeText(this, "识别失败,请重试", Toast.LENGTH_LONG).show();
        }
    }
}
