/*
 * Keeps process-wide state: the single Application instance, a Handler on the main looper, a
 * shared holiday list and the channel configuration. It also reads and writes the push flag
 * through SpManager.
 */
package com.tt.mycalendar;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.tt.mycalendar.common.SharedPrefsConstant;
import com.tt.mycalendar.common.SpManager;
import com.tt.mycalendar.utils.data.entity.ChannelInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyApplication extends Application {

    private static MyApplication instance;
    private static Handler mainHandler;
    /**
     * Upcoming holidays that IndexFragment.jsonJXDate appends, one map per holiday.
     */
    public List<Map> listlishi = new ArrayList<>();
    /**
     * The channel configuration that MainActivity fetches at start; null until it arrives.
     */
    private ChannelInfo channelInfo;

    @Override
    public void onCreate() {
        super.onCreate();
        // The static getters return null until this runs, and SpManager reaches its preferences
        // through getInstance, so neither may be used earlier.
        instance = this;
        // Work posted through this handler runs on the UI thread.
        mainHandler = new Handler(Looper.getMainLooper());
        new OaidHelper().getDeviceIds(this);
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static boolean getPush() {
        // Defaults to true when the key has never been written.
        return SpManager.getInstance().get(SharedPrefsConstant.KEY_IS_PUSH, true);
    }

    public static void setPush(boolean push) {
        SpManager.getInstance().put(SharedPrefsConstant.KEY_IS_PUSH, push);
    }

    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(ChannelInfo channelInfo) {
        this.channelInfo = channelInfo;
    }
}
