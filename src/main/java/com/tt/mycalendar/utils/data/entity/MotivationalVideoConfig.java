/*
 * Gson target for video ad settings: one float per ad source plus an isPolling flag, under the
 * keys named above each field.
 */
package com.tt.mycalendar.utils.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MotivationalVideoConfig implements Serializable {

    @SerializedName("youLiangBao")
    public float youLiangBao;
    @SerializedName("tencent")
    public float tencent;
    @SerializedName("pangolin")
    public float pangolin;
    @SerializedName("isPolling")
    public boolean isPolling;

}
