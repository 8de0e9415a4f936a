/*
 * Names the keys under which the app stores its preference values, each value spelled exactly as
 * its field name, odd spellings included. The strings are the stored keys themselves. Renaming a
 * field is harmless, but editing a value detaches any entry saved under the old text.
 * UserDataCacheManager reads and writes a subset of these keys through SpManager. For those keys,
 * keep the value type it uses, or reads will not match what was written.
 */
package com.tt.mycalendar.common;

public class SharedPrefsConstant {

    /**
     * System shared preferences
     */
    public static final String KEY_IS_FIRST = "KEY_IS_FIRST";
    public static final String KEY_IS_REWARD = "KEY_IS_REWARD";
    /**
     * UserDataCacheManager only writes true to this flag and to the next three, and reads them
     * with default false. Once set, they stay set as far as that class is concerned.
     */
    public static final String KEY_IS_UPLOAD_OPPO = "KEY_IS_UPLOAD_OPPO";
    public static final String KEY_IS_UPLOAD_MI = "KEY_IS_UPLOAD_MI";
    public static final String KEY_IS_UPLOAD_PAY = "KEY_IS_UPLOAD_PAY";
    public static final String KEY_IS_UPLOAD_NEXT_DAY = "KEY_IS_UPLOAD_NEXT_DAY";
    public static final String KEY_IS_UPLOAD_REGISTER = "KEY_IS_UPLOAD_REGISTER";
    public static final String KEY_IS_REFUSE_STORAGE = "KEY_IS_REFUSE_STORAGE";
    /**
     * Holds the token string, which UserDataCacheManager reads with an empty-string default and
     * overwrites on setToken.
     */
    public static final String KEY_TOKEN = "KEY_TOKEN";
    public static final String KEY_TEMP_AESKEY = "KEY_TEMP_AESKEY";
    /**
     * Stored as a JSON array of strings, which UserDataCacheManager.getRouteList parses with Gson
     * into a List<String>.
     */
    public static final String KEY_ROUTE_LIST = "KEY_ROUTE_LIST";
    /**
     * Written by setPushDate as the year, the zero-based month and the day of month, each unpadded
     * and concatenated into one string.
     */
    public static final String KEY_PUSH_DATE = "KEY_PUSH_DATE";
    /**
     * An integer read with default 0. KEY_MUYU_AUTO, next to it, holds a boolean read with default
     * false.
     */
    public static final String KEY_MUYU_S = "KEY_MUYU_S";
    public static final String KEY_MUYU_AUTO = "KEY_MUYU_AUTO";
    /**
     * UserDataCacheManager stores the first-install day string under this key through
     * setFirstInstallDay.
     */
    public static final String KEY_SHOW_FIRST_UPLOAD_DATE = "KEY_SHOW_FIRST_UPLOAD_DATE";
    public static final String KEY_ALBUM_HISTORY_LIST = "KEY_ALBUM_HISTORY_LIST";
    public static final String KEY_CLICK_YINSI = "KEY_CLICK_YINSI";
    public static final String KEY_OAID = "KEY_OAID";
    public static final String KEY_USER_INFO = "KEY_USER_INFO";
    /**
     * The value contains a lowercase l exactly as written. Lookups match the text exactly, so
     * recasing it would leave previously stored entries unreachable.
     */
    public static final String KEY_USER_IS_lOGIN = "KEY_USER_IS_lOGIN";
    public static final String KEY_FITNESS_AUDIO_SWITCH = "KEY_FITNESS_AUDIO_SWITCH";
    public static final String KEY_FITNESS_COURSE_UNLOCK = "KEY_FITNESS_COURSE_UNLOCK";
    public static final String KEY_TWO_HOUR_CLOSE_AD = "KEY_TWO_HOUR_CLOSE_AD";
    public static final String KEY_SHOW_ON_AD_DATE = "KEY_SHOW_ON_AD_DATE";
    public static final String KEY_IS_FIRST_START = "KEY_IS_FIRST_START";
    public static final String KEY_GET_BY_SYS_STEP = "KEY_GET_BY_SYS_STEP";
    public static final String KEY_SYS_STEP = "KEY_SYS_STEP";
    public static final String KEY_FOOT_LAST_RECORD = "KEY_FOOT_LAST_RECORD";
    public static final String KEY_FOOT_CUR_TOTAL_DISTANCE = "KEY_FOOT_CUR_TOTAL_DISTANCE";
    public static final String KEY_FOOT_CUR_TOTAL_TIME = "KEY_FOOT_CUR_TOTAL_TIME";
    public static final String KEY_FOOT_TARGET = "KEY_FOOT_TARGET";
    public static final String KEY_IS_SHOW_STEP_WIDGET = "KEY_IS_SHOW_STEP_WIDGET";
    public static final String KEY_WEATHER_CITY_LIST = "KEY_WEATHER_CITY_LIST";
    public static final String KEY_WEATHER_NOW = "KEY_WEATHER_NOW";
    public static final String KEY_WEATHER_AIR_NOW = "KEY_WEATHER_AIR_NOW";
    public static final String KEY_WEATHER_FUTRUE_15 = "KEY_WEATHER_FUTRUE_15";
    public static final String KEY_WEATHER_FUTRUE_AIR_15 = "KEY_WEATHER_FUTRUE_AIR_15";
    public static final String KEY_WEATHER_LIVE_1 = "KEY_WEATHER_LIVE_1";
    public static final String KEY_MESSAGES = "KEY_MESSAGES";
    public static final String KEY_SHOW_MINI = "KEY_SHOW_MINI";
    public static final String KEY_SHOW_MINE_NUMBER = "KEY_SHOW_MINE_NUMBER";
    public static final String KEY_DRING_WATER_TIPS_LIST = "KEY_DRING_WATER_TIPS_LIST";
    public static final String KEY_LOCATION_IP = "KEY_LOCATION_IP";
    public static final String KEY_FULLVEDIO_RED = "KEY_FULLVEDIO_RED";
    public static final String KEY_IS_PUSH = "KEY_IS_PUSH";
    public static final String KEY_VIDEO_RECORD_DATE = "KEY_VIDEO_RECORD_DATE";
    public static final String KEY_IS_NEW_MESSAGE = "KEY_IS_NEW_MESSAGE";
    public static final String KEY_IS_PHONE_LOGIN = "KEY_IS_PHONE_LOGIN";
}
