/*
 * Gson target for an APK version record: download URL, mandatory flag, text content and a version
 * kept as a string.
 */
package com.tt.mycalendar.utils.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VersionApkInfo implements Serializable{

    @SerializedName("downloadUrl")
    public String downloadUrl;
    @SerializedName("isMandatory")
    public boolean isMandatory;
    @SerializedName("content")
    public String content;
    @SerializedName("version")
    public String version;

}
