/*
 * Gson target for dialog ad settings: one float per ad source and slot, under the JSON key named
 * above each field, plus an isPolling flag, with no logic of its own.
 */
package com.tt.mycalendar.utils.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CheckpoinDialogConfig implements Serializable {

    @SerializedName("tuiAChaPing")
    public float tuiAChaPing;
    @SerializedName("tencentBanner")
    public float tencentBanner;
    @SerializedName("pangolintChaPing")
    public float pangolintChaPing;
    @SerializedName("isPolling")
    public boolean isPolling;
    @SerializedName("pangolintBanner")
    public float pangolintBanner;
    @SerializedName("tencentChaPing")
    public float tencentChaPing;
    @SerializedName("pangolintInfo")
    public float pangolintInfo;

}
