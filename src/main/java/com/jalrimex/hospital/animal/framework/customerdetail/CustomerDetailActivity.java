/*
 * Hosts CustomerDetailFragment in the common content container, reads the customer parameters from
 * the launch intent and builds the presenter that links the fragment to CustomerApi. It also
 * receives picture picker results and hands their compressed paths to that presenter. The fragment
 * is found or created before the presenter is built, so the presenter is given the instance that
 * is on screen.
 */
package com.jalrimex.hospital.animal.framework.customerdetail;

import android.content.Intent;
import android.os.Bundle;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.common.RetrofitClient;
import com.jalrimex.hospital.animal.framework.BaseActivity;
import com.jalrimex.hospital.animal.repository.CustomerApi;
import com.jalrimex.hospital.animal.repository.PetInfoManager;
import com.jalrimex.hospital.animal.util.FragmentUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户详细信息页面
 */

public class CustomerDetailActivity extends BaseActivity {

    /**
     * Assigned in onCreate; onActivityResult dereferences it.
     */
    CustomerDetailPresenter mPresenter;

    int isLocal=0;
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results that came back OK are handled; a cancelled pick leaves the presenter
        // untouched.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

            List<String> fileList = new ArrayList<>();
            for (int i = 0; i < selectList.size(); i++) {
                com.orhanobut.logger.Logger.d("选择的地址:" + selectList.get(i).getPath());
                // Only the compressed path is collected; the original path is just logged.
                String path = selectList.get(i).getCompressPath();
                com.orhanobut.logger.Logger.d("压缩后的地址:" + path);
                fileList.add(path);
            }
            mPresenter.compressPhotos(fileList);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_content);


        //加入存活列表
        MyApplication.getInstance().addActivity(this);
        //设置标题
        setToolbarTitle("详情信息");
        showBackButton();

        // The launch intent must carry extras. Absent int keys read as 0 and absent booleans as
        // false, so a missing cusId selects the first constructor below and a missing isfinish
        // leaves the page editable.
        isLocal = getIntent().getExtras().getInt("islocal");
        int cusId = getIntent().getExtras().getInt("cusId");
        String cusCode=getIntent().getExtras().getString("code");
        boolean isFinish=getIntent().getExtras().getBoolean("isfinish");
        int onlyShow=getIntent().getExtras().getInt("onlyshow");

        CustomerDetailFragment fragment =
                (CustomerDetailFragment) getSupportFragmentManager().findFragmentById(R.id.content);

        // Reusing the fragment the manager already holds, for example after a configuration
        // change, avoids stacking a second copy into R.id.content.
        if(fragment==null){
            fragment=CustomerDetailFragment.newInstance();
            FragmentUtils.addFragment(this.getSupportFragmentManager(),fragment,R.id.content);


        }
        // The flag needs to be in place before the fragment reaches onActivityCreated, where it
        // decides which buttons and image areas are active.
        fragment.setReadOnly(isFinish);
        // A cusId of 0 builds the presenter with only the local flag; any other id also passes the
        // code and the onlyShow value.
        if(cusId==0) {
            mPresenter = new CustomerDetailPresenter(
                    CustomerApi.create(
                            PetInfoManager.getInstance(),
                            RetrofitClient.getInstance(
                                    this).createPetApi()), fragment,isLocal);
        }else
        {
            mPresenter = new CustomerDetailPresenter(
                    CustomerApi.create(
                            PetInfoManager.getInstance(),
                            RetrofitClient.getInstance(
                                    this).createPetApi()), fragment,cusId,cusCode,isLocal,onlyShow);
        }
    }
}
