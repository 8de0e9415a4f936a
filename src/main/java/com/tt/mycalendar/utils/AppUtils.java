/*
 * Computes the share of system memory in use as a percentage with two decimals, from
 * ActivityManager's memory info.
 */
package com.tt.mycalendar.utils;

import android.app.ActivityManager;
import android.content.Context;

import com.tt.mycalendar.MyApplication;

import java.math.BigDecimal;

public class AppUtils {

    /**
     * 获取系统剩余内存
     */
    public static long getAvailMemory(Context context) {
        // Returns available bytes from ActivityManager.MemoryInfo, queried through the given
        // context.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        return mi.availMem;
    }

    /**
     * 获取系统内存总大小
     */
    public static long getTotalMemory() {
        // Queries through the application instance, so no context is needed; returns total bytes.
        ActivityManager am = (ActivityManager) MyApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        return mi.totalMem;
    }

    /**
     * 获得已使用内存占比
     *
     * @param m1 已使用内存
     */
    public static float getPercent(long m1) {
        //获得系统内存总大小
        double m2 = getTotalMemory();
        // Division in double avoids integer truncation. For example, 3 GiB used of 8 GiB total
        // gives 37.5, which half-up rounding to two places keeps as 37.5.
        double percent = (m1 / m2) * 100;
        return new BigDecimal(percent).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /**
     * 获取内存占比
     */
    public static float getPercent(Context context) {
        long availMemory = getAvailMemory(context);
        // Used memory is total minus available, so the result is the in-use share, not the free
        // share.
        long usedMemory = getTotalMemory() - availMemory;
        return getPercent(usedMemory);
    }
}
