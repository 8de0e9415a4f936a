/*
 * Holds three static lookup tables keyed by the Chinese sign name: its English name, its date
 * range as display text and its mipmap picture id. init fills them, and put keeps the three tables
 * in step.
 */
package com.tt.mycalendar.widget;

import com.tt.mycalendar.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Each star sign of R.array.options with its English name, its dates and its picture.
 */
public class XinXiu28 {

    public static Map<String, String> starSigns = new HashMap<>();
    public static Map<String, String> starSignstime = new HashMap<>();
    public static Map<String, Integer> starSignimg = new HashMap<>();

    /**
     * Calling this again puts the same values under the same keys, so repeated calls leave the
     * maps as they were.
     */
    public static void init() {
        put("白羊座", "Aries", "3.21-4.19", R.mipmap.starsignimg1);
        put("金牛座", "Taurus", "4.20-5.20", R.mipmap.starsignimg2);
        put("双子座", "Gemini", "5.21-6.21", R.mipmap.starsignimg3);
        put("巨蟹座", "Cancer", "6.22-7.22", R.mipmap.starsignimg4);
        put("狮子座", "Leo", "7.23-8.22", R.mipmap.starsignimg5);
        put("处女座", "Virgo", "8.23-9.22", R.mipmap.starsignimg6);
        put("天秤座", "Libra", "9.23-10.23", R.mipmap.starsignimg7);
        put("天蝎座", "Scorpio", "10.24-11.22", R.mipmap.starsignimg8);
        put("射手座", "Sagittarius", "11.23-12.21", R.mipmap.starsignimg9);
        // This range wraps from December into January. The text is stored as written and is not
        // parsed.
        put("摩羯座", "Capricorn", "12.22-1.19", R.mipmap.starsignimg10);
        put("水瓶座", "Aquarius", "1.20-2.18", R.mipmap.starsignimg11);
        put("双鱼座", "Pisces", "2.19-3.20", R.mipmap.starsignimg12);
    }

    private static void put(String sign, String name, String time, int img) {
        starSigns.put(sign, name);
        starSignstime.put(sign, time);
        starSignimg.put(sign, img);
    }
}
