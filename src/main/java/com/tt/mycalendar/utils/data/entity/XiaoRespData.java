/*
 * Gson target for a response status: a numeric code, a failure message and a success flag.
 */
package com.tt.mycalendar.utils.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class XiaoRespData implements Serializable {

    @SerializedName("code")
    public int code;
    @SerializedName("failMsg")
    public String failMsg;
    @SerializedName("success")
    public boolean success;
}
