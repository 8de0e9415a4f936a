/*
 * Reads device and OS details from android.os.Build and the display metrics, and joins them into a
 * labelled multi-line text for feedback.
 */
package com.tt.mycalendar.utils;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

public class AppSysUtil {

    /**
     * 获取系统版本
     */
    public static String getSystemVersion() {
        // Returns the user-visible release string, whereas getSdkVersion returns the numeric API
        // level as text, e.g. "29".
        return android.os.Build.VERSION.RELEASE;
    }

    /**
     * 获取sdk
     */
    public static String getSdkVersion() {
        return android.os.Build.VERSION.SDK_INT + "";
    }

    /**
     * 获取分辨率
     */
    public static String getScreenRatio(Context context) {
        // Pixel size of the current display metrics as width x height, e.g. "1080x2340"; the
        // values follow the current orientation.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        return (screenWidth + "x" + screenHeight);
    }

    /**
     * 获取手机型号
     */
    public static String getModel() {
        return android.os.Build.MODEL;
    }

    /**
     * 获取品牌
     */
    public static String getBrand() {
        return android.os.Build.BRAND;
    }


    public static String getFeedBackContent(Context context) {
        StringBuffer sb = new StringBuffer();
        // Builds seven newline-separated lines with Chinese labels; the app version line is the
        // fixed text "176".
        sb.append("终端：" + "Android").append("\n")
                .append("品牌：" + getBrand()).append("\n")
                .append("型号：" + getModel()).append("\n")
                .append("分辨率：" + getScreenRatio(context)).append("\n")
                .append("系统版本：" + getSystemVersion()).append("\n")
                .append("SDK版本：" + getSdkVersion()).append("\n")
                .append("应用版本：" + "176");
        return sb.toString();
    }
}
