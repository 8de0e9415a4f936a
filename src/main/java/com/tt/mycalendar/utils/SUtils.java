package com.tt.mycalendar.utils;

import com.tt.mycalendar.MyApplication;
import com.tt.mycalendar.utils.data.entity.ChannelInfo;

public class SUtils {

    /**
     * True once the channel configuration has arrived with android_status on.
     */
    public static boolean isCanAd() {
        ChannelInfo channelInfo = MyApplication.getInstance().getChannelInfo();
        return channelInfo != null && channelInfo.android_status;
    }
}
