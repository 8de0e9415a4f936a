/*
 * One withdrawal report row with name, avatar, amount and time, all strings, set together by the
 * constructor or read by Gson.
 */
package com.tt.mycalendar.utils.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WithdrawalReportInfo implements Serializable {

    @SerializedName("name")
    public String name;
    @SerializedName("headImg")
    public String headImg;
    @SerializedName("money")
    public String money;
    @SerializedName("datetime")
    public String dateTime;

    public WithdrawalReportInfo(String name, String headImg, String money, String dateTime) {
        this.name = name;
        this.headImg = headImg;
        this.money = money;
        this.dateTime = dateTime;
    }
}
