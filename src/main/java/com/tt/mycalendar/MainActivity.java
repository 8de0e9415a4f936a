/*
 * Hosts the app's four fragments in one container and switches between them with a row of tab
 * labels. onCreate binds the tab views and starts a combined network request. Its result, or a
 * freshly constructed info object if the request fails, is posted to the main thread and passed to
 * start. start stores the channel, adds every fragment in one synchronous transaction, wires the
 * tab clicks and opens the first tab. From then on showTab does all switching, pairing fragments
 * and tabs by array index.
 */
package com.tt.mycalendar;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.tt.mycalendar.fragment.HuangliFragment;
import com.tt.mycalendar.fragment.IndexFragment;
import com.tt.mycalendar.fragment.MineFragment;
import com.tt.mycalendar.fragment.WeatherFragment;
import com.tt.mycalendar.utils.AdCommonBizUtils;
import com.tt.mycalendar.utils.data.entity.ChannelInfoAndLocationInfo;
import com.tt.mycalendar.utils.net.ESRetrofitWrapper;

/**
 * Fetches the channel configuration and the IP location, then shows the four tabs. A tab shows its
 * fragment in red and hides the others.
 */
public class MainActivity extends FragmentActivity {

    /**
     * Kept in its own field so start can hand it the city after the fragments are added.
     */
    private final WeatherFragment weatherFragment = new WeatherFragment();
    /**
     * Order must match tabs: fragments[i] belongs to tabs[i], and showTab indexes both arrays by
     * the same i.
     */
    private final Fragment[] fragments = {new IndexFragment(), new HuangliFragment(), weatherFragment, new MineFragment()};
    private TextView[] tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabs = new TextView[]{findViewById(R.id.tab_index), findViewById(R.id.tab_huangli), findViewById(R.id.tab_weather), findViewById(R.id.tab_mine)};
        // Both callbacks post to the main handler, so start always runs on the main thread
        // whichever way the request ends.
        ESRetrofitWrapper.getInstance().getChannelInfoAndLocation().subscribe(
                info -> MyApplication.getMainHandler().post(() -> start(info)),
                throwable -> MyApplication.getMainHandler().post(() -> start(new ChannelInfoAndLocationInfo())));
    }

    /**
     * Keeps the channel before the fragments are added, because IndexFragment reads it when it
     * builds its view.
     */
    private void start(ChannelInfoAndLocationInfo info) {
        MyApplication.getInstance().setChannelInfo(info.channel);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.add(R.id.contener, fragment);
        }
        transaction.commitNow();
        for (int i = 0; i < tabs.length; i++) {
            int index = i;
            tabs[i].setOnClickListener(v -> showTab(index));
        }
        showTab(0);
        if (info.ipLocation != null) {
            weatherFragment.setCity(info.ipLocation.city);
        }
        AdCommonBizUtils.upAct1();
        AdCommonBizUtils.upActNext1();
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
            tabs[i].setTextColor(i == index ? Color.RED : Color.BLACK);
        }
        transaction.commitNow();
    }
}
