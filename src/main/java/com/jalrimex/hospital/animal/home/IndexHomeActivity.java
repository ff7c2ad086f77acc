/*
 * Opens the home screen: it builds a presenter that loads the hospital settings, starts the region
 * import and checks for a newer app version. The presenter answers through showMenu,
 * logoutExpiredUser or showToast. Each of these first closes the loading dialog, then fills the
 * menu grid from the dogRegister setting, or leaves for login, or shows a message. onDestroy stops
 * the presenter's pending requests.
 */
package com.jalrimex.hospital.animal.home;

import android.content.Intent;
import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.allenliu.versionchecklib.core.http.HttpParams;
import com.allenliu.versionchecklib.core.http.HttpRequestMethod;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.api.ApiFactory;
import com.jalrimex.hospital.animal.common.AppConfig;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.common.RetrofitClient;
import com.jalrimex.hospital.animal.common.adapter.IndexBtmAdapter;
import com.jalrimex.hospital.animal.framework.BaseActivity;
import com.jalrimex.hospital.animal.login.LoginActivity;
import com.jalrimex.hospital.animal.repository.RegionManager;
import com.jalrimex.hospital.animal.repository.TypeManager;
import com.jalrimex.hospital.animal.repository.UserManager;
import com.jalrimex.hospital.animal.scheduler.AppSchedulers;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * The home screen: a grid of the jobs the hospital offers, chosen by its dogRegister setting.
 */
public class IndexHomeActivity extends BaseActivity {
    /** The hospital registers dogs itself: the standard menu. */
    static final int DOG_REGISTER = 1;
    /** The hospital registers dogs and also enters farm dogs: the full menu. */
    static final int DOG_REGISTER_AND_FARM = 2;

    /**
     * Built in onCreate and destroyed in onDestroy.
     */
    IndexHomePresenter presenter;
    GridView gridMenu;
    /**
     * Null until showLoadingDialog is first called; each call replaces it with a new dialog.
     */
    SweetAlertDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index_home);
        // Registers the activity with the application object.
        MyApplication.getInstance().addActivity(this);
        setToolbarTitle("首页");
        hideBackButton();
        gridMenu = findViewById(R.id.grid_menu);
        findViewById(R.id.tv_usercenter).setOnClickListener(new UsercenterOpenClickListener(this));
        // the photos waiting, uploaded and failed (UpProgress also restarts both upload services)
        findViewById(R.id.tv_upload).setOnClickListener(new UpProgressOpenClickListener(this));
        // The presenter gets the base-info API, the type manager, this activity and the shared
        // schedulers.
        presenter = new IndexHomePresenter(
                new ApiFactory(RetrofitClient.getInstance(this).createBaseInfoApi(), TypeManager.getInstance()),
                this, AppSchedulers.getInstance());
        // Starts loading at once; the answer arrives later through showMenu or one of the other
        // callbacks.
        presenter.refresh();
        // the local region list the address pickers search (res/raw/region), imported in the background
        RegionManager.getInstance().initRegionData(this);
        checkVersion();
    }

    @Override
    protected void onDestroy() {
        // Pending requests are dropped before the activity goes, so their answers no longer reach
        // it.
        presenter.destroy();
        super.onDestroy();
    }

    private void checkVersion() {
        HttpParams params = new HttpParams();
        // Sent as the "type" form field of the version request.
        params.put("type", 2);
        // POSTs to the server's version endpoint; VersionUpdateListener receives the reply and
        // executeMission starts the request.
        AllenVersionChecker.getInstance()
                .requestVersion()
                .setRequestMethod(HttpRequestMethod.POST)
                .setRequestUrl(AppConfig.baseUrl + "api/getCurVersion.json")
                .setRequestParams(params)
                .request(new VersionUpdateListener(this))
                .executeMission(this);
    }

    public void showLoadingDialog(String message) {
        loadingDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        loadingDialog.setTitleText(message);
        loadingDialog.show();
    }

    private void dismissLoadingDialog() {
        // Null when no loading dialog was shown yet.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /** Fills the grid with the menu that the hospital's dogRegister setting calls for. */
    public void showMenu(Integer dogRegister) {
        dismissLoadingDialog();
        String[] names;
        int[] icons;
        AdapterView.OnItemClickListener listener;
        // The null check comes before unboxing. A null or any value other than 1 or 2 falls to the
        // last branch, so 2 gives eight items and null gives six.
        if (dogRegister != null && dogRegister == DOG_REGISTER) {
            listener = new IndexMenuClickListener(this);
            names = new String[]{"防疫列表", "登记列表", "狗牌补办", "新增小区", "库存管理", "综合管理"};
            // The icons are matched to names by index, so both arrays must keep the same order and
            // length.
            icons = new int[]{R.drawable.ic_menu_vaccine, R.drawable.ic_menu_register, R.drawable.ic_menu_dogcard,
                    R.drawable.ic_menu_region, R.drawable.ic_menu_store, R.drawable.ic_menu_manager};
        } else if (dogRegister != null && dogRegister == DOG_REGISTER_AND_FARM) {
            // Each branch picks its own listener, which receives the grid position in the order of
            // names.
            listener = new IndexMenuSwitchClickListener(this);
            names = new String[]{"登记列表", "狗牌补办", "防疫列表", "犬只录入", "免疫牌补办", "库存管理", "新增小区", "综合管理"};
            icons = new int[]{R.drawable.ic_menu_register, R.drawable.ic_menu_dogcard, R.drawable.ic_menu_vaccine,
                    R.drawable.ic_menu_enter, R.drawable.ic_menu_reissue, R.drawable.ic_menu_store,
                    R.drawable.ic_menu_region, R.drawable.ic_menu_manager};
        } else {
            listener = new IndexMenuAltClickListener(this);
            names = new String[]{"防疫列表", "犬只录入", "免疫牌补办", "预约列表", "新增小区", "综合管理"};
            icons = new int[]{R.drawable.ic_menu_vaccine, R.drawable.ic_menu_enter, R.drawable.ic_menu_reissue,
                    R.drawable.ic_menu_cremation, R.drawable.ic_menu_region, R.drawable.ic_menu_manager};
        }
        // Replaces the whole grid, so a second call shows only the latest menu.
        gridMenu.setAdapter(new IndexBtmAdapter(this, names, icons));
        gridMenu.setOnItemClickListener(listener);
    }

    /** The server no longer knows the token: the saved login is dropped and login opens. */
    public void logoutExpiredUser() {
        dismissLoadingDialog();
        Toast.makeText(this, "登录已过期，请重新登录", Toast.LENGTH_LONG).show();
        // Clears both the in-memory user and the stored users, so the app does not log back in
        // with the expired login.
        MyApplication.getInstance().setUser(null);
        UserManager.getInstance().clearUsers();
        startActivity(new Intent(this, LoginActivity.class));
        // Finishing keeps Back from returning to the home screen.
        finish();
    }

    public void showToast(String message) {
        // Also closes the loading dialog, so an error message does not stay behind a spinner.
        dismissLoadingDialog();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
