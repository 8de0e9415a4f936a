/*
 * Name and avatar pair, both strings.
 */
package com.tt.mycalendar.utils.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LuckyInfo implements Serializable {

    @SerializedName("name")
    public String name;
    @SerializedName("headImg")
    public String headImg;

    /**
     * Takes headImg first and then name, the reverse of the field order.
     */
    public LuckyInfo( String headImg,String name) {
        this.name = name;
        this.headImg = headImg;
    }
}
