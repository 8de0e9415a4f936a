/*
 * Gson target for one income record; all values stay strings.
 */
package com.tt.mycalendar.utils.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FriendGameIncomeRecordInfo implements Serializable {

    @SerializedName("name")
    public String name;
    @SerializedName("datetime")
    public String time;
    @SerializedName("money")
    public String money;
    @SerializedName("title")
    public String title;
}
