/*
 * Lets the logged-in user change their password. onCreate binds the views and caches the login
 * user. onClick checks the inputs, shows a progress dialog and sends both passwords, each as an
 * MD5 hash via PasswordEncoder, with the user's token. UpdatePwdObserver receives the result on
 * the main thread and uses the shared dialog field to finish the screen or show an error.
 */
package com.jalrimex.hospital.animal.common.usercenter;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.common.RetrofitClient;
import com.jalrimex.hospital.animal.data.entity.User;
import com.jalrimex.hospital.animal.framework.BaseActivity;
import com.jalrimex.hospital.animal.util.PasswordEncoder;
import com.jalrimex.hospital.animal.scheduler.AppSchedulers;

public class UpdatePwdActivity extends BaseActivity {

    @BindView(R.id.edit_oldpwd)
    EditText editOldpwd;
    @BindView(R.id.edit_newpwd)
    EditText editNewpwd;
    @BindView(R.id.btn_again)
    Button btnAgain;
    @BindView(R.id.edit_newpwd2)
    EditText editNewpwd2;
    /**
     * Read once in init; its token authorises the reset request.
     */
    User user;
    /**
     * Created in onClick, and later dismissed or switched to the error style by UpdatePwdObserver.
     */
    SweetAlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_pwd);
        setToolbarTitle("修改密码");
        showBackButton();
        // Binding has to follow setContentView so the views it looks up already exist.
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        user = MyApplication.getInstance().getLoginUser();
    }


    /**
     * Inputs are trimmed before checking, so "abc " and "abc" count as the same password. The
     * confirmation field is not checked for emptiness on its own, but it must equal the non-empty
     * new password. Each failed check shows a toast and returns before any request is made.
     */
    @OnClick(R.id.btn_again)
    public void onClick() {

        String oldpw = editOldpwd.getText().toString().trim();
        if (oldpw.equals("")) {
            Toast.makeText(getApplicationContext(), "旧密码不能为空", Toast.LENGTH_LONG).show();
            return;
        }

        String pwd1 = editNewpwd.getText().toString().trim();
        if (pwd1.equals("")) {
            Toast.makeText(getApplicationContext(), "新密码不能为空", Toast.LENGTH_LONG).show();
            return;
        }

        String pwd2 = editNewpwd2.getText().toString().trim();

        if (!pwd1.equals(pwd2)) {
            Toast.makeText(getApplicationContext(), "两次密码输入不一致", Toast.LENGTH_LONG).show();
            return;
        }

        // The observer dismisses the dialog or turns it into an error.
        dialog = new SweetAlertDialog(UpdatePwdActivity.this, SweetAlertDialog.PROGRESS_TYPE).setTitleText("正在提交");
        dialog.show();

        // The request runs on the computation scheduler, while results are delivered on the main
        // thread, where the observer can safely touch the dialog and show toasts.
        RetrofitClient.getInstance(UpdatePwdActivity.this)
                .createPasswordApi()
                .resetPassword(PasswordEncoder.md5(oldpw),PasswordEncoder.md5(pwd1),user.getToken())
                .subscribeOn(AppSchedulers.getInstance().computation())
                .observeOn(AppSchedulers.getInstance().mainThread())
                .subscribe( new UpdatePwdObserver(this) );

    }

}
