/*
 * Shows the user centre: it displays the logged-in user's name and the installed version name. One
 * click handler serves three rows. Account management opens UpdatePwdActivity. Version check POSTs
 * to the server's current-version endpoint and lets VersionRequestListener decide whether to offer
 * an update. Logout clears the stored login state, opens LoginActivity and finishes this screen.
 */
package com.jalrimex.hospital.animal.common.usercenter;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allenliu.versionchecklib.core.http.HttpParams;
import com.allenliu.versionchecklib.core.http.HttpRequestMethod;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.AppConfig;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.common.view.CircleImageView;
import com.jalrimex.hospital.animal.data.entity.User;
import com.jalrimex.hospital.animal.framework.BaseActivity;
import com.jalrimex.hospital.animal.repository.UserManager;
import com.jalrimex.hospital.animal.login.LoginActivity;
import com.jalrimex.hospital.animal.util.AppVersionUtils;
import com.jalrimex.hospital.animal.util.StringUtils;

public class UsercenterActivity extends BaseActivity {

    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.pet_introduce)
    TextView petIntroduce;
    @BindView(R.id.animalHeadImage)
    CircleImageView animalHeadImage;
    @BindView(R.id.rel_accountManager)
    RelativeLayout relAccountManager;
    @BindView(R.id.tv_version)
    TextView tvVersion;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_usercenter);
        // Registers this screen with the application object before any views are bound.
        MyApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);
        setToolbarTitle("用户中心");
        showBackButton();

        init();
    }

    private void init() {

        User user = MyApplication.getInstance().getLoginUser();

        // nullToEmpty makes a user without a name show a blank field.
        userName.setText(StringUtils.nullToEmpty(user.getName()));

        //显示当前版本号
        tvVersion.setText("v" + AppVersionUtils.getVersionName(this));
    }

    /**
     * The three row ids arrive here, and the switch on view.getId() selects the action.
     */
    @OnClick({R.id.rel_accountManager, R.id.rel_version, R.id.rel_personal})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rel_accountManager://修改密码
                Intent intent_accountManager = new Intent(UsercenterActivity.this, UpdatePwdActivity.class);

                startActivity(intent_accountManager);
                break;
            case R.id.rel_version://检查版本


                HttpParams params = new HttpParams();

                // The request carries type=2, sent as a POST parameter.
                params.put("type",2);

                // The library sends the request and passes the reply to VersionRequestListener,
                // whose return value decides whether an update dialog appears. The application
                // context is used to run it.
                AllenVersionChecker
                        .getInstance()
                        .requestVersion()
                        .setRequestMethod(HttpRequestMethod.POST)
                        .setRequestUrl(AppConfig.baseUrl + "api/getCurVersion.json")
                        .setRequestParams(params)
                        .request(new VersionRequestListener(this))
                        .executeMission(getApplicationContext());

                break;
            case R.id.rel_personal://退出登录
                // The in-memory user is cleared first. Then the saved username in "login_msg" is
                // blanked with a synchronous commit, and stored users are wiped before the login
                // screen opens.
                MyApplication.getInstance().setUser(null);

                SharedPreferences sp_user = getSharedPreferences("login_msg", MODE_PRIVATE);
                sp_user.edit().putString("username", "").commit();

                UserManager.getInstance().clearUsers();
                Intent jumpLogin = new Intent(UsercenterActivity.this, LoginActivity.class);
                startActivity(jumpLogin);
                // Finishing after starting LoginActivity removes this screen from the back stack.
                this.finish();
                break;
            default:
                break;
        }

    }

}
