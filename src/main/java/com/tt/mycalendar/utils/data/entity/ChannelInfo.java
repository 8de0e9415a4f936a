/*
 * Per-channel on/off flags, version strings and two integer rates, held as plain public fields
 * with no logic or JSON key annotations.
 */
package com.tt.mycalendar.utils.data.entity;

import java.io.Serializable;

public class ChannelInfo implements Serializable {

    public String channel;
    public boolean ios_status;
    public String ios_version;
    public boolean android_status;
    public String android_version;
    public boolean usb_status;
    public boolean isCanGame;
    public boolean time_status;
    public boolean time_status_ad;
    public boolean sim_status;
    public boolean miniapp_status;
    public String miniapp_version;
    public int upload_rate;
    public int actice_callback_rate;


}
