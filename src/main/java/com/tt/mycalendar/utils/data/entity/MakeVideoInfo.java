/*
 * Day, amount, status and time read from JSON keys, plus a redId.
 */
package com.tt.mycalendar.utils.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MakeVideoInfo implements Serializable {

    @SerializedName("day")
    public int day;
    @SerializedName("money")
    public float money;
    @SerializedName("status")
    public int status;
    @SerializedName("time")
    public int time;
    /**
     * Has no annotation, so Gson matches it by the field name itself.
     */
    public long redId;

    public MakeVideoInfo() {
    }

    /**
     * Leaves time at 0.
     */
    public MakeVideoInfo(long redId, int day, float money, int status) {
        this.redId = redId;
        this.day = day;
        this.money = money;
        this.status = status;
    }

}
