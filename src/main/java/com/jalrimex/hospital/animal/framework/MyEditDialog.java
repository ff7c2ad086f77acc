/*
 * Activity shown as a dialog that asks for a quantity. Cancel just closes it. Confirm trims the
 * typed text and, if it is not empty, returns it to the caller as the "num" extra with result code
 * 503. An empty entry shows a toast and keeps the dialog open. The view fields are filled by
 * ButterKnife.bind in onCreate.
 */
package com.jalrimex.hospital.animal.framework;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrimex.hospital.animal.R;

public class MyEditDialog extends AppCompatActivity {

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_edit_dialog);
        ButterKnife.bind(this);
    }
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edit)
    EditText edit;

    @OnClick({R.id.btn_cancel, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        case R.id.btn_cancel:
            finish();
            break;
        case R.id.btn_sure:
            String num = edit.getText().toString().trim();
            // Whitespace-only input is also caught here, because trim runs first.
            if (num.equals("")) {
                Toast.makeText(getApplicationContext(), "请输入申请数量", Toast.LENGTH_LONG).show();
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("num", num);
            // The caller must check for 503; MyNoteDialog uses the same code for confirm.
            setResult(503, intent);
            finish();
            break;
        }
    }

}
