package com.tt.mycalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        TestServer.reset();
    }

    static MainActivity start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        TestServer.waitFor(() -> activity.getSupportFragmentManager().getFragments().size() == 4);
        return activity;
    }

    @Test
    public void aTabShowsItsFragmentInRedAndHidesTheOthers() {
        MainActivity activity = start();
        activity.findViewById(R.id.tab_weather).performClick();
        int[] tabs = {R.id.tab_index, R.id.tab_huangli, R.id.tab_weather, R.id.tab_mine};
        for (int i = 0; i < 4; i++) {
            Fragment fragment = activity.getSupportFragmentManager().getFragments().get(i);
            assertEquals(i == 2, fragment.isVisible());
            assertEquals(i == 2 ? Color.RED : Color.BLACK, ((TextView) activity.findViewById(tabs[i])).getCurrentTextColor());
        }
    }
}
