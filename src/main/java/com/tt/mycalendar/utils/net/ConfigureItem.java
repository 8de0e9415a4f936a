/*
 * Gson-mapped configuration entry with an id, a setting name and mark, per-platform flags and an
 * Android version code; each SerializedName matches its field's own name.
 */
package com.tt.mycalendar.utils.net;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConfigureItem implements Serializable {
    @SerializedName("id")
    public int id;
    @SerializedName("settingName")
    public String settingName;
    @SerializedName("settingMark")
    public String settingMark;
    @SerializedName("android")
    public boolean android;
    @SerializedName("minApp")
    public boolean minApp;
    @SerializedName("androidVersionCode")
    public int androidVersionCode;
}
