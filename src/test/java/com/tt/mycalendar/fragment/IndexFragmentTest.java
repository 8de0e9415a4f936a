/*
 * Exercises the home tab against TestServer. Tests click grid cells, dialogs and tabs, then
 * compare what is drawn with values worked out separately from the lunar library. The static
 * helpers start, cell, text, joined and otherDay are shared with the other fragment and adapter
 * tests. Blocks filled from the network are read only after waitFor sees a visible result, because
 * replies arrive on background threads.
 */
package com.tt.mycalendar.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.tt.mycalendar.MainActivity;
import com.tt.mycalendar.MuYuActivity;
import com.tt.mycalendar.R;
import com.tt.mycalendar.TestServer;
import com.tt.mycalendar.webview.WebViewActivity;

import org.joda.time.LocalDate;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.SocketPolicy;

@RunWith(RobolectricTestRunner.class)
public class IndexFragmentTest {

    @Before
    public void setUp() {
        // The server and its request log are static and shared by every test class, so each test
        // starts from the default replies and an empty log.
        TestServer.reset();
    }

    /**
     * Returns once the four tab fragments exist, so callers can look them up by index right away.
     * Text filled from the network may still be pending.
     */
    public static MainActivity start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        TestServer.waitFor(() -> activity.getSupportFragmentManager().getFragments().size() == 4);
        return activity;
    }

    /** The cell of a day of the shown month: six weeks from the Sunday on or before the 1st. */
    static View cell(MainActivity activity, LocalDate date) {
        ViewGroup calendar = activity.findViewById(R.id.m_calendar);
        LocalDate first = date.withDayOfMonth(1);
        // Joda numbers Monday 1 to Sunday 7, so % 7 turns Sunday into column 0. For 2023-10-10,
        // whose 1st is a Sunday, i = 9 + 0 = 9, which is row 1, column 2.
        int i = date.getDayOfMonth() - 1 + first.getDayOfWeek() % 7;
        return ((ViewGroup) calendar.getChildAt(i / 7)).getChildAt(i % 7);
    }

    public static String text(View root, int id) {
        // Fails with a cast error if the id is not a TextView, and with a NullPointerException if
        // no such view is under root.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String joined(List<String> items) {
        // Each item is followed by two spaces, the last one too, so [a, b] gives "a  b  " and an
        // empty list gives nothing.
        StringBuilder sb = new StringBuilder();
        for (String item : items) {
            sb.append(item).append("  ");
        }
        return sb.toString();
    }

    /** Another day of this month. */
    static LocalDate otherDay() {
        LocalDate today = new LocalDate();
        // Day 14 gives the 15th and day 15 gives the 14th. Every month has at least 28 days, so
        // the result stays inside the current month.
        return today.getDayOfMonth() < 15 ? today.plusDays(1) : today.minusDays(1);
    }

    @Test
    public void monthGridShowsTodayHighlightedWithItsLunarLine() {
        MainActivity activity = start();
        LocalDate today = new LocalDate();
        View cell = cell(activity, today);
        assertEquals(String.valueOf(today.getDayOfMonth()), text(cell, R.id.tv_item));
        assertEquals(Color.RED, ((TextView) cell.findViewById(R.id.tv_item)).getCurrentTextColor());
        // The shadow of the background reports the resource it was created from, so the check is
        // on bg_today_checked itself.
        assertEquals(R.drawable.bg_today_checked, shadowOf(cell.findViewById(R.id.ll_content).getBackground()).getCreatedFromResId());
        Solar solar = Solar.fromYmd(today.getYear(), today.getMonthOfYear(), today.getDayOfMonth());
        Lunar lunar = solar.getLunar();
        // Priority of the expected lunar line: the first solar festival, else the solar term, else
        // the lunar month name on the first lunar day, else the lunar day name.
        String line = !solar.getFestivals().isEmpty() ? solar.getFestivals().get(0)
                : !lunar.getJieQi().isEmpty() ? lunar.getJieQi()
                : lunar.getDay() == 1 ? lunar.getMonthInChinese() + "月" : lunar.getDayInChinese();
        assertEquals(line, text(cell, R.id.tv_lunar));
    }

    @Test
    public void gridCellLunarLinePriorityWeekendAndHolidayBadges() {
        // Binds cells straight through the adapter, without the activity, so fixed dates can be
        // checked whatever today is.
        IndexFragment.GeneralAdapter adapter = new IndexFragment.GeneralAdapter();
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        List<LocalDate> none = new ArrayList<>();
        // 2023-10-01: a Sunday, 国庆节 and a day off; 2023-10-07: a Saturday worked in lieu;
        // 2023-10-08: 寒露; 2023-10-10: a plain Tuesday, lunar 八月廿六.
        View festival = adapter.getCalendarItemView(context);
        adapter.onBindCurrentMonthOrWeekView(festival, new LocalDate(2023, 10, 1), none);
        assertEquals("国庆节", text(festival, R.id.tv_lunar));
        assertEquals(Color.RED, ((TextView) festival.findViewById(R.id.tv_lunar)).getCurrentTextColor());
        assertEquals(Color.RED, ((TextView) festival.findViewById(R.id.tv_item)).getCurrentTextColor());
        // xiu, the rest mark, is shown, and ban, the worked-day mark, is gone.
        assertEquals(View.VISIBLE, festival.findViewById(R.id.xiu).getVisibility());
        assertEquals(View.GONE, festival.findViewById(R.id.ban).getVisibility());

        View worked = adapter.getCalendarItemView(context);
        adapter.onBindCurrentMonthOrWeekView(worked, new LocalDate(2023, 10, 7), none);
        assertEquals(View.VISIBLE, worked.findViewById(R.id.ban).getVisibility());
        // On a worked day the rest mark is INVISIBLE rather than GONE, unlike the plain day below.
        assertEquals(View.INVISIBLE, worked.findViewById(R.id.xiu).getVisibility());

        View term = adapter.getCalendarItemView(context);
        adapter.onBindCurrentMonthOrWeekView(term, new LocalDate(2023, 10, 8), none);
        assertEquals("寒露", text(term, R.id.tv_lunar));
        assertEquals(Color.RED, ((TextView) term.findViewById(R.id.tv_lunar)).getCurrentTextColor());

        View plain = adapter.getCalendarItemView(context);
        adapter.onBindCurrentMonthOrWeekView(plain, new LocalDate(2023, 10, 10), none);
        // With no festival or term, the day shows its lunar day name, and a weekday number stays
        // black.
        assertEquals("廿六", text(plain, R.id.tv_lunar));
        assertEquals(Color.BLACK, ((TextView) plain.findViewById(R.id.tv_item)).getCurrentTextColor());
        assertEquals(View.GONE, plain.findViewById(R.id.xiu).getVisibility());

        View neighbour = adapter.getCalendarItemView(context);
        // A day from a neighbouring month that is also in the passed list keeps gray digits and
        // takes bg_last_next_checked.
        adapter.onBindLastOrNextMonthView(neighbour, new LocalDate(2023, 10, 10), java.util.Collections.singletonList(new LocalDate(2023, 10, 10)));
        assertEquals(Color.GRAY, ((TextView) neighbour.findViewById(R.id.tv_item)).getCurrentTextColor());
        assertEquals(R.drawable.bg_last_next_checked, shadowOf(neighbour.findViewById(R.id.ll_content).getBackground()).getCreatedFromResId());
    }

    @Test
    public void choosingADayFillsItsDetailsAndBackToTodayReturns() {
        MainActivity activity = start();
        LocalDate day = otherDay();
        cell(activity, day).performClick();
        Lunar lunar = Solar.fromYmd(day.getYear(), day.getMonthOfYear(), day.getDayOfMonth()).getLunar();
        assertEquals(day.getYear() + "年" + day.getMonthOfYear() + "月", text(activity.getWindow().getDecorView(), R.id.tv_month));
        assertEquals(lunar.getMonthInChinese() + "月" + lunar.getDayInChinese(), text(activity.getWindow().getDecorView(), R.id.tv_nongli));
        // Only the start is fixed: the lunar 候 followed by two spaces. Whatever follows is not
        // checked.
        assertTrue(text(activity.getWindow().getDecorView(), R.id.tv_holiday).startsWith(lunar.getHou() + "  "));
        assertEquals(joined(lunar.getDayYi()), text(activity.getWindow().getDecorView(), R.id.tv_yi));
        assertEquals(joined(lunar.getDayJi()), text(activity.getWindow().getDecorView(), R.id.tv_ji));
        // A chosen day that is not today uses bg_checked instead of bg_today_checked.
        assertEquals(R.drawable.bg_checked, shadowOf(cell(activity, day).findViewById(R.id.ll_content).getBackground()).getCreatedFromResId());

        View toToday = activity.findViewById(R.id.tv_to_today);
        assertEquals(View.VISIBLE, toToday.getVisibility());
        toToday.performClick();
        // Today is worked out again from the current clock, so the check holds on any run date.
        Lunar today = Lunar.fromDate(new java.util.Date());
        assertEquals(today.getMonthInChinese() + "月" + today.getDayInChinese(), text(activity.getWindow().getDecorView(), R.id.tv_nongli));
        assertEquals(View.GONE, toToday.getVisibility());
    }

    @Test
    public void thePickedDateIsShown() {
        MainActivity activity = start();
        activity.findViewById(R.id.tv_month).performClick();
        // The picker takes a 0-based month, so 9 below means October, and the month line should
        // read 2023年10月.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((DatePicker) dialog.findViewById(R.id.calendar_view)).updateDate(2023, 9, 1);
        dialog.findViewById(R.id.button_get_data).performClick();
        assertEquals("2023年10月", text(activity.getWindow().getDecorView(), R.id.tv_month));
        // The grid now shows October 2023, so cell() finds the 1st, a Sunday, at row 0, column 0,
        // and its line is its festival.
        assertEquals("国庆节", text(cell(activity, new LocalDate(2023, 10, 1)), R.id.tv_lunar));
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void goodDayTabPaintsTheDaysWhoseYiHoldsTheWordYellow() {
        MainActivity activity = start();
        // tab_jq highlights the days for 嫁娶. tab_all then clears the highlight, which is checked
        // by passing null.
        activity.findViewById(R.id.tab_jq).performClick();
        assertYellowDays(activity, "嫁娶");
        activity.findViewById(R.id.tab_all).performClick();
        assertYellowDays(activity, null);
    }

    /** Each day of the shown month but today is yellow exactly when its 宜 holds the word. */
    private static void assertYellowDays(MainActivity activity, String word) {
        LocalDate today = new LocalDate();
        for (LocalDate date = today.withDayOfMonth(1); date.getMonthOfYear() == today.getMonthOfYear(); date = date.plusDays(1)) {
            // Today's cell carries bg_today_checked, as the grid test shows, so it is left out.
            if (date.equals(today)) {
                continue;
            }
            // A null word expects no yellow day at all.
            boolean good = word != null && Solar.fromYmd(date.getYear(), date.getMonthOfYear(), date.getDayOfMonth()).getLunar().getDayYi().contains(word);
            android.graphics.drawable.Drawable background = cell(activity, date).findViewById(R.id.ll_content).getBackground();
            // The date string is the failure message, so a failure names the day whose colour
            // disagrees.
            assertEquals(date.toString(), good, background instanceof ColorDrawable && ((ColorDrawable) background).getColor() == Color.YELLOW);
        }
    }

    @Test
    public void holidaysOfTheNext90DaysAreListedWithTheirTitles() {
        MainActivity activity = start();
        List<String> expected = new ArrayList<>();
        LocalDate date = new LocalDate();
        // The date is advanced before it is checked, so the window runs from tomorrow through
        // today + 90, and today itself is not listed.
        for (int i = 0; i < 90; i++) {
            date = date.plusDays(1);
            Solar solar = Solar.fromYmd(date.getYear(), date.getMonthOfYear(), date.getDayOfMonth());
            Lunar lunar = solar.getLunar();
            // This priority differs from the grid's: lunar festival first, then solar term, then
            // solar festival. A day with none of these adds nothing.
            if (!lunar.getFestivals().isEmpty()) {
                expected.add(lunar.getFestivals().get(0));
            } else if (!lunar.getJieQi().isEmpty()) {
                expected.add(lunar.getJieQi());
            } else if (!solar.getFestivals().isEmpty()) {
                expected.add(solar.getFestivals().get(0));
            }
        }
        RecyclerView rv = activity.findViewById(R.id.rv_holiday);
        assertEquals(expected.size(), rv.getAdapter().getItemCount());
        // Titles are compared only for rows the RecyclerView has laid out. The count check above
        // covers the rest.
        for (int i = 0; i < rv.getChildCount(); i++) {
            assertEquals(expected.get(i), text(rv.getChildAt(i), R.id.tv_holiday));
        }
        // Keeps the loop above from passing on an empty layout.
        assertTrue(rv.getChildCount() > 0);
    }

    @Test
    public void historyOnThisDayShowsTheEntriesOfTheReply() {
        MainActivity activity = start();
        TextView textls2 = activity.findViewById(R.id.textls2);
        // The second entry is filled from the /lishi reply after a background call, so the test
        // waits for it.
        TestServer.waitFor(() -> textls2.getText().length() > 0);
        // Each entry is its lsdate, a newline, then its title, in the order of the reply.
        assertEquals("1949-10-01\n开国大典", text(activity.getWindow().getDecorView(), R.id.textls1));
        assertEquals("1969-07-20\n登月", textls2.getText().toString());
        // The request asks for today's month and day, two digits each, so month 3, day 5 becomes
        // "0305".
        assertEquals(new java.text.SimpleDateFormat("MMdd").format(new java.util.Date()),
                TestServer.requestsTo("/lishi").get(0).getRequestUrl().queryParameter("date"));
    }

    @Test
    public void historyFailureHidesItsBlock() {
        // The server drops the connection after reading the request, so the call fails instead of
        // returning an error status.
        TestServer.replies.put("/lishi", new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST));
        MainActivity activity = start();
        View lslout = activity.findViewById(R.id.lslout);
        TestServer.waitFor(() -> lslout.getVisibility() == View.GONE);
    }

    @Test
    public void starSignFortuneShowsTheSignAndEachIndexOfTheReply() {
        // Replaces the default reply with every index type, one unknown type and no code field.
        // Only the known types are checked.
        TestServer.reply("/star", "{\"result\":{\"list\":[{\"type\":\"综合指数\",\"content\":\"80%\"},{\"type\":\"爱情指数\",\"content\":\"1\"},"
                + "{\"type\":\"工作指数\",\"content\":\"2\"},{\"type\":\"财运指数\",\"content\":\"3\"},{\"type\":\"健康指数\",\"content\":\"4\"},"
                + "{\"type\":\"幸运颜色\",\"content\":\"红色\"},{\"type\":\"幸运数字\",\"content\":\"7\"},{\"type\":\"贵人星座\",\"content\":\"狮子座\"},"
                + "{\"type\":\"其他\",\"content\":\"x\"},{\"type\":\"今日概述\",\"content\":\"好\"}]}}");
        MainActivity activity = start();
        View root = activity.getWindow().getDecorView();
        TestServer.waitFor(() -> text(root, R.id.summary).length() > 0);
        // With nothing stored, the chosen index is 0, which is expected to be 白羊座, and that name
        // is sent as the astro parameter.
        assertEquals("白羊座", text(root, R.id.xinzuo));
        // The line below the sign joins XinXiu28's English name and date text with two tabs.
        assertEquals("Aries\t\t3.21-4.19", text(root, R.id.xinzuo_down));
        assertEquals("白羊座", TestServer.requestsTo("/star").get(0).getRequestUrl().queryParameter("astro"));
        // 综合指数 is shown bare, and every other index as its type, a colon and its content.
        assertEquals("80%", text(root, R.id.zhzs));
        assertEquals("爱情指数:1", text(root, R.id.love));
        assertEquals("工作指数:2", text(root, R.id.work));
        assertEquals("财运指数:3", text(root, R.id.money));
        assertEquals("健康指数:4", text(root, R.id.heath));
        assertEquals("幸运颜色:红色", text(root, R.id.xiny));
        assertEquals("幸运数字:7", text(root, R.id.numberluck));
        assertEquals("贵人星座:狮子座", text(root, R.id.qfriend));
        assertEquals("今日概述:好", text(root, R.id.summary));
    }

    @Test
    public void choosingAnotherSignKeepsItAndReloadsItsFortune() {
        MainActivity activity = start();
        activity.findViewById(R.id.xinzuo22).performClick();
        // Item 3 is expected to be 巨蟹座. Choosing it stores the index and triggers a second /star
        // request.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        TestServer.waitFor(() -> TestServer.requestsTo("/star").size() == 2);
        assertEquals("巨蟹座", TestServer.requestsTo("/star").get(1).getRequestUrl().queryParameter("astro"));
        assertEquals("巨蟹座", text(activity.getWindow().getDecorView(), R.id.xinzuo));
        // A fresh activity reads the stored index back, so the choice outlives the first instance.
        MainActivity restarted = start();
        assertEquals("巨蟹座", text(restarted.getWindow().getDecorView(), R.id.xinzuo));
    }

    @Test
    public void historyLinkOpensTheWebPage() {
        MainActivity activity = start();
        activity.findViewById(R.id.lsjt).performClick();
        // The click starts WebViewActivity with the address in its web_url extra, rather than
        // loading the page in place.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://yun.zhwnl.cn/history_day_new.html", intent.getStringExtra("web_url"));
    }

    @Test
    public void woodenFishEntryShowsWithAdsOnAndOpensTheWoodenFish() {
        MainActivity activity = start();
        View muyu = activity.findViewById(R.id.muyu);
        // TestServer's default mark reply turns ads on, and in that state this entry is visible.
        // MainActivityTest shows it gone when that reply is missing.
        assertEquals(View.VISIBLE, muyu.getVisibility());
        muyu.performClick();
        assertEquals(MuYuActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
