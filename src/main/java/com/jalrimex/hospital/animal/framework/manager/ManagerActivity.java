/*
 * Hosts ManagerFragment in contentFrame, shows the toolbar scan button and creates the
 * ManagerPresenter around the fragment. Scan results come back through onActivityResult, whose
 * request codes ScanChoiceListener sets. Code 400 is a customer code that opens the customer
 * detail screen. Code 401 is a tag code handed to searchByDogTag.
 */
package com.jalrimex.hospital.animal.framework.manager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.common.RetrofitClient;
import com.jalrimex.hospital.animal.framework.BaseActivity;
import com.jalrimex.hospital.animal.framework.customerdetail.CustomerDetailActivity;
import com.jalrimex.hospital.animal.repository.AnimalRepository;
import com.jalrimex.hospital.animal.repository.CustomerInfoManager;
import com.jalrimex.hospital.animal.util.FragmentUtils;
import com.jalrimex.hospital.animal.util.NumberUtils;
import com.jalrimex.hospital.animal.util.StringUtils;

public class ManagerActivity extends BaseActivity {

    /**
     * Kept so that scan results for request code 401 can reach searchByDogTag.
     */
    ManagerPresenter presenter;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 400 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("codedContent");
                // A purely numeric result is used directly as the customer id, so "1024" opens
                // customer 1024.
                if (NumberUtils.isNumeric(content)) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("islocal", 1);
                    bundle.putInt("cusId", Integer.parseInt(content));
                    bundle.putString("code", "");
                    bundle.putBoolean("isfinish", true);
                    bundle.putInt("onlyshow", 1);
                    startActivity(new Intent(ManagerActivity.this, CustomerDetailActivity.class).putExtras(bundle));
                } else {
                    // Otherwise the first piece split on & must be numeric, with at least one more
                    // piece after it. So "35&x" opens customer 35, while "abc" or "35&" (trailing
                    // empty pieces are dropped) gets the unreadable-code toast.
                    String[] code = content.split("&");
                    if (code.length > 1 && NumberUtils.isNumeric(code[0])) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("islocal", 1);
                        bundle.putInt("cusId", Integer.parseInt(code[0]));
                        bundle.putString("code", "");
                        bundle.putBoolean("isfinish", true);
                        bundle.putInt("onlyshow", 1);
                        startActivity(new Intent(ManagerActivity.this, CustomerDetailActivity.class).putExtras(bundle));
                    } else {
                        Toast.makeText(getApplicationContext(), "二维码无法识别", Toast.LENGTH_LONG).show();
                    }
                }
            }
        } else if (requestCode == 401 && resultCode == Activity.RESULT_OK) {
            String result = data.getStringExtra("codedContent");
            // A result starting with http keeps only what follows its first "no=", so a value
            // ending in no=A123 becomes A123; other results are used unchanged.
            if (!StringUtils.isEmpty(result) && result.startsWith("http")) {
                result = result.substring((result.indexOf("no=") + 3));
            }
            // If nothing is left, a scan-error toast is shown instead of a search.
            if (result != null && !result.equals("")) {
                presenter.searchByDogTag(result);
            } else {
                Toast.makeText(this, "扫描错误", Toast.LENGTH_LONG).show();
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manager);
        MyApplication.getInstance().addActivity(this);
        setToolbarTitle("综合管理");
        showBackButton();

        // Reuses a fragment already in contentFrame, such as one restored after recreation, and
        // adds a new one only when none is found.
        ManagerFragment fragment = (ManagerFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = ManagerFragment.newInstance();
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        //显示二维码按钮供落地扫码
        toolHolder.headScan.setVisibility(View.VISIBLE);
        toolHolder.headScan.setOnClickListener(new ScanClickListener(this));

        // Built after the fragment is found or added, because the presenter receives that fragment
        // as its view.
        presenter = new ManagerPresenter(AnimalRepository.getInstance(CustomerInfoManager.getInstance(),
                RetrofitClient.getInstance(this).createBookingApi()), fragment);
    }
}
