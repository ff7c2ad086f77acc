package com.jalrimex.hospital.animal.framework.balance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.astuetz.PagerSlidingTabStrip;
import com.jalrimex.hospital.animal.BaseFragment;
import com.jalrimex.hospital.animal.R;

/**
 * The balance screen's content as a fragment: the same tab strip, pager and back control as
 * BalanceIndexActivity.
 */
public class BalanceIndexFragment extends BaseFragment {
    @BindView(R.id.tabs)
    PagerSlidingTabStrip tabs;
    @BindView(R.id.vPager)
    ViewPager vPager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the activity's layout, so that layout must contain tabs, vPager and set_back.
        View view = inflater.inflate(R.layout.activity_balance_index, container, false);
        // The bound fields stay null until this runs after inflation.
        ButterKnife.bind(this, view);
        return view;
    }

    /** Back closes the screen holding the fragment. */
    @OnClick(R.id.set_back)
    public void onViewClicked() {
        // Finishes the whole host activity, not just this fragment.
        getActivity().finish();
    }
}
