/*
 * Gson target for one wing log entry, with all values as strings.
 */
package com.tt.mycalendar.utils.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WingLogInfo implements Serializable {

    @SerializedName("remark")
    public String title;
    @SerializedName("money")
    public String wing;
    @SerializedName("after_money")
    public String afterWing;
    @SerializedName("action")
    public String action;
    @SerializedName("created_at")
    public String time;
}
