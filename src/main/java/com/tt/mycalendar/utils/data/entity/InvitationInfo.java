/*
 * One invited friend's entry: display name, avatar, amount earned and action, all strings; the
 * constructor sets every field.
 */
package com.tt.mycalendar.utils.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InvitationInfo implements Serializable {

    @SerializedName("nickname")
    public String name;
    @SerializedName("avatar")
    public String headImg;
    @SerializedName("money")
    public String money;    //好友获取金额
    @SerializedName("oprate")
    public String oprate;   //好友操作

    public InvitationInfo(String name, String headImg, String money, String oprate) {
        this.name = name;
        this.headImg = headImg;
        this.money = money;
        this.oprate = oprate;
    }
}
