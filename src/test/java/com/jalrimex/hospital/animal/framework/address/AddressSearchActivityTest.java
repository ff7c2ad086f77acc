/*
 * Exercises community search against a server started for each test, logged in as admin with
 * AppConfig.cityId set to admin's city. The search helper types a keyword, waits until the adapter
 * holds the expected number of matches, then measures and lays out the list so view holders exist
 * to be tapped. The tests cover three cases. A tap returns the address and ids with result code
 * 101. A community posted through the insertRegion form is found afterwards. A restricted
 * community of another city shows a dialog while the screen stays open.
 */
package com.jalrimex.hospital.animal.framework.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrimex.hospital.animal.Host;
import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.AppConfig;
import com.jalrimex.hospital.animal.data.entity.User;
import com.jalrimex.hospital.animal.framework.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import standin.StandInServer;

/** Searching a community on the server: the matches listed, a tap returns it, one added on the 新增小区 page found, a restricted one of another city refused. */
@RunWith(RobolectricTestRunner.class)
public class AddressSearchActivityTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        Host.resetSingletons();
        server = Host.startServer();
        User user = Host.loginAs(server, "admin");
        // Keeps AppConfig.cityId equal to the logged-in user's city; the restricted-community test
        // overwrites it with 370100.
        AppConfig.cityId = user.getCityId();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private RecyclerView search(AddressSearchActivity activity, String keyword, int expected) throws Exception {
        ((EditText) activity.findViewById(R.id.filter_edit)).setText(keyword);
        RecyclerView rv = activity.findViewById(R.id.addressRv);
        // Waiting on the item count instead of a fixed delay gives the keyword's request time to
        // return.
        Host.waitFor(() -> rv.getAdapter().getItemCount() == expected);
        // Without a measure and a layout the RecyclerView creates no children and
        // findViewHolderForAdapterPosition returns null; 480 by 800 leaves room for the rows.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        return rv;
    }

    @Test
    public void returnsTheTappedCommunity() throws Exception {
        AddressSearchActivity activity = Host.launch(AddressSearchActivity.class);
        // A wider keyword listing 3 comes first, so the narrower one listing 2 shows the list is
        // replaced, not appended, when the keyword changes.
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
    public void aCommunityAddedOnTheNewCommunityPageIsFound() throws Exception {
        WebView web = Host.launch(WebViewActivity.class).findViewById(R.id.web_view);
        OkHttpClient browser = new OkHttpClient(); // the WebView's part: it shows the page and posts its form
        // The WebView's last loaded URL is fetched with OkHttp to get the HTML the page would
        // show, including its community options.
        String page = browser.newCall(new Request.Builder().url(shadowOf(web).getLastLoadedUrl()).build()).execute().body().string();
        assertTrue(page.contains("<option value=\"37020211\">市南区八大关街道湛山社区</option>"));
        // Posts the page's form fields: the session token, a community id taken from the option
        // checked above, and the new name.
        browser.newCall(new Request.Builder().url(AppConfig.webUrl + "petweb/insertRegion").post(new FormBody.Builder()
                .add("token", AppConfig.token).add("communityId", "37020211").add("smallCommunityName", "湛山东苑").build()).build()).execute();

        AddressSearchActivity activity = Host.launch(AddressSearchActivity.class);
        // Only the newly added name matches this keyword, hence an expected count of 1.
        search(activity, "东苑", 1).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("市南区八大关街道湛山社区 湛山东苑", shadowOf(activity).getResultIntent().getStringExtra("address"));
    }

    @Test
    public void aRestrictedCommunityOfAnotherCityOnlyShowsTheNotice() throws Exception {
        AppConfig.cityId = 370100; // the hospital serves another city
        AddressSearchActivity activity = Host.launch(AddressSearchActivity.class);
        RecyclerView rv = search(activity, "东海", 1);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The tap shows a dialog, and the screen staying open means no result was returned for the
        // restricted community.
        assertEquals(true, ShadowDialog.getLatestDialog().isShowing());
        assertEquals(false, activity.isFinishing());
    }
}
