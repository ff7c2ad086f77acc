/*
 * Displays a read-only pager over the image paths passed under "items". It opens at "position" and
 * shows an "n / total" label that follows the selected page. The "isflag" extra is stored in flag,
 * which ImagePagerAdapter reads to choose how each path is loaded. onCreate must fill imageList
 * before init sets the adapter, since the adapter sizes itself from that list.
 */
package com.jalrimex.hospital.animal.framework.image;

import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.framework.BaseActivity;

import java.util.List;

/**
 * 图片浏览
 */

public class ImageScanActivity extends BaseActivity {
    @BindView(R.id.mPager)
    ViewPager mPager;
    @BindView(R.id.tvImage)
    TextView tvImage;

    int position;
    List<String> imageList;

    int flag = 0;//0 来自本地，1来自网络

    private void init() {
        mPager = findViewById(R.id.mPager);
        float pageMargin = (getResources().getDisplayMetrics().density * 15);
        mPager.setPageMargin((int) pageMargin);
        mPager.setAdapter(new ImagePagerAdapter(this));
        // The start page is selected after setAdapter so the pager can jump to it.
        mPager.setCurrentItem(position);
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Stores the page so the activity's index follows swipes.
                ImageScanActivity.this.position = position;

                showPosition(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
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

        imageList = getIntent().getExtras().getStringArrayList("items");
        position = getIntent().getExtras().getInt("position");
        flag = getIntent().getExtras().getInt("isflag");
        // The label is set here because the page listener is added only after the initial
        // setCurrentItem, so that jump never reaches it.
        showPosition(position);
        init();
    }

    /**
     * Converts the zero-based index for display. For example, index 2 of 5 images gives "3 / 5".
     */
    private void showPosition(int position) {
        int size = imageList.size();
        tvImage.setText((position + 1) + " / " + size);
    }
}
