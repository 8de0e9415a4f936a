/*
 * User account state read from JSON by Gson, with one public field per key named in its annotation
 * and no methods. Money figures are floats, wing is a long, and several fields start with explicit
 * values.
 */
package com.tt.mycalendar.utils.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserInfo implements Serializable {

    @SerializedName("createTime")
    public String createTime;
    @SerializedName("gameMoney")
    public float gameMoney;
    @SerializedName("money")
    public float money;
    @SerializedName("totalmoney")
    public float totalmoney;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("userid")
    public String userid;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("channelName")
    public String channelName;
    @SerializedName("tempMoney")
    public float tempMoney;
    @SerializedName("canWithdrawalMoney")
    public float canWithdrawalMoney;
    @SerializedName("videoMoney")
    public float videoMoney;
    @SerializedName("videoRedNumber")
    public int videoRedNumber;
    @SerializedName("name")
    public String name;
    @SerializedName("isRealName")
    public boolean isRealName;
    @SerializedName("realName")
    public String realName;
    @SerializedName("idCard")
    public String idCard;
    /**
     * Gson builds this class through its implicit no-argument constructor, so keys missing from
     * the JSON keep these initial values: for example, status stays 1 and isSubscribe stays 0.
     */
    @SerializedName("checkpoint")
    public int checkpoint=0;
    @SerializedName("totalJuBaoNumber")
    public int totalJuBaoNumber=0;
    @SerializedName("level")
    public int level=0;
    @SerializedName("status")
    public int status=1;
    @SerializedName("wing")
    public long wing=0;
    @SerializedName("hasWithdrawal")
    public boolean hasWithdrawal;
    @SerializedName("isAutoParticipateLuckyNineteen")
    public boolean isAutoParticipateLuckyNineteen=false;
    @SerializedName("bindingPhone")
    public String bindingPhone;
    @SerializedName("isBangWechat")
    public boolean isBangWechat=false;
    @SerializedName("isSubscribe")
    public int isSubscribe=0;



}
