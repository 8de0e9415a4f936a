/*
 * Robolectric tests of the weather tab, which is fed by TestServer. The first test waits until the
 * current temperature, a life index and the ll_all block are all shown. It then checks that the
 * city lookup was sent the located city name and that the 15-day forecast was asked for by
 * location id. It also checks the text, the icons and the list filled from the replies. The second
 * test serves error codes to the lookup and then to the forecast, and checks them through the log
 * lines written under the tag "weather".
 */
package com.tt.mycalendar.fragment;

import static com.tt.mycalendar.fragment.IndexFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tt.mycalendar.MainActivity;
import com.tt.mycalendar.R;
import com.tt.mycalendar.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WeatherFragmentTest {

    @Before
    public void setUp() {
        TestServer.reset();
    }

    /**
     * Gives the resource id that Robolectric recorded for the view's background drawable, so icons
     * can be compared with R.mipmap ids.
     */
    public static int iconOf(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void theIpLocationCityGetsItsWeatherForecastAndLifeIndices() {
        MainActivity activity = IndexFragmentTest.start();
        activity.findViewById(R.id.tab_weather).performClick();
        View root = activity.getSupportFragmentManager().getFragments().get(2).getView();
        // The requests finish asynchronously, so the test polls until all three conditions hold;
        // asserting earlier would read empty text.
        TestServer.waitFor(() -> text(root, R.id.tv_now_temp).length() > 0 && text(root, R.id.sh_zs_lvyou).length() > 0
                && root.findViewById(R.id.ll_all).getVisibility() == View.VISIBLE);
        assertEquals("北京市", text(root, R.id.tv_location));
        assertEquals("北京市", TestServer.requestsTo("/geo/v2/city/lookup").get(0).getRequestUrl().queryParameter("location"));
        // The forecast request carries the id 101010100, not the city name.
        assertEquals("101010100", TestServer.requestsTo("/v7/weather/15d").get(0).getRequestUrl().queryParameter("location"));
        assertEquals("3°", text(root, R.id.tv_now_temp));
        assertEquals("晴", text(root, R.id.tv_now_weather));
        assertEquals("北风2级", text(root, R.id.tv_now_wind));
        assertEquals("-5°/4°", text(root, R.id.tv_today_temp));
        assertEquals("多云", text(root, R.id.tv_today_weather));
        assertEquals("北风1-3级", text(root, R.id.tv_today_wind));
        assertEquals("紫外线2级", text(root, R.id.tv_today_air));
        assertEquals(R.mipmap.duoyun, iconOf(root.findViewById(R.id.iv_today)));
        assertEquals("-3°/6°", text(root, R.id.tv_tomorrow_temp));
        assertEquals("小雨", text(root, R.id.tv_tomorrow_weather));
        assertEquals("南风3-4级", text(root, R.id.tv_tomorrow_wind));
        assertEquals("紫外线1级", text(root, R.id.tv_tomorrow_air));
        assertEquals(R.mipmap.xiayu, iconOf(root.findViewById(R.id.iv_tomorrow)));
        assertEquals(View.GONE, root.findViewById(R.id.progressBar).getVisibility());
        // The list must hold exactly two forecast rows.
        assertEquals(2, ((RecyclerView) root.findViewById(R.id.rv_weather)).getAdapter().getItemCount());
        assertEquals("冷", text(root, R.id.sh_zs_chuanyi));
        assertEquals("适宜", text(root, R.id.sh_zs_chenglian));
        assertEquals("一般", text(root, R.id.sh_zs_lvyou));
    }

    /**
     * True when any log line under the tag "weather" equals the message exactly; a partial match
     * does not count.
     */
    private static boolean logged(String message) {
        return ShadowLog.getLogsForTag("weather").stream().anyMatch(log -> log.msg.equals(message));
    }

    @Test
    public void anUnknownCityOrAForecastErrorCodeKeepsTheSpinner() {
        // A lookup answering code 404 must be logged as NOT_FOUND.
        TestServer.reply("/geo/v2/city/lookup", "{\"code\":\"404\"}");
        MainActivity activity = IndexFragmentTest.start();
        WeatherFragment weather = (WeatherFragment) activity.getSupportFragmentManager().getFragments().get(2);
        TestServer.waitFor(() -> logged("failed code: NOT_FOUND"));
        // TestServer is reset between the phases, and then only the forecast endpoint is given the
        // 402 reply.
        TestServer.reset();
        TestServer.reply("/v7/weather/15d", "{\"code\":\"402\"}");
        weather.setCity("北京市");
        View root = weather.getView();
        // The wait needs both the OVER_QUOTA log line and some current temperature text. The
        // current weather can still show while the progress bar checked below stays visible.
        TestServer.waitFor(() -> logged("failed code: OVER_QUOTA") && text(root, R.id.tv_now_temp).length() > 0);
        assertEquals(View.VISIBLE, root.findViewById(R.id.progressBar).getVisibility());
    }
}
