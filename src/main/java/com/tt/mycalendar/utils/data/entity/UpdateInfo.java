/*
 * Gson target for an update notice: text content, a download URL and whether the update is
 * mandatory.
 */
package com.tt.mycalendar.utils.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpdateInfo implements Serializable{

    @SerializedName("content")
    public String content;
    @SerializedName("downLoadUrl")
    public String downLoadUrl;
    @SerializedName("isMandatoryUpdate")
    public boolean isMandatoryUpdate;

}
