/*
 * Hosts four stock list fragments in a ViewPager under a sliding tab strip. init creates each
 * fragment, constructs a presenter with the stock API and that fragment, then hands titles and
 * fragments to the pager adapter in matching order. It depends on ButterKnife.bind having filled
 * tabs and vPager first.
 */
package com.jalrimex.hospital.animal.framework.store;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.astuetz.PagerSlidingTabStrip;
import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.RetrofitClient;
import com.jalrimex.hospital.animal.framework.BaseActivity;
import com.jalrimex.hospital.animal.framework.uprocess.UpProgressPagerAdapter;
import com.jalrimex.hospital.animal.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class StoreIndexActivity extends BaseActivity {
	/**
	 * Paired by index with the fragments list, so both must keep the same order and length.
	 */
	private String[] titles={"芯片","狗牌","免疫牌","疫苗"};
	@BindView(R.id.tabs)
	PagerSlidingTabStrip tabs;
	@BindView(R.id.v_pager)
	ViewPager vPager;

	List<Fragment> fragments;

	/**
	 * The presenter objects are only constructed here and not kept in any variable of this class;
	 * the fragments later use their own presenter field.
	 */
	private void init(){

		fragments =new ArrayList<>();
		StoreRfidListFrament rfidListFrament=StoreRfidListFrament.newInstance();
		new StoreVannceListPresenter(RetrofitClient.getInstance(this).createStockApi(),rfidListFrament);
		StoreDogCardListFrament dogCardListFrament=StoreDogCardListFrament.newInstance();
		new DogLicenseListPresenter(RetrofitClient.getInstance(this).createStockApi(), dogCardListFrament,1);
		StoreImmueListFrament immueListFrament=StoreImmueListFrament.newInstance();
		new StoreImmuneListPresenter(RetrofitClient.getInstance(this).createStockApi(), immueListFrament,2);
		StoreVannceListFrament vannceListFrament=StoreVannceListFrament.newInstance();
		new VannceListPresenter(RetrofitClient.getInstance(this).createStockApi(), vannceListFrament,3);
		fragments.add(rfidListFrament);
		fragments.add(dogCardListFrament);
		fragments.add(immueListFrament);
		fragments.add(vannceListFrament);
		vPager.setAdapter(new UpProgressPagerAdapter(getSupportFragmentManager(), titles, fragments));

		tabs.setTextColor(getResources().getColor(R.color.font_3));
		// Text size and padding are converted from dp to pixels with DensityUtil before being
		// given to the tab strip.
		tabs.setTextSize(DensityUtil.dip2px(this, 15.f));
		tabs.setTabPaddingLeftRight(DensityUtil.dip2px(this, 10.f));
		tabs.setShouldExpand(true);
		tabs.setIndicatorColor(getResources().getColor(R.color.c01));

		tabs.setViewPager(vPager);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_store_index);
		ButterKnife.bind(this);
		init();
	}

}
