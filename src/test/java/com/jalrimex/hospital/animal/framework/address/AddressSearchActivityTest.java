package com.jalrimex.hospital.animal.framework.address;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrimex.hospital.animal.Host;
import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.AppConfig;
import com.jalrimex.hospital.animal.data.entity.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/** Searching a community on the server: the matches listed, a tap returns it, a restricted one of another city is refused. */
@RunWith(RobolectricTestRunner.class)
public class AddressSearchActivityTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        Host.resetSingletons();
        server = Host.startServer();
        User user = Host.loginAs(server, "admin");
        AppConfig.cityId = user.getCityId();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private RecyclerView search(AddressSearchActivity activity, String keyword, int expected) throws Exception {
        ((EditText) activity.findViewById(R.id.filter_edit)).setText(keyword);
        RecyclerView rv = activity.findViewById(R.id.addressRv);
        Host.waitFor(() -> rv.getAdapter().getItemCount() == expected);
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        return rv;
    }

    @Test
    public void returnsTheTappedCommunity() throws Exception {
        AddressSearchActivity activity = Host.launch(AddressSearchActivity.class);
        search(activity, "花园", 3);
        RecyclerView rv = search(activity, "湛山", 2);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(101, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("市南区八大关街道湛山社区 湛山花园", result.getStringExtra("address"));
        assertEquals(370202, result.getIntExtra("did", 0));
        assertEquals(370202111, result.getIntExtra("lastId", 0));
    }

    @Test
    public void aRestrictedCommunityOfAnotherCityOnlyShowsTheNotice() throws Exception {
        AppConfig.cityId = 370100; // the hospital serves another city
        AddressSearchActivity activity = Host.launch(AddressSearchActivity.class);
        RecyclerView rv = search(activity, "东海", 1);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(true, ShadowDialog.getLatestDialog().isShowing());
        assertEquals(false, activity.isFinishing());
    }
}
