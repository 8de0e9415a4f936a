/*
 * Ties a channel name to its dialog and video ad settings, each a nested object Gson fills from
 * the matching JSON key.
 */
package com.tt.mycalendar.utils.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CheckpointADConfig implements Serializable {

    @SerializedName("channel")
    public String channel;
    @SerializedName("checkpointDialog")
    public CheckpoinDialogConfig checkpointDialog;
    @SerializedName("motivationalVideo")
    public MotivationalVideoConfig motivationalVideo;

}
