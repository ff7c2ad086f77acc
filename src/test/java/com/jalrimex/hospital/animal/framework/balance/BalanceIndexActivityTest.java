package com.jalrimex.hospital.animal.framework.balance;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.jalrimex.hospital.animal.Host;
import com.jalrimex.hospital.animal.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The balance screen: nothing opens it or fills its pager yet; it starts and binds its views. */
@RunWith(RobolectricTestRunner.class)
public class BalanceIndexActivityTest {

    @Test
    public void screenAndFragmentBindTheirTabsPagerAndBack() throws Exception {
        Host.resetSingletons();
        BalanceIndexActivity activity = Host.launch(BalanceIndexActivity.class);
        assertNotNull(activity.tabs);
        assertNotNull(activity.vPager);

        BalanceIndexFragment fragment = new BalanceIndexFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertNotNull(fragment.tabs);
        assertNotNull(fragment.vPager);
        fragment.getView().findViewById(R.id.set_back).performClick();
        assertTrue(activity.isFinishing());
        Host.idle(100); // lets ButterKnife's debounce (a static flag) clear for the tests that follow
    }
}
