/*
 * Activity that shows upload progress as three tabs over a ViewPager. On creation it starts the
 * two photo-upload services if they are not running. It then creates GridProressFragment instances
 * for positions 0, 1 and 2 and passes them, with the titles, to UpProgressPagerAdapter. Finally it
 * styles the tab strip and links it to the pager.
 */
package com.jalrimex.hospital.animal.framework.uprocess;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.astuetz.PagerSlidingTabStrip;
import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.service.UpCustomerPhoto;
import com.jalrimex.hospital.animal.common.service.UpPetPhoto;
import com.jalrimex.hospital.animal.framework.BaseActivity;
import com.jalrimex.hospital.animal.util.ActivityUtils;
import com.jalrimex.hospital.animal.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class UpProgress extends BaseActivity {
    List<Fragment> fragments;
    /**
     * Tab titles in the same order as the fragment positions; their count sets the number of
     * pages.
     */
    private String[] titles = new String[]{"正在上传", "上传完成", "上传失败"};
    @BindView(R.id.tabs)
    PagerSlidingTabStrip tabs; // 导航
    @BindView(R.id.vPager)
    ViewPager vPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.up_pager_adapter_list);
        // Binding must come before any use of tabs and vPager.
        ButterKnife.bind(this);
        setToolbarTitle("上传进度");
        ActivityUtils.startServiceIfNotRunning(this, UpPetPhoto.class);
        ActivityUtils.startServiceIfNotRunning(this, UpCustomerPhoto.class);
        fragments = new ArrayList<>();
        // The order must match titles, because the adapter pairs titles and fragments by index.
        fragments.add(GridProressFragment.newInstance(0));
        fragments.add(GridProressFragment.newInstance(1));
        fragments.add(GridProressFragment.newInstance(2));
        vPager.setAdapter(new UpProgressPagerAdapter(getSupportFragmentManager(), titles, fragments));
        tabs.setTextColor(getResources().getColor(R.color.black));
        // Text size and tab padding are converted from dp to pixels for the screen's density.
        tabs.setTextSize(DensityUtil.dip2px(this, 15.0F));
        tabs.setTabPaddingLeftRight(DensityUtil.dip2px(this, 10.0F));

        tabs.setShouldExpand(true);
        tabs.setIndicatorColor(getResources().getColor(R.color.red)); //滑动色
        // The strip reads its titles from the pager's adapter, so it is linked after setAdapter.
        tabs.setViewPager(vPager);
    }

}
