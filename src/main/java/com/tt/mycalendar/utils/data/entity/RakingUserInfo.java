/*
 * One ranking row with a position number and a name, avatar and amount as text; the constructor
 * sets every field in declaration order, and Gson uses the annotated keys.
 */
package com.tt.mycalendar.utils.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RakingUserInfo implements Serializable {

    @SerializedName("number")
    public int number;
    @SerializedName("name")
    public String name;
    @SerializedName("headImg")
    public String headImg;
    @SerializedName("money")
    public String money;

    public RakingUserInfo(int number, String name, String headImg, String money) {
        this.number = number;
        this.name = name;
        this.headImg = headImg;
        this.money = money;
    }
}
