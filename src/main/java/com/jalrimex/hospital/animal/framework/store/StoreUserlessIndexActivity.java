/*
 * Hosts two tabs for one scrap category: an upload form (StoreAddUseLessFragment) and the history
 * list (StoreUselessListFrament). The category comes from the "type" extra; it sets the first
 * tab's title and is passed to both presenters. Images picked and returned to this activity are
 * turned into compressed file paths and handed to the upload presenter together with their request
 * code.
 */
package com.jalrimex.hospital.animal.framework.store;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.astuetz.PagerSlidingTabStrip;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.RetrofitClient;
import com.jalrimex.hospital.animal.framework.BaseActivity;
import com.jalrimex.hospital.animal.framework.uprocess.UpProgressPagerAdapter;
import com.jalrimex.hospital.animal.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class StoreUserlessIndexActivity extends BaseActivity {

    @BindView(R.id.tabs)
    PagerSlidingTabStrip tabs;
    @BindView(R.id.v_pager)
    ViewPager vPager;

    List<Fragment> fragments;
    StoreAddUseLessFragment addFragment;
    /**
     * Kept as a field because onActivityResult forwards the picked photos to it.
     */
    AddUselessPresenter presenter;

    /**
     * A per-instance array. init overwrites the first title from type; the second title stays
     * fixed.
     */
    private String[] titles = {"上传芯片", "历史记录"};

    private void init() {
        // The starting intent must carry extras with an int "type". Types 0 to 3 select the chip,
        // dog tag, immunity tag or vaccine title, and any other value keeps the default first
        // title.
        Bundle bundle = getIntent().getExtras();
        int type = bundle.getInt("type");
        if (type == 0) {
            titles[0] = "上传芯片";
        } else if (type == 1) {
            titles[0] = "上传狗牌";

        } else if (type == 2) {
            titles[0] = "上传免疫牌";

        } else if (type == 3) {
            titles[0] = "上传疫苗";
        }
        fragments = new ArrayList<>();
        addFragment = StoreAddUseLessFragment.newInstance();
        // Both presenters receive their own fragment and the same type. The list fragment calls
        // presenter.refresh in onActivityCreated, so its presenter must be set before the pager
        // creates that fragment's view.
        presenter = new AddUselessPresenter(RetrofitClient.getInstance(this).createStockApi(), addFragment, type);

        StoreUselessListFrament listFrament = StoreUselessListFrament.newInstance();
        UselessListPresenter uselessListPresenter = new UselessListPresenter(RetrofitClient.getInstance(this).createStockApi(), listFrament, type);

        // The order here fixes the tab order: index 0 is the upload form and index 1 is the
        // history, matching titles.
        fragments.add(addFragment);
        fragments.add(listFrament);
        vPager.setAdapter(new UpProgressPagerAdapter(getSupportFragmentManager(), titles, fragments));
        tabs.setTextColor(getResources().getColor(R.color.hos_main_nav));
        // Sizes are converted from dp to pixels, so the 15 dp text scales with screen density.
        tabs.setTextSize(DensityUtil.dip2px(this, 15));
        tabs.setTabPaddingLeftRight(DensityUtil.dip2px(this, 10));
        tabs.setShouldExpand(true);
        tabs.setIndicatorColor(getResources().getColor(R.color.colorAccent));
        tabs.setViewPager(vPager);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are read. The compressed path of each picked item is collected in
        // selection order, and requestCode is passed through unchanged.
        if (resultCode == Activity.RESULT_OK) {
            // 图片、视频、音频选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            List<String> paths = new ArrayList<>();
            for (int i = 0; i < selectList.size(); i++) {
                String compressPath = selectList.get(i).getCompressPath();//压缩路径
                paths.add(compressPath);
            }

            presenter.compressPhotos(paths, requestCode);
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView and binding must come before init, because init uses tabs and vPager.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_rfid_userless_index);
        ButterKnife.bind(this);
        init();

    }
}
