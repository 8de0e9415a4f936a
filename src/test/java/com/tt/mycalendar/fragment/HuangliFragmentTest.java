/*
 * Checks the almanac tab by comparing each shown field with values worked out by the lunar library
 * for the same solar date. setUp starts the activity through IndexFragmentTest.start, switches to
 * the second tab and keeps its root view for the assertions.
 */
package com.tt.mycalendar.fragment;

import static com.tt.mycalendar.fragment.IndexFragmentTest.joined;
import static com.tt.mycalendar.fragment.IndexFragmentTest.text;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.DatePicker;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.tt.mycalendar.MainActivity;
import com.tt.mycalendar.R;
import com.tt.mycalendar.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class HuangliFragmentTest {

    private View root;

    @Before
    public void setUp() {
        TestServer.reset();
        MainActivity activity = IndexFragmentTest.start();
        activity.findViewById(R.id.tab_huangli).performClick();
        // Fragment index 1 is the almanac tab, the second of the four.
        root = activity.getSupportFragmentManager().getFragments().get(1).getView();
    }

    /**
     * The date line is year, month and day without zero padding. 宜 and 忌 use joined's two-space
     * format.
     */
    private void assertShows(Solar solar) {
        Lunar lunar = solar.getLunar();
        assertEquals(solar.getYear() + "年" + solar.getMonth() + "月" + solar.getDay() + "日", text(root, R.id.tv_month));
        assertEquals(lunar.getMonthInChinese() + "月" + lunar.getDayInChinese(), text(root, R.id.tv_nongli));
        assertEquals(joined(lunar.getDayYi()), text(root, R.id.tv_yi));
        assertEquals(joined(lunar.getDayJi()), text(root, R.id.tv_ji));
        assertEquals(lunar.getDayInGanZhi(), text(root, R.id.tv_ganzhi));
        assertEquals(lunar.getDayPositionTai(), text(root, R.id.tv_taishen));
        assertEquals(lunar.getXiu() + lunar.getXiuLuck(), text(root, R.id.tv_ershiba));
    }

    @Test
    public void almanacStepsADayEachWayAndReturnsToToday() {
        Solar today = Solar.fromDate(new Date());
        assertShows(today);
        assertEquals(View.GONE, root.findViewById(R.id.tv_to_today).getVisibility());
        // Each arrow moves one day: right gives today + 1, and the two lefts after it give today −
        // 1.
        root.findViewById(R.id.iv_right).performClick();
        assertShows(today.next(1));
        root.findViewById(R.id.iv_left).performClick();
        root.findViewById(R.id.iv_left).performClick();
        assertShows(today.next(-1));
        // The back-to-today label is hidden on today and shown on any other day.
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_to_today).getVisibility());
        root.findViewById(R.id.tv_to_today).performClick();
        assertShows(today);
    }

    @Test
    public void thePickedDateIsShown() {
        root.findViewById(R.id.tv_month).performClick();
        // updateDate takes a 0-based month, so 9 is October. DialogGLC adds 1, so the tab should
        // show 2023-10-01.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((DatePicker) dialog.findViewById(R.id.calendar_view)).updateDate(2023, 9, 1);
        dialog.findViewById(R.id.button_get_data).performClick();
        assertShows(Solar.fromYmd(2023, 10, 1));
    }
}
