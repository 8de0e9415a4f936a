/*
 * Wraps SpManager to give typed getters and setters for individual preference entries, most bound
 * to one SharedPrefsConstant key each. A nested holder class owns the single instance, reached
 * through getInstance. Callers share that instance, while all actual state stays in SpManager
 * rather than in fields. Most methods are one-line reads with a default, or plain writes.
 * getRouteList decodes a Gson JSON list, and setPushDate builds a date string from Calendar.
 */
package com.tt.mycalendar.common;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class UserDataCacheManager {

    private UserDataCacheManager() {

    }

    /**
     * Its static field is initialised when this class is first loaded, which the JVM does once and
     * thread-safely. The instance is therefore built on the first getInstance call without any
     * explicit locking.
     */
    public static class CacheHolder {
        private final static UserDataCacheManager mInstance = new UserDataCacheManager();

        public static UserDataCacheManager getInstance() {
            return mInstance;
        }
    }

    public static UserDataCacheManager getInstance() {
        return CacheHolder.getInstance();
    }

    public boolean getKeyYinSi() {
        return SpManager.getInstance().get(SharedPrefsConstant.KEY_CLICK_YINSI, false);
    }

    public void setKeyYinSi(boolean flag) {
        SpManager.getInstance().put(SharedPrefsConstant.KEY_CLICK_YINSI, flag);
    }


    /**
     * Kept under KEY_SHOW_FIRST_UPLOAD_DATE; getFirstInstallDay reads it back with an empty-string
     * default.
     */
    public void setFirstInstallDay(String day) {
        SpManager.getInstance().put(SharedPrefsConstant.KEY_SHOW_FIRST_UPLOAD_DATE, day);
    }

    public boolean getMuYuAutoSwitch() {
        return SpManager.getInstance().get(SharedPrefsConstant.KEY_MUYU_AUTO, false);
    }

    /**
     * The value passed as isClose is stored as-is, and getMuYuAutoSwitch returns it with default
     * false.
     */
    public void setMuYuAutoSwitch(boolean isClose) {
        SpManager.getInstance().put(SharedPrefsConstant.KEY_MUYU_AUTO, isClose);
    }

    public int getMuYus() {
        return SpManager.getInstance().get(SharedPrefsConstant.KEY_MUYU_S, 0);
    }

    public void setMuYus(int x) {
        SpManager.getInstance().put(SharedPrefsConstant.KEY_MUYU_S, x);
    }

    public void setUploadOppo() {
        SpManager.getInstance().put(SharedPrefsConstant.KEY_IS_UPLOAD_OPPO, true);
    }

    public boolean isUploadOppoPay() {
        return SpManager.getInstance().get(SharedPrefsConstant.KEY_IS_UPLOAD_PAY, false);
    }

    public void setUploadOppoPay() {
        SpManager.getInstance().put(SharedPrefsConstant.KEY_IS_UPLOAD_PAY, true);
    }

    public boolean isUploadOppo() {
        return SpManager.getInstance().get(SharedPrefsConstant.KEY_IS_UPLOAD_OPPO, false);
    }

    public void setUploadOppoNextDay() {
        SpManager.getInstance().put(SharedPrefsConstant.KEY_IS_UPLOAD_NEXT_DAY, true);
    }

    public boolean isUploadOppoNextDay() {
        return SpManager.getInstance().get(SharedPrefsConstant.KEY_IS_UPLOAD_NEXT_DAY, false);
    }

    public boolean isUploadOppoRegister() {
        return SpManager.getInstance().get(SharedPrefsConstant.KEY_IS_UPLOAD_REGISTER, false);
    }

    public void setUploadOppoRegister() {
        SpManager.getInstance().put(SharedPrefsConstant.KEY_IS_UPLOAD_REGISTER, true);
    }

    public String getFirstInstallDay() {
        return SpManager.getInstance().get(SharedPrefsConstant.KEY_SHOW_FIRST_UPLOAD_DATE, "");
    }

    /**
     * Stores false. isFirst reads with default true, so it reports true until this has been called
     * once.
     */
    public void setFirst() {
        SpManager.getInstance().put(SharedPrefsConstant.KEY_IS_FIRST, false);
    }

    public boolean isFirst() {
        return SpManager.getInstance().get(SharedPrefsConstant.KEY_IS_FIRST, true);
    }

    public String getToken() {
        return SpManager.getInstance().get(SharedPrefsConstant.KEY_TOKEN, "");
    }

    public void setToken(String token) {
        SpManager.getInstance().put(SharedPrefsConstant.KEY_TOKEN, token);
    }

    public String getTempAesKey() {
        return SpManager.getInstance().get(SharedPrefsConstant.KEY_TEMP_AESKEY, "");
    }

    public void setTempAesKey(String aesPassword) {
        SpManager.getInstance().put(SharedPrefsConstant.KEY_TEMP_AESKEY, aesPassword);
    }

    /**
     * Synchronized on the instance. It parses the stored JSON text into a List<String> with Gson.
     * When the stored text is null or empty, it returns a fresh empty ArrayList instead. Nothing
     * in this class writes the key.
     */
    public synchronized List<String> getRouteList() {
        List<String> list = new ArrayList<>();
        String json = SpManager.getInstance().get(SharedPrefsConstant.KEY_ROUTE_LIST, "");
        if (!TextUtils.isEmpty(json)) {
            list = new Gson().fromJson(json, new TypeToken<List<String>>() {
            }.getType());
            return list;
        }
        return list;
    }

    public void setPushDate() {
        Calendar calendar = Calendar.getInstance();
        StringBuffer stringBuffer = new StringBuffer();
        // Calendar.MONTH is zero-based and no part is padded. For example, the 5th day of the
        // third month yields the year digits followed by 2 and then 5.
        stringBuffer.append(calendar.get(Calendar.YEAR)).append(calendar.get(Calendar.MONTH)).append(calendar.get(Calendar.DATE));
        SpManager.getInstance().put(SharedPrefsConstant.KEY_PUSH_DATE, stringBuffer.toString());
    }

    public void setOaid(String oaid) {
        SpManager.getInstance().put(SharedPrefsConstant.KEY_OAID, oaid);
    }

    public String getOaid() {
        return SpManager.getInstance().get(SharedPrefsConstant.KEY_OAID, "");
    }

    public void tokenInvalidTip(Context context) {
    }
}
