/*
 * Holds app-wide string values as public static fields, with no methods. Four credential values
 * sit at the top and can be changed. The rest are final tags whose text equals the field name.
 * Comment banners group them by purpose: WeChat callback, download-finished notice and
 * current-city selection. Comparing one of these strings therefore matches only the same tag.
 */
package com.tt.mycalendar.common;

public class Constants {

    /**
     * These are not final, so any code can reassign these four at runtime, and every later read
     * sees the new value.
     */
    public static String APP_SECRET_KEY = "YOUR_APP_SECRET_KEY";
    public static String QQ_APP_ID = "YOUR_QQ_APP_ID";
    public static String QQ_APP_KEY = "YOUR_QQ_APP_KEY";
    public static String USER_ACTION_SET_ID = "YOUR_USER_ACTION_SET_ID";

    /***************************************************微信回调******************************************************/
    public static final String WX_CALLBACK = "WX_CALLBACK";
    /***************************************************微信回调******************************************************/

    /***************************************************下载完成提示******************************************************/
    public static final String DOWNLOAD_FINISH = "DOWNLOAD_FINISH";
    public static final String UPDATE_FAILUER = "UPDATE_FAILUER";
    /***************************************************下载完成提示******************************************************/

    public static final String CLEAN_STEP = "CLEAN_STEP";

    /***************************************************选择当前城市******************************************************/
    public static final String SELECT_CITY = "SELECT_CITY";
    /***************************************************选择当前城市******************************************************/

    public static final String MAIN_TO_TAB = "MAIN_TO_TAB";
    public static final String TO_SPORT_POSITION = "TO_SPORT_POSITION";
    public static final String SHOW_NEW_REGITER_RED = "SHOW_NEW_REGITER_RED";
    public static final String SHOW_NEW_RED_RESULT_DIALOG = "SHOW_NEW_RED_RESULT_DIALOG";
    public static final String SHOW_WING_RESULT_DIALOG = "SHOW_WING_RESULT_DIALOG";
    public static final String UM_UPLOAD_OPPO = "UM_UPLOAD_OPPO";
}
