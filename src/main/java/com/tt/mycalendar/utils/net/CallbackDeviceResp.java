/*
 * Serializable holder for an upload flag and a date tag, with a toString that prints both fields.
 */
package com.tt.mycalendar.utils.net;

import java.io.Serializable;

public class CallbackDeviceResp implements Serializable {
    public boolean isUpload;
    public String dateTag;

    @Override
    public String toString() {
        return "CallbackDeviceResp{" +
                "isUpload=" + isUpload +
                ", dateTag='" + dateTag + '\'' +
                '}';
    }
}
