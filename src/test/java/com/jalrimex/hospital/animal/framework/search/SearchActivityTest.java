/*
 * Loads the region list from a raw resource into the DAO, waits until its 21 rows are stored, then
 * opens SearchActivity and works its SearchFragment. It checks the community list sorted by
 * pinyin, the letter bar's jump position, the pinyin filter, and the result the activity returns
 * when a row is tapped. No server is started, because the region data is entirely local.
 */
package com.jalrimex.hospital.animal.framework.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrimex.hospital.animal.Host;
import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.repository.RegionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Picking a region from the local list (res/raw/region): pinyin filter, letter bar, the levels walked up. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.resetSingletons();
        RegionManager.getInstance().initRegionData(MyApplication.getInstance());
        // The test polls for all 21 rows instead of assuming the load has finished, so the screen
        // never opens on a partial list.
        Host.waitFor(() -> MyApplication.getInstance().getDaoSession().getRegionDao().count() == 21);
    }

    @Test
    public void filtersByPinyinAndReturnsTheRegionWithItsLevels() throws Exception {
        SearchActivity activity = Host.launch(SearchActivity.class);
        SearchFragment fragment = (SearchFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        RecyclerView rv = activity.findViewById(R.id.rv);
        assertEquals(8, rv.getAdapter().getItemCount()); // the communities (level 6), by pinyin
        // The first resume leaves two decorations. The second resume must keep that count, not add
        // two more.
        assertEquals(2, rv.getItemDecorationCount());
        fragment.onResume(); // a second resume rebuilds the list without piling up decorations
        assertEquals(2, rv.getItemDecorationCount());

        new LetterTouchListener(fragment).onLetterChange("Z"); // the side bar's letter
        // Position 6 puts the first community under Z at the seventh of the eight rows.
        assertEquals(6, fragment.adapter.getPositionForLetter('Z'));

        ((EditText) activity.findViewById(R.id.edit_text)).setText("donghai");
        assertEquals(1, rv.getAdapter().getItemCount());
        // Robolectric does not lay the RecyclerView out by itself. Without this measure and the
        // 480x800 layout, findViewHolderForAdapterPosition(0) would have no holder to click.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Host.waitFor(activity::isFinishing);
        // Result code 101 carries an "address" and one id extra per level, each extending the one
        // above it, down to the picked region's own id as "lastId".
        assertEquals(101, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("市南区香港中路街道东海路社区 东海花园", result.getStringExtra("address"));
        assertEquals(370000, result.getIntExtra("pid", 0));
        assertEquals(370200, result.getIntExtra("cid", 0));
        assertEquals(370202, result.getIntExtra("did", 0));
        assertEquals(3702022, result.getIntExtra("tid", 0));
        assertEquals(37020221, result.getIntExtra("sid", 0));
        assertEquals(370202211, result.getIntExtra("lastId", 0));
    }
}
