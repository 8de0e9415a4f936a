/*
 * Checks MainActivity against TestServer's default replies: tab switching, the channel lookup and
 * its conversion uploads, start-up without a channel reply, and replies that arrive after destroy.
 * Each test starts the activity through IndexFragmentTest.start, which waits for the four tab
 * fragments.
 */
package com.tt.mycalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tt.mycalendar.fragment.IndexFragmentTest;
import com.tt.mycalendar.utils.SUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        // The server is static and shared, so requests, replies and crashes left by earlier tests
        // are cleared here.
        TestServer.reset();
    }

    @Test
    public void aTabShowsItsFragmentInRedAndHidesTheOthers() {
        MainActivity activity = IndexFragmentTest.start();
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        activity.findViewById(R.id.tab_weather).performClick();
        int[] tabs = {R.id.tab_index, R.id.tab_huangli, R.id.tab_weather, R.id.tab_mine};
        // Fragment order matches the tabs array. After the click on tab 2, only fragment 2 may be
        // visible and only its label may be red.
        for (int i = 0; i < 4; i++) {
            Fragment fragment = activity.getSupportFragmentManager().getFragments().get(i);
            assertEquals(i == 2, fragment.isVisible());
            assertEquals(i == 2 ? Color.RED : Color.BLACK, ((TextView) activity.findViewById(tabs[i])).getCurrentTextColor());
        }
    }

    @Test
    public void startKeepsTheChannelAndUploadsEachConversionOnce() throws Exception {
        IndexFragmentTest.start();
        assertEquals("vivo", MyApplication.getInstance().getChannelInfo().channel);
        assertTrue(SUtils.isCanAd());
        TestServer.waitFor(() -> TestServer.requestsTo("/upload").size() == 2);
        // A second start follows, with two /v7/weather/now requests taken as the sign that it has
        // loaded, plus 300 ms for late work. The upload count must still be 2, one ACTIVATION and
        // one REGISTER across both starts.
        IndexFragmentTest.start();
        TestServer.waitFor(() -> TestServer.requestsTo("/v7/weather/now").size() == 2);
        Thread.sleep(300);
        String bodies = "";
        for (RecordedRequest upload : TestServer.requestsTo("/upload")) {
            // The bodies go into one string, which is also the failure message, so both conversion
            // types can be found wherever they appear.
            assertEquals("YOUR_VIVO_ACCESS_TOKEN", upload.getRequestUrl().queryParameter("access_token"));
            bodies += upload.getBody().readUtf8();
        }
        assertEquals(2, TestServer.requestsTo("/upload").size());
        assertTrue(bodies, bodies.contains("\"userIdType\":\"OAID\",\"userId\":\"test-oaid\",\"cvType\":\"ACTIVATION\""));
        assertTrue(bodies, bodies.contains("\"cvType\":\"REGISTER\""));
    }

    @Test
    public void withoutChannelInfoTheTabsStillComeButNoAdsOrUploads() {
        // With the mark path removed, the server answers it with 404, so no channel arrives.
        TestServer.replies.remove("/spread/common/mark");
        MainActivity activity = IndexFragmentTest.start();
        assertFalse(SUtils.isCanAd());
        assertEquals(View.GONE, activity.findViewById(R.id.muyu).getVisibility());
        assertTrue(TestServer.requestsTo("/upload").isEmpty());
    }

    @Test
    public void repliesThatLandAfterTheActivityIsGoneAreDropped() throws Exception {
        // Both replies are held back for one second, and the activity is destroyed before they
        // arrive. The 1.5 s sleep outlasts the delay, and the final waitFor fails only if a
        // background thread crashed on a late reply.
        TestServer.replies.get("/star").setHeadersDelay(1, TimeUnit.SECONDS);
        TestServer.replies.get("/v7/weather/15d").setHeadersDelay(1, TimeUnit.SECONDS);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        TestServer.waitFor(() -> TestServer.requestsTo("/star").size() == 1 && TestServer.requestsTo("/v7/weather/15d").size() == 1);
        controller.pause().stop().destroy();
        Thread.sleep(1500);
        TestServer.waitFor(() -> true);
    }
}
