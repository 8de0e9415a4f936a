/*
 * Gson target for one ad item: exposure and click report URLs, a title and description, a landing
 * URL and an image URL, all strings.
 */
package com.tt.mycalendar.utils.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TuiAAdInfo implements Serializable {

    @SerializedName("reportExposureUrl")
    public String reportExposureUrl;
    @SerializedName("reportClickUrl")
    public String reportClickUrl;
    @SerializedName("extTitle")
    public String extTitle;
    @SerializedName("activityUrl")
    public String activityUrl;
    @SerializedName("imageUrl")
    public String imageUrl;
    @SerializedName("extDesc")
    public String extDesc;
}
