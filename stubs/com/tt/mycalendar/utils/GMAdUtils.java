package com.tt.mycalendar.utils;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * Stand-in for the ad SDKs (GroMore, Kuaishou; not rebuilt): no ad loads and each container stays
 * empty.
 */
public class GMAdUtils {

    public static void showfullVedioGM(Activity activity, String appId, String adId, long timeout) {
    }

    public static void initKuaiShou1(Activity activity, FrameLayout container, String posId) {
    }

    public static void iniAdFeed(Activity activity, FrameLayout container, String appId, String adId, long timeout) {
    }
}
