/*
 * Activity shown as a confirmation dialog whose title, content and button labels come from the
 * extras of the intent that started it. It always answers through a result code: 503 for confirm
 * and 502 for cancel. The close icon returns whichever of the two the isSure extra picks.
 * getExtras() is used directly, so callers must start it with extras attached. A missing title or
 * content is passed through StringUtils.nullToEmpty before display.
 */
package com.jalrimex.hospital.animal.framework;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.util.StringUtils;

public class MyNoteDialog extends AppCompatActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.image_er_code)
    ImageView imageErCode;
    @BindView(R.id.image_close)
    ImageView imageClose;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_sure)
    Button btnSure;
    @BindView(R.id.lin_btn_cancelandsure)
    LinearLayout linBtnCancelandsure;
    /**
     * Picks the close icon's result: true reports 503 like confirm, false reports 502 like cancel.
     * It is read from the isSure extra, and a missing key gives false.
     */
    boolean isSure = false;

    /**
     * Makes the close icon and the button row visible; onCreate calls it each time the dialog is
     * created.
     */
    private void showButtons() {
        imageClose.setVisibility(View.VISIBLE);
        linBtnCancelandsure.setVisibility(View.VISIBLE);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_note_dialog);
        ButterKnife.bind(this);
        // All four string extras are read by key; a key that is absent yields null.
        String title = getIntent().getExtras().getString("title");
        String content = getIntent().getExtras().getString("content");
        String cancle = getIntent().getExtras().getString("btnCancel");
        String sure = getIntent().getExtras().getString("btnSure");
        isSure = getIntent().getExtras().getBoolean("isSure");
        btnCancel.setText(cancle);
        btnSure.setText(sure);
        tvTitle.setText(StringUtils.nullToEmpty(title));
        tvContent.setText(StringUtils.nullToEmpty(content));
        showButtons();
    }

    @OnClick(R.id.image_close)
    public void onViewClicked() {
        if (isSure) {
            setResult(503);
        } else {
            setResult(502);
        }
        finish();
    }

    @OnClick({R.id.btn_cancel, R.id.btn_sure})
    public void onViewClicked(View view) {
        // Each branch sets its code and then finishes, so the caller receives exactly one result
        // per dialog.
        switch (view.getId()) {
        case R.id.btn_cancel:
            setResult(502);
            finish();
            break;
        case R.id.btn_sure:
            setResult(503);
            finish();
            break;
        }
    }
}
