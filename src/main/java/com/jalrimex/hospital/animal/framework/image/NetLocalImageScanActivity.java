/*
 * Displays a pager over a serializable list of NetLocalPhoto objects passed under "items".
 * NetLocalPagerAdapter renders each one either from a path appended to AppConfig.portalUrl or from
 * a local file. photos must be assigned before init, since the adapter reads its size and entries
 * from this activity. The pager opens at the page given by "position".
 */
package com.jalrimex.hospital.animal.framework.image;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.common.adapter.NetLocalPhoto;
import com.jalrimex.hospital.animal.framework.BaseActivity;

import java.util.List;

/**
 * 网络与本地图片浏览
 */

public class NetLocalImageScanActivity extends BaseActivity {
    @BindView(R.id.mPager)
    ViewPager mPager;

    int position;
    List<NetLocalPhoto> photos;

    private int flag = 0;

    private void init() {
        mPager = findViewById(R.id.mPager);
        float pageMargin = (getResources().getDisplayMetrics().density * 15);
        mPager.setPageMargin((int) pageMargin);
        mPager.setCurrentItem(position);
        mPager.setAdapter(new NetLocalPagerAdapter(this));
        // 设置适配器后再跳到选中的页面
        mPager.setCurrentItem(position);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_scan);
        MyApplication.getInstance().addActivity(this);
        setToolbarTitle("照片");
        ButterKnife.bind(this);

        // The unchecked cast expects the caller to have put a List of NetLocalPhoto. Any other
        // value fails here or when the adapter reads an element.
        photos = (List<NetLocalPhoto>) getIntent().getExtras().getSerializable("items");
        position = getIntent().getExtras().getInt("position");
        flag = getIntent().getExtras().getInt("isflag");
        init();
    }
}
