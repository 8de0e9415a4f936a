/*
 * Gson target for a config object whose "checkpointADConfig" key holds a list of per-channel ad
 * settings.
 */
package com.tt.mycalendar.utils.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppConfig implements Serializable {

    @SerializedName("checkpointADConfig")
    public List<CheckpointADConfig> checkpointADConfig;

}
