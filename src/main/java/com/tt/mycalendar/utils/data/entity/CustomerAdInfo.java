/*
 * One ad entry, read from JSON by Gson through the key named on each field or built directly with
 * the seven-argument constructor, which sets every field in declaration order.
 */
package com.tt.mycalendar.utils.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CustomerAdInfo implements Serializable {
    @SerializedName("id")
    public Long id;               //ID
    @SerializedName("adPosition")
    public String adPosition;   //广告位
    @SerializedName("adId")
    public String adId;
    @SerializedName("adName")
    public String adName;       //广告主
    @SerializedName("adPath")
    public String adPath;       //URL
    @SerializedName("adImg")
    public String adImg;           //封面
    @SerializedName("adType")
    public int adType;       //广告样式

    public CustomerAdInfo(Long id, String adPosition, String adId, String adName, String adPath, String adImg, int adType) {
        this.id = id;
        this.adPosition = adPosition;
        this.adId = adId;
        this.adName = adName;
        this.adPath = adPath;
        this.adImg = adImg;
        this.adType = adType;
    }
}
