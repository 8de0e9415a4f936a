/*
 * Robolectric tests of small helpers. They cover CalcUtils money rounding and date windows, the
 * AppSysUtil feedback text and the AppUtils memory figures read through a shadow ActivityManager.
 * They also cover the Gson mapping of entity classes, the FileModel age buckets and sort orders,
 * the route list kept in SpManager and the SUtils ad switch. The date cases are built relative to
 * the current clock by ago, so they hold on any day.
 */
package com.tt.mycalendar.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;

import com.google.gson.Gson;
import com.tt.mycalendar.MyApplication;
import com.tt.mycalendar.common.SharedPrefsConstant;
import com.tt.mycalendar.common.SpManager;
import com.tt.mycalendar.common.UserDataCacheManager;
import com.tt.mycalendar.utils.data.entity.ChannelInfo;
import com.tt.mycalendar.utils.data.entity.FileModel;
import com.tt.mycalendar.utils.data.entity.IPLocation;
import com.tt.mycalendar.utils.data.entity.NWithdrawalConfignfo;
import com.tt.mycalendar.utils.data.entity.UserInfo;
import com.tt.mycalendar.utils.net.ConfigureItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    /**
     * One day in milliseconds, as a long, so that multiples like 400 * DAY (34,560,000,000) do not
     * overflow int.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    /**
     * Formats now minus the given milliseconds in the yyyy-MM-dd HH:mm:ss form that the CalcUtils
     * date checks parse.
     */
    private static String ago(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - millis));
    }

    @Test
    public void calcUtilsMoneyAndDateRules() {
        // 1.239 gives "1.23", so digits past the second are cut, not rounded. The float 0.29f is
        // stored just under 0.29 yet must still give "0.29", and 0.5 must be padded to "0.50".
        assertEquals("1.23", CalcUtils.getTwoPointMoney(1.239f));
        assertEquals("0.50", CalcUtils.getTwoPointMoney(0.5f));
        assertEquals("19.99", CalcUtils.getTwoPointMoney(19.99f));
        assertEquals("0.29", CalcUtils.getTwoPointMoney(0.29f));
        // In Java, -7 % 2 is -1, and negative odd numbers must still count as odd.
        assertTrue(CalcUtils.isOdd(-7));
        // Whole-money formatting rounds 2.6 up to "3".
        assertEquals("3", CalcUtils.getZeroPointMoney(2.6f));
        // A registration made now does not qualify, one made a day ago does, and unparseable text
        // gives false rather than throwing.
        assertFalse(CalcUtils.isRegisterOfferDay(ago(0)));
        assertTrue(CalcUtils.isRegisterOfferDay(ago(DAY)));
        assertFalse(CalcUtils.isRegisterOfferDay("not a date"));
        // The invitation shows for a registration one day old but not for one three days old.
        assertTrue(CalcUtils.isShowInvitation(ago(DAY)));
        assertFalse(CalcUtils.isShowInvitation(ago(3 * DAY)));
        assertFalse(CalcUtils.isShowInvitation("not a date"));
        // The new-register window includes 5 minutes ago and excludes 20 minutes ago.
        assertTrue(CalcUtils.isNewRegister(ago(5 * 60 * 1000)));
        assertFalse(CalcUtils.isNewRegister(ago(20 * 60 * 1000)));
        // An empty input gives an empty string, not the MD5 of empty text.
        assertEquals("", CalcUtils.md5(""));
        assertEquals("900150983cd24fb0d6963f7d28e17f72", CalcUtils.md5("abc"));
    }

    @Test
    public void feedbackContentAndMemoryFigures() {
        Context context = MyApplication.getInstance();
        String content = AppSysUtil.getFeedBackContent(context);
        assertTrue(content, content.startsWith("终端：Android\n品牌："));
        // The SDK line must read 35, and the text must end with app version 176.
        assertTrue(content, content.contains("SDK版本：35\n") && content.endsWith("应用版本：176"));

        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        memoryInfo.totalMem = 8000;
        memoryInfo.availMem = 2000;
        // Seeding the shadow ActivityManager gives getPercent (8000 - 2000) / 8000 * 100 = 75, the
        // share in use. getTotalMemory takes no context yet must still report 8000.
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memoryInfo);
        assertEquals(2000, AppUtils.getAvailMemory(context));
        assertEquals(8000, AppUtils.getTotalMemory());
        assertEquals(75.0f, AppUtils.getPercent(context), 0);
    }

    @Test
    public void entitiesReadTheirJsonNames() {
        IPLocation location = new Gson().fromJson("{\"status\":1,\"city\":\"北京市\",\"adcode\":\"110000\"}", IPLocation.class);
        assertEquals("北京市", location.city);
        assertEquals("110000", location.adcode);
        UserInfo user = new Gson().fromJson("{\"userid\":\"u1\",\"isRealName\":true}", UserInfo.class);
        assertEquals("u1", user.userid);
        assertTrue(user.isRealName);
        // status is absent from the JSON yet reads 1, a default that UserInfo supplies.
        assertEquals(1, user.status);
        assertEquals("mark", new Gson().fromJson("{\"settingName\":\"mark\"}", ConfigureItem.class).settingName);
    }

    @Test
    public void fileAgeBucketsAndWithdrawalOrder() {
        // Each age maps to a bucket. A future time (-DAY) and 1 day both give week, 10 days gives
        // month, 100 days gives year and 400 days gives more.
        long[] ages = {-DAY, DAY, 10 * DAY, 100 * DAY, 400 * DAY};
        int[] buckets = {FileModel.TYPE_TIME_WEEK, FileModel.TYPE_TIME_WEEK, FileModel.TYPE_TIME_MONTH, FileModel.TYPE_TIME_YEAR, FileModel.TYPE_TIME_MORE};
        for (int i = 0; i < ages.length; i++) {
            FileModel file = new FileModel();
            file.setCreateTime(System.currentTimeMillis() - ages[i]);
            assertEquals(buckets[i], file.getTimeType());
        }
        List<FileModel> files = new ArrayList<>();
        for (long space : new long[]{1, 3, 2}) {
            FileModel file = new FileModel();
            file.setTotalSpace(space);
            files.add(file);
        }
        // Files sort by total space, largest first: 3, 2, 1.
        Collections.sort(files);
        assertEquals(3, files.get(0).getTotalSpace());
        assertEquals(1, files.get(2).getTotalSpace());

        List<NWithdrawalConfignfo> rules = new ArrayList<>();
        for (String money : Arrays.asList("2", "0.3", "1", "1.0")) {
            NWithdrawalConfignfo rule = new NWithdrawalConfignfo();
            rule.money = money;
            rules.add(rule);
        }
        // Money strings compare as numbers: "1" and "1.0" compare equal, and the order is 0.3,
        // then 1 and 1.0, then 2.
        Collections.sort(rules);
        assertEquals("0.3", rules.get(0).money);
        assertEquals(0, rules.get(1).compareTo(rules.get(2)));
        assertEquals("2", rules.get(3).money);
    }

    @Test
    public void routeListAndAdSwitch() {
        // With no stored preference the route list is empty; a stored JSON array string is parsed
        // into its items.
        assertTrue(UserDataCacheManager.getInstance().getRouteList().isEmpty());
        SpManager.getInstance().put(SharedPrefsConstant.KEY_ROUTE_LIST, "[\"a\",\"b\"]");
        assertEquals(Arrays.asList("a", "b"), UserDataCacheManager.getInstance().getRouteList());

        // Ads stay off without a channel, and also with a channel whose android_status is false.
        // The channel is kept by reference, since setting the field after setChannelInfo turns ads
        // on.
        assertFalse(SUtils.isCanAd());
        ChannelInfo channel = new ChannelInfo();
        MyApplication.getInstance().setChannelInfo(channel);
        assertFalse(SUtils.isCanAd());
        channel.android_status = true;
        assertTrue(SUtils.isCanAd());
    }
}
