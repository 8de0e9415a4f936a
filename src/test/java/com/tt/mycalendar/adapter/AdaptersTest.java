/*
 * Tests the three list adapters outside any activity. Each test inflates rows into a bare parent
 * and binds fixed data, so the results do not depend on the server or on today's date. It reuses
 * the text and iconOf helpers of the fragment tests.
 */
package com.tt.mycalendar.adapter;

import static com.tt.mycalendar.fragment.IndexFragmentTest.text;
import static com.tt.mycalendar.fragment.WeatherFragmentTest.iconOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.qweather.sdk.bean.weather.WeatherDailyBean;
import com.tt.mycalendar.R;
import com.tt.mycalendar.fragment.HolidayBean;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * A plain FrameLayout is enough as the parent for inflating rows.
     */
    private final FrameLayout parent = new FrameLayout(context);

    @Test
    public void forecastRowsTakeTheFirstMatchingIconAndAlternateColoursWhenRecycled() {
        List<WeatherDailyBean.DailyBean> days = Arrays.asList(new Gson().fromJson(
                "[{\"fxDate\":\"2026-12-16\",\"textDay\":\"晴转多云\"},{\"fxDate\":\"2026-12-17\",\"textDay\":\"雷阵雨转多云\"},{\"fxDate\":\"2026-12-18\",\"textDay\":\"阴\"}]",
                WeatherDailyBean.DailyBean[].class));
        WeatherAdapter adapter = new WeatherAdapter(context, days);
        // Expected icons for the first two rows. The third row, 阴, is expected to match no icon
        // and leave the image without a background.
        int[] icons = {R.mipmap.qing, R.mipmap.xiayu};
        // One holder is bound three times, so each bind must reset what the previous bind set.
        WeatherAdapter.MyViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        for (int i = 0; i < 3; i++) {
            adapter.onBindViewHolder(holder, i);
            View row = holder.itemView;
            if (i < 2) {
                assertEquals(icons[i], iconOf(row.findViewById(R.id.iv_today)));
            } else {
                assertNull(row.findViewById(R.id.iv_today).getBackground());
            }
            // Row colours alternate by position: even rows get bg_color and odd rows get white.
            int colour = context.getColor(i % 2 == 0 ? R.color.bg_color : R.color.white);
            assertEquals(colour, ((ColorDrawable) row.getBackground()).getColor());
            // The date is month/day taken from fxDate: 2026-12-16 becomes "12/16", then 12/17 and
            // 12/18.
            assertEquals("12/1" + (6 + i), text(row, R.id.tv_date));
        }
    }

    @Test
    public void holidayRowsShowTheRestLabelOnlyForRestDays() {
        // Going by the assertions, 5 shows as the day count and 8 as "8天假". The second bean's 0
        // days off hides the rest label.
        HolidayAdapter adapter = new HolidayAdapter(context, Arrays.asList(
                new HolidayBean(new LocalDate(2023, 10, 1), "国庆节", 5, 8), new HolidayBean(new LocalDate(2023, 9, 8), "白露", 2, 0)));
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("8天假", text(holder.itemView, R.id.tv_rest));
        // The full date is zero-padded, so October 1 shows as 2023年10月01日.
        assertEquals("2023年10月01日", text(holder.itemView, R.id.tv_date));
        assertEquals("10月", text(holder.itemView, R.id.tv_month));
        assertEquals("5", text(holder.itemView, R.id.tv_day_count));
        adapter.onBindViewHolder(holder, 1);
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.tv_rest).getVisibility());
        assertEquals("白露", text(holder.itemView, R.id.tv_holiday));
    }

    @Test
    public void lishiRowsShowTheNamesAndReuseTheirViews() {
        LishiAdapter adapter = new LishiAdapter(context, R.layout.item_lishi, Arrays.asList(new LishiBeen("开国大典"), new LishiBeen("登月")));
        View row = adapter.getView(0, null, parent);
        assertEquals("开国大典", text(row, R.id.lishi_name));
        // Passing the first row back as convertView must return that same view, refilled with the
        // second name.
        assertSame(row, adapter.getView(1, row, parent));
        assertEquals("登月", text(row, R.id.lishi_name));
    }
}
