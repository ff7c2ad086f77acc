/*
 * Balance screen showing a PagerSlidingTabStrip above a ViewPager, with a click handler on the
 * set_back view wired through its generated binding.
 */
package com.jalrimex.hospital.animal.framework.balance;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.astuetz.PagerSlidingTabStrip;
import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.framework.BaseActivity;

public class BalanceIndexActivity extends BaseActivity {

    @BindView(R.id.tabs)
    PagerSlidingTabStrip tabs;
    @BindView(R.id.vPager)
    ViewPager vPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance_index);
        // Must come after setContentView, because binding looks up the tabs, pager and set_back
        // views in the layout just set and throws if any is missing.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.set_back)
    public void onViewClicked() {
    }
}
